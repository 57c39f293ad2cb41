/*
 * Shows a house list in which each run of rooms sharing a category is preceded by a title row.
 * setData turns the room beans into one mixed list of String titles and room beans. The view-type,
 * enabled and bind methods all tell rows apart by whether the element is a String. A single row
 * layout serves both kinds by switching which half is visible.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpRoomLists;

import java.util.ArrayList;
import java.util.List;

/**
 * 建舍列表：房舍按类别分组，每组前插入一行类别标题。
 * 行的排列与 AddHomesActivity.onScroll 算出的列表一致（标题行在类别变化处），
 * 所以 firstVisibleItem 能直接对上悬浮标题。
 */
public class AddHomesAdapter extends BasAdapter {

    private Context context;
    /**
     * Holds the holder of the row being bound. getView sets it and addData then reads it, so the
     * two must run in that order for each row.
     */
    private ViewHodler hodler;

    public AddHomesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Takes the room list and shows it with a category title row before each run of rooms of the
     * same category. For example, categories A, A, B give rows A, A1, A2, B, B1.
     */
    @Override
    public void setData(List data) {
        List<Object> rows = new ArrayList<>();
        if (data != null) {
            String category = null;
            for (int i = 0; i < data.size(); i++) {
                RpRoomLists.ResultBean.InfoBean infoBean = (RpRoomLists.ResultBean.InfoBean) data.get(i);
                // String.valueOf turns a null category into the text "null", which is then grouped
                // and titled like any other value.
                String current = String.valueOf(infoBean.getCategory());
                // Only adjacent rooms are grouped, so the input must already be ordered by
                // category. For example, categories A, B, A give rows A, a1, B, b1, A, a2, with A
                // titled twice.
                if (i == 0 || !current.equals(category)) {
                    rows.add(current);
                    category = current;
                }
                rows.add(infoBean);
            }
        }
        super.setData(rows);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Keeping titles and rooms in separate view types makes the ListView recycle a row only
        // into the same kind of row.
        return getData().get(position) instanceof String ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        // Title rows report as disabled, so they cannot be clicked or selected.
        return getItemViewType(position) == 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_add_homes, null);
            hodler.llTitle = (LinearLayout) convertView.findViewById(R.id.ll_title);
            hodler.textTitle = (TextView) convertView.findViewById(R.id.text_title);
            hodler.llItem = (LinearLayout) convertView.findViewById(R.id.ll_item);
            hodler.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        Object row = getData().get(position);
        if (row instanceof String) {
            //类别标题
            hodler.llTitle.setVisibility(View.VISIBLE);
            hodler.llItem.setVisibility(View.GONE);
            hodler.textTitle.setText((String) row);
        } else {
            //房舍
            RpRoomLists.ResultBean.InfoBean infoBean = (RpRoomLists.ResultBean.InfoBean) row;
            hodler.llTitle.setVisibility(View.GONE);
            hodler.llItem.setVisibility(View.VISIBLE);
            hodler.text.setText(infoBean.getCategory() + infoBean.getPiggery() + context.getString(R.string.build));
        }
    }

    class ViewHodler {
        private LinearLayout llTitle;
        private TextView textTitle;
        private LinearLayout llItem;
        private TextView text;
    }
}
