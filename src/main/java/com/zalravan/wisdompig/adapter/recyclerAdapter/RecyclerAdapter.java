/*
 * Base for RecyclerView adapters over a list of T. Subclasses supply the row view and the holder,
 * while this class counts items, asks each holder to fill itself by position, and routes clicks
 * and long clicks to one optional listener. setListData swaps the list and redraws every row.
 */
package com.zalravan.wisdompig.adapter.recyclerAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerBaesHodler<T>> {
    public List<T> mlist;
    public int times = 0;
    public android.content.Context context;
    public android.view.View initView;
    public OnItemClickListener mOnItemClickListener = null;

    public RecyclerAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // With no list set yet, the view shows nothing instead of failing.
        if (mlist != null) {
            return mlist.size();
        } else {
            return 0;
        }

    }

    @Override
    public RecyclerBaesHodler<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        initView = initView(parent);
        // The holder keeps the list that is current when it is created and reads rows from that
        // reference, so a list passed to setListData later only reaches holders created
        // afterwards.
        RecyclerBaesHodler<T> baesHodler = getHolder(initView, mlist);

        return baesHodler;
    }

    protected abstract View initView(ViewGroup parent);

    protected abstract RecyclerBaesHodler<T> getHolder(View initView, List<T> mlist);

    @Override
    public void onBindViewHolder(RecyclerBaesHodler<T> holder, int position) {
        holder.setData(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemLongClick(view, position);
                }
                // Returning true consumes the long click even when no listener is set, so no
                // ordinary click follows it.
                return true;
            }
        });
    }

    //刷新数据
    public void setListData(List<T> t) {
        this.mlist = t;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int pos);

        void onItemLongClick(View itemView, int pos);
    }
}
