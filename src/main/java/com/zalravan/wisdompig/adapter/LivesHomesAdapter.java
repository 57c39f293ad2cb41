/*
 * Backs an expandable list of pig houses. Each group row is one house bean from the list given to
 * the constructor, and its children are that bean's pen list. Counts, items and views all read
 * that list by position on every call. Ids are plain positions and are declared unstable.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpPiggeryCount;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.List;

/**
 * 按舍查看存栏：组为猪舍（类别+舍号+头数），子项为该舍的各栏（栏号+头数）。
 */
public class LivesHomesAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference and never replaced after construction, so changes to its contents show
     * only after the adapter is told the data changed.
     */
    private List<RpPiggeryCount.ResultBean.InfoBean> groupArray;

    public LivesHomesAdapter(Context context, List<RpPiggeryCount.ResultBean.InfoBean> groupArray) {
        this.context = context;
        this.groupArray = groupArray;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return groupArray == null ? 0 : groupArray.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A house whose pen list is null counts as having no children, so it expands to nothing.
        List<RpPiggeryCount.ResultBean.InfoBean.StyBean> sty = groupArray.get(groupPosition).getSty();
        return sty == null ? 0 : sty.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupArray.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupArray.get(groupPosition).getSty().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Group rows and child rows use separate layouts. The expandable list hands group
            // views back only to getGroupView and child views only to getChildView, so convertView
            // always has the right ids.
            convertView = inflater.inflate(R.layout.item_exlist_group, parent, false);
        }
        // Views are looked up with findViewById on every bind, since no holder is cached on the
        // row.
        ImageView ivDown = (ImageView) convertView.findViewById(R.id.iv_down);
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tvNum = (TextView) convertView.findViewById(R.id.tv_num);

        // 展开 down_triangle1，收起 down_triangle2
        if (isExpanded)
            ivDown.setBackgroundResource(R.mipmap.down_triangle1);
        else
            ivDown.setBackgroundResource(R.mipmap.down_triangle2);

        // The title joins the category, the house number and the build suffix. A missing head
        // count shows as 0 heads.
        RpPiggeryCount.ResultBean.InfoBean infoBean = groupArray.get(groupPosition);
        tvTitle.setText(TextsUtils.isEmptys(infoBean.getCategory()) + TextsUtils.isEmptys(infoBean.getPiggery()) + context.getString(R.string.build));
        tvNum.setText(TextsUtils.isEmptys(infoBean.getNum(), "0") + context.getString(R.string.head_number));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_exlist_item, parent, false);
        }
        TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
        TextView tvNum = (TextView) convertView.findViewById(R.id.tv_num);

        // Pens are read fresh from the house bean on each bind. TextUtils.isEmpty below treats a
        // null pen number and an empty one alike, giving both the no-pen label.
        RpPiggeryCount.ResultBean.InfoBean.StyBean styBean = groupArray.get(groupPosition).getSty().get(childPosition);
        // 无栏号的猪只只显示舍
        if (TextUtils.isEmpty(styBean.getPigsty())) {
            tvTitle.setText(context.getString(R.string.no_column_number));
        } else {
            tvTitle.setText(styBean.getPigsty() + context.getString(R.string.column));
        }
        tvNum.setText(TextsUtils.isEmptys(styBean.getNum(), "0") + context.getString(R.string.head_number));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on pen rows reach a child click listener.
        return true;
    }
}
