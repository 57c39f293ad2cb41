package com.zalravan.wisdompig.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

/**
 * Supplies the cells of a table.
 *
 */
public interface TableAdapter {
    /**
     * Same sentinel value as AdapterView's ignore type, so the view for a cell of this type is not
     * recycled.
     */
    int IGNORE_ITEM_VIEW_TYPE = AdapterView.ITEM_VIEW_TYPE_IGNORE;

    /**
     * Row and column counts bound the indices passed to getView and getItemViewType.
     */
    int getRowCount();

    int getColumnCount();

    /**
     * Defines the view for each position in the table.
     */
    View getView(int row, int column, View convertView, ViewGroup parent);

    /**
     * Observers registered here are the ones to be told when the table's data changes.
     */
    void registerDataSetObserver(DataSetObserver dataSetObserver);

    void unregisterDataSetObserver(DataSetObserver dataSetObserver);

    /**
     * Returns the width for the column.
     */
    int getWidth(int column);

    int getHeight(int column);

    /**
     * Get the type of View that will be created by getView(int, int, android.view.View, android.view.ViewGroup) for the specified item.
     *
     * @param row    index
     * @param column index
     * @return int  View type or IGNORE_ITEM_VIEW_TYPE. All of them of types in [0, getViewTypeCount() - 1] range.<br />
     * IGNORE_ITEM_VIEW_TYPE if the item view should not be recycled.
     */
    int getItemViewType(int row, int column);

    /**
     * <p>
     * Returns the number of types of Views that will be created by getView(int, int, android.view.View, android.view.ViewGroup).<br />
     * Each type represents a set of views that can be converted in getView(int, int, android.view.View, android.view.ViewGroup).<br />
     * If the adapter always returns the same type of View for all items, this method should return 1.</p>
     *
     * @return int
     * @see #getItemViewType(int, int)
     */
    int getViewTypeCount();
}
