/*
 * Feeds a list of pig varieties into swipeable rows, each showing a name on the left and a code on
 * the right with blanks stripped. Rows are recycled through a holder kept in the view tag, and
 * every bind re-attaches listeners that capture that row's position. Swiping a row open goes
 * through MyOnSlipStatusListener, which closes other open rows and keeps the open ones in a shared
 * set; tapping the row closes its swipe and redraws the list. Tapping the revealed delete area
 * hands the position to the callback from setClick, which must be set before then.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpPigVariet;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.widget.DataTv;
import com.zalravan.wisdompig.widget.SwipeListLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddVarietAdapter extends BasAdapter {
    private Context context = null;
    private ViewHolder holder = null;
    private ILvItemClick click;

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    //管理多个SwipeListLayout
    private Set<SwipeListLayout> sets = new HashSet();

    public AddVarietAdapter(Context context) {
        this.context = context;
    }

    /**
     * Hands out the live set, not a copy, so a caller can close or forget open rows that the
     * listener tracks.
     */
    public Set<SwipeListLayout> getSets() {
        return sets;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A fresh row gets a new holder stored in its tag; a recycled row reuses its holder, so
        // the shared holder field points at the row being bound.
        if (view == null) {
            view = View.inflate(context, R.layout.item_add_varite, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final SwipeListLayout sllMain = (SwipeListLayout) view.findViewById(R.id.sll_main);
        final LinearLayout tvDelete = (LinearLayout) view.findViewById(R.id.tv_delete);
        // Set on every bind so the listener refers to this row's swipe layout, replacing the one
        // from the row's earlier position.
        sllMain.setOnSwipeStatusListener(new MyOnSlipStatusListener(sllMain));
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete view carries the bound position in its tag when the callback runs.
                tvDelete.setTag(position);
                int tag = (int) tvDelete.getTag();
                click.click(tvDelete, tag);
            }
        });
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sllMain.setStatus(SwipeListLayout.Status.Close, true);
                notifys();
            }
        });
        List<RpPigVariet.ResultBean.InfoBean> data = getData();
        String name = data.get(position).getVariety_name();
        String s = name;
        if (name.contains(" ")) {
            s = name.replace(" ", "");
        }
        String code = data.get(position).getVariety_code();
        String s1 = code;
        // Spaces win over colons: "A: 1" becomes "A:1", keeping its colon, while "A:1" becomes
        // "A1".
        if (code.contains(" ")) {
            s1 = code.replace(" ", "");
        } else if (code.contains(":")) {
            s1 = code.replace(":", "");
        }
        holder.tvName.setLeftText(s);
        holder.tvName.setRightText(s1);
        return view;
    }

    private void notifys() {
        notifyDataSetChanged();
    }

    class MyOnSlipStatusListener implements SwipeListLayout.OnSwipeStatusListener {
        private SwipeListLayout slipListLayout;

        public MyOnSlipStatusListener(SwipeListLayout slipListLayout) {
            this.slipListLayout = slipListLayout;
        }

        @Override
        public void onStatusChanged(SwipeListLayout.Status status) {
            if (status == SwipeListLayout.Status.Open) {
                //若有其他的item处于打开状态，则关闭
                if (sets.size() > 0) {
                    for (SwipeListLayout s : sets) {
                        s.setStatus(SwipeListLayout.Status.Close, true);
                        sets.remove(s);
                    }
                }
                sets.add(slipListLayout);
            } else {
                if (sets.contains(slipListLayout))
                    sets.remove(slipListLayout);
            }
        }

        @Override
        public void onStartCloseAnimation() {
        }

        @Override
        public void onStartOpenAnimation() {
        }
    }

    public static class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_name)
        DataTv tvName;

        public ViewHolder(View inflate) {
            ButterKnife.bind(this, inflate);
        }

        public ViewHolder() {
        }
    }
}
