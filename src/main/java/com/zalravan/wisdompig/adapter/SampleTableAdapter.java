package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalravan.wisdompig.widget.adapters.TableAdapter;

/**
 * 表格适配器基类：按 getLayoutResource 加载单元格布局，再交给 getCellString 填写内容。
 * 行、列 -1 为表头。
 */
public abstract class SampleTableAdapter implements TableAdapter {

    private final DataSetObservable dataSetObservable = new DataSetObservable();
    private final LayoutInflater inflater;

    public SampleTableAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    /**
     * Tells the table that the data changed, so it asks for its cells again.
     */
    public void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    @Override
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResource(row, column), parent, false);
        }
        getCellString(convertView, row, column);
        return convertView;
    }

    /**
     * Fills the cell view for the given row and column.
     */
    public abstract void getCellString(View view, int row, int column);

    public abstract int getLayoutResource(int row, int column);
}
