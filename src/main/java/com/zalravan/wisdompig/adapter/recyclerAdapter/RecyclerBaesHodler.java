/*
 * Base row holder that keeps its item view and the list it reads from; subclasses fill the row in
 * setData from the item at the given index.
 */
package com.zalravan.wisdompig.adapter.recyclerAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerBaesHodler<T> extends RecyclerView.ViewHolder {
    public android.view.View item;
    public List<T> lists;

    public abstract void setData(int i);

    public RecyclerBaesHodler(android.view.View itemView, List<T> lists) {
        super(itemView);
        item = itemView;
        this.lists = lists;
    }
}
