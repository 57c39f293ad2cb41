/*
 * Drives an expandable list of a sow's breeding history. Each group is one history record whose
 * type selects its heading, and its children are the sow entries listed under it. setGroupArray
 * replaces the data and refreshes the list; the group and child callbacks then read groupArray by
 * position. Every type-dependent choice compares getType() against the four strings breed,
 * pregnancy, delivery and wean, and a group with any other type sets no heading or column text.
 * Child rows share one layout, and the first row of each group also carries a column-title bar.
 */
package com.zalravan.wisdompig.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBoarMaHistoryGirl;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.DataUtils;

import java.util.List;

public class BoarOperationAdapter extends BaseExpandableListAdapter {


    private LayoutInflater inflater;
    private Activity context;
    /**
     * Null until setGroupArray is first called; getGroupCount reports zero groups until then.
     */
    private List<RpBoarMaHistoryGirl.ResultBean.InfoBean> groupArray;

    public BoarOperationAdapter(Activity context) {
        this.context = context;
        inflater = context.getLayoutInflater();
    }

    /**
     * The list is stored as given, and notifyDataSetChanged makes the view request its groups and
     * children again.
     */
    public void setGroupArray(List<RpBoarMaHistoryGirl.ResultBean.InfoBean> groupArray) {
        this.groupArray = groupArray;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupArray == null ? 0 : groupArray.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose sow list is null counts as having no children.
        return groupArray.get(groupPosition).getSow() == null ? 0 : groupArray.get(groupPosition).getSow().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupArray.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupArray.get(groupPosition).getSow().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false: an id does not follow
        // a record when the list changes.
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
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // and leaves attaching the row to the list.
            convertView = inflater.inflate(R.layout.item_exlist_group2, parent, false);
        }

        ImageView ivDown = (ImageView) convertView.findViewById(R.id.iv_down);
        TextView textGroup = (TextView) convertView.findViewById(R.id.tv_title);

        // The arrow image is set from the expanded state on every draw, since a recycled view may
        // still carry the other image.
        if (isExpanded)
            ivDown.setBackgroundResource(R.mipmap.down_triangle1);
        else
            ivDown.setBackgroundResource(R.mipmap.down_triangle2);

        // Each type check is a separate if, but the four strings differ, so at most one of them
        // matches and sets the heading.
        if (groupPosition < groupArray.size()) {
            if ("breed".equals(groupArray.get(groupPosition).getType())) {
                textGroup.setText(context.getString(R.string.boar_breeding_history));
            }
            if ("pregnancy".equals(groupArray.get(groupPosition).getType())) {
                textGroup.setText(context.getString(R.string.pregnancy_breeding_history));
            }
            if ("delivery".equals(groupArray.get(groupPosition).getType())) {
                textGroup.setText(context.getString(R.string.delivery_breeding_history2));
            }
            if ("wean".equals(groupArray.get(groupPosition).getType())) {
                textGroup.setText(context.getString(R.string.wean_breeding_history));
            }
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_exlist_item2, parent, false);
        }

        LinearLayout ll_title = (LinearLayout) convertView.findViewById(R.id.ll_title);
        TextView tv_title01 = (TextView) convertView.findViewById(R.id.tv_title01);
        TextView tv_title02 = (TextView) convertView.findViewById(R.id.tv_title02);
        TextView tv_title03 = (TextView) convertView.findViewById(R.id.tv_title03);
        TextView tv_title04 = (TextView) convertView.findViewById(R.id.tv_title04);

        TextView tv_time = (TextView) convertView.findViewById(R.id.tv_time);
        TextView tv_age = (TextView) convertView.findViewById(R.id.tv_age);
        TextView tv_boars = (TextView) convertView.findViewById(R.id.tv_boars);
        TextView tv_staff = (TextView) convertView.findViewById(R.id.tv_staff);

        // The first child of each group shows the title bar and sets the column titles for its
        // group's type; later children hide the bar.
        if (childPosition == 0) {
            ll_title.setVisibility(View.VISIBLE);

            if (groupPosition < groupArray.size()) {
                if ("breed".equals(groupArray.get(groupPosition).getType())) {
                    tv_title01.setText(context.getString(R.string.boar_breeding_time));
                    tv_title03.setText(context.getString(R.string.boar_breeding_boars));
                    tv_title04.setText(context.getString(R.string.boar_breeding_staff));

                    tv_title02.setVisibility(View.VISIBLE);
                    tv_age.setVisibility(View.VISIBLE);
                }
                if ("pregnancy".equals(groupArray.get(groupPosition).getType())) {
                    tv_title01.setText(context.getString(R.string.lookup_time));
                    tv_title03.setText(context.getString(R.string.immune_type));
                    tv_title04.setText(context.getString(R.string.lookup_staff));

                    // Pregnancy rows have no age column, so both its title and its value are
                    // hidden; the other three types show them again because a recycled row may
                    // have hidden them.
                    tv_title02.setVisibility(View.GONE);
                    tv_age.setVisibility(View.GONE);
                }
                if ("delivery".equals(groupArray.get(groupPosition).getType())) {
                    tv_title01.setText(context.getString(R.string.delivery_time));
                    tv_title03.setText(context.getString(R.string.effective_child));
                    tv_title04.setText(context.getString(R.string.childbirth_work));

                    tv_title02.setVisibility(View.VISIBLE);
                    tv_age.setVisibility(View.VISIBLE);
                }
                if ("wean".equals(groupArray.get(groupPosition).getType())) {
                    tv_title01.setText(context.getString(R.string.wean_time));
                    tv_title03.setText(context.getString(R.string.childbirth13));
                    tv_title04.setText(context.getString(R.string.wean_staff));

                    tv_title02.setVisibility(View.VISIBLE);
                    tv_age.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Rows after the first set only the age value's visibility per type, since a recycled
            // view may come from a group of another type.
            ll_title.setVisibility(View.GONE);

            if (groupPosition < groupArray.size()) {
                if ("breed".equals(groupArray.get(groupPosition).getType())) {
                    tv_age.setVisibility(View.VISIBLE);
                }
                if ("pregnancy".equals(groupArray.get(groupPosition).getType())) {
                    tv_age.setVisibility(View.GONE);
                }
                if ("delivery".equals(groupArray.get(groupPosition).getType())) {
                    tv_age.setVisibility(View.VISIBLE);
                }
                if ("wean".equals(groupArray.get(groupPosition).getType())) {
                    tv_age.setVisibility(View.VISIBLE);
                }
            }
        }

        // When either bounds check fails, the row's value texts are left as they were.
        if (groupPosition < groupArray.size() && childPosition < groupArray.get(groupPosition).getSow().size()) {
            RpBoarMaHistoryGirl.ResultBean.InfoBean.SowBean sowBean = groupArray.get(groupPosition).getSow().get(childPosition);
            // Age and staff come from the same fields for every type; only the time and the third
            // column depend on it.
            tv_age.setText(sowBean.getGestational_age());
            tv_staff.setText(sowBean.getRealname());

            // Breed rows show the first breeding time and the mark; pregnancy rows show the check
            // time and the actual state as mapped by CompareUtile.state.
            if ("breed".equals(groupArray.get(groupPosition).getType())) {
                tv_time.setText(DataUtils.stampToDate(sowBean.getFirsttime()));
                tv_boars.setText(sowBean.getMark());
            }
            if ("pregnancy".equals(groupArray.get(groupPosition).getType())) {
                tv_time.setText(DataUtils.stampToDate(sowBean.getChecktime()));
                tv_boars.setText(CompareUtile.state(context, sowBean.getActual_state()));
            }
            // Delivery rows show the birth time and the effective field; wean rows show the wean
            // time and the qualify field. Each time is a stamp formatted by DataUtils.stampToDate.
            if ("delivery".equals(groupArray.get(groupPosition).getType())) {
                tv_time.setText(DataUtils.stampToDate(sowBean.getBirthtime()));
                tv_boars.setText(sowBean.getEffective());
            }
            if ("wean".equals(groupArray.get(groupPosition).getType())) {
                tv_time.setText(DataUtils.stampToDate(sowBean.getWeantime()));
                tv_boars.setText(sowBean.getQualify());
            }
        }

        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row is selectable, so child click listeners on the list receive taps.
        return true;
    }
}
