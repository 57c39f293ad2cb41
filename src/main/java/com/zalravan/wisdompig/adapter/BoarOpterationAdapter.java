/*
 * Feeds an ExpandableListView with operation history. Each group is one InfoBean whose title names
 * the operation type, and its children are that bean's data records. setData replaces the list and
 * refreshes the view, and counts and rows are read from that list on every render. Group rows show
 * the title and an arrow whose rotation follows expansion. Child rows choose their column labels
 * and values by matching the group title against localized strings. Both row kinds keep their
 * views in a holder stored in the row's tag, so recycled rows skip inflation and lookup.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBatchHisInfo;
import com.zalravan.wisdompig.utils.DataUtils;

import java.util.List;

public class BoarOpterationAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference and null until setData is called; both count methods treat null as an
     * empty list.
     */
    private List<RpBatchHisInfo.ResultBean.InfoBean> list;
    /**
     * Never reset to 0, so the first-group animation runs only once for the adapter's lifetime,
     * even after setData.
     */
    private int clicked = 0;//用来记录第一组当前箭头的状态,0为0度，1为90度

    public BoarOpterationAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<RpBatchHisInfo.ResultBean.InfoBean> list0) {
        list = list0;
        // Makes the list ask for the counts again and redraw; without it the old rows stay on
        // screen.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's data list, so a group with empty data shows
        // no children.
        return null == list ? 0 : list.get(groupPosition).getData().size();

    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null == list ? 0 : list.get(groupPosition).getData().get(childPosition);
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
        ViewHodlerGroup hodlerGroup = null;
        // A row is inflated only when there is no view to recycle, and the holder stored in its
        // tag carries the bound views for reuse.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_opteration, null);
            hodlerGroup = new ViewHodlerGroup(convertView);
            convertView.setTag(hodlerGroup);
        } else {
            hodlerGroup = (ViewHodlerGroup) convertView.getTag();
        }
        hodlerGroup.tvTitle.setText(list.get(groupPosition).getTitle());
        if (groupPosition == 0 && clicked == 0) {//只有第一组并且箭头没有转过的状态才执行动画
            // Set before the animation starts, so later renders of group 0, which happen often,
            // take the else-if branch instead of replaying the animation.
            clicked = 1;
            Animation upAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_90);//执行箭头的动画
            upAnim.setFillAfter(true);//控件置于动画状态，不回复初始状态
            hodlerGroup.indictor.startAnimation(upAnim);//执行动画
        } else if (hodlerGroup.indictor.getAnimation() == null || hodlerGroup.indictor.getAnimation().hasEnded()) {
            // A recycled view may carry another group's arrow: once no rotation is running, the
            // arrow is set at once to this group's state, 90 degrees when expanded and 0 otherwise.
            if (isExpanded) {
                Animation upAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_90);
                upAnim.setFillAfter(true);
                // A zero duration with fill-after jumps straight to the end of the rotation, so
                // the arrow shows 90 degrees with no visible motion.
                upAnim.setDuration(0);
                hodlerGroup.indictor.startAnimation(upAnim);
            } else {
                hodlerGroup.indictor.clearAnimation();
            }
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHodlerChild hodlerChild = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_opteration_item, null);
            hodlerChild = new ViewHodlerChild(convertView);
            convertView.setTag(hodlerChild);
        } else {
            hodlerChild = (ViewHodlerChild) convertView.getTag();
        }
        // Only the first child of a group shows the column header. getChildrenCount is non-zero
        // whenever a child is rendered, so in practice this tests childPosition == 0. Both
        // branches set visibility because a recycled row may come from another position.
        if (getChildrenCount(groupPosition) != 0 && childPosition == 0) {
            hodlerChild.llstartTitle.setVisibility(View.VISIBLE);
        } else {
            hodlerChild.llstartTitle.setVisibility(View.GONE);
        }
        // The group title decides the layout. When it contains any of the five localized strings
        // (sale, prompt_24, death1, eliminate, feed), the row shows three value columns; otherwise
        // it shows four.
        String typeName = list.get(groupPosition).getTitle();
        RpBatchHisInfo.ResultBean.InfoBean.DataBean bean = list.get(groupPosition).getData().get(childPosition);
        if (typeName.contains(context.getString(R.string.sale)) ||
                typeName.contains(context.getString(R.string.prompt_24)) ||
                typeName.contains(context.getString(R.string.death1)) ||
                typeName.contains(context.getString(R.string.eliminate)) ||
                typeName.contains(context.getString(R.string.feed))) {
            // These views are hidden here and made visible again in the else branch, since a
            // recycled row may carry either state.
            hodlerChild.tvTitle02.setVisibility(View.GONE);
            hodlerChild.tvCenter1.setVisibility(View.GONE);
            // Feed records show the category in the middle column, and the other matched types
            // show the number there. For example, a title containing the feed string sets
            // tvTitle03 to feed_name and tvCenter2 to getCategory().
            if (typeName.contains(context.getString(R.string.feed))) {
                hodlerChild.tvTitle03.setText(context.getString(R.string.feed_name));
                hodlerChild.tvCenter2.setText(bean.getCategory());
            } else {
                hodlerChild.tvTitle03.setText(context.getString(R.string.number));
                hodlerChild.tvCenter2.setText(bean.getNumber());
            }
            hodlerChild.tvTitle01.setText(context.getString(R.string.operation_time));
            hodlerChild.tvTitle04.setText(context.getString(R.string.weight));
            hodlerChild.tvRight.setText(bean.getWeight());
        } else {
            hodlerChild.tvTitle02.setVisibility(View.VISIBLE);
            hodlerChild.tvCenter1.setVisibility(View.VISIBLE);
            hodlerChild.tvTitle01.setText(context.getString(R.string.operation_time));
            hodlerChild.tvTitle02.setText(context.getString(R.string.number));
            hodlerChild.tvTitle03.setText(context.getString(R.string.weight));
            hodlerChild.tvTitle04.setText(context.getString(R.string.from_batch));
            hodlerChild.tvRight.setText(bean.getBatch_num());
            hodlerChild.tvCenter1.setText(bean.getNumber());
            hodlerChild.tvCenter2.setText(bean.getWeight());
        }
        // In every layout, the left column shows the record's time, converted from a stamp by
        // DataUtils.stampToDate.
        hodlerChild.tvLeft.setText(DataUtils.stampToDate(bean.getCommer_time()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    class ViewHodlerGroup {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.indictor)
        ImageView indictor;

        public ViewHodlerGroup(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHodlerChild {
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_title01)
        TextView tvTitle01;
        @BindView(R.id.tv_title02)
        TextView tvTitle02;
        @BindView(R.id.tv_title03)
        TextView tvTitle03;
        @BindView(R.id.tv_title04)
        TextView tvTitle04;
        @BindView(R.id.tv_center1)
        TextView tvCenter1;
        @BindView(R.id.tv_center2)
        TextView tvCenter2;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.ll_start_title)
        LinearLayout llstartTitle;//标题栏只在每组第一条数据上显示

        public ViewHodlerChild(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
