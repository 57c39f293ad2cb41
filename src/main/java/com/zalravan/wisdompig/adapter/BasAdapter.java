package com.zalravan.wisdompig.adapter;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：持有列表数据，子类只需实现 getView。
 * setData 换上新列表并刷新；getData 交回同一个列表（子类按需强转元素）。
 */
public abstract class BasAdapter extends BaseAdapter {

    private List data;

    /**
     * Keeps the list itself (not a copy) and redraws. null gives no rows.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public List getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
