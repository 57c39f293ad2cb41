/*
 * Shows pen entries as swipeable rows whose text is the piggery value followed by the
 * R.string.column text. Each row's SwipeListLayout gets a listener that uses the shared sets to
 * keep only one row open: opening a row closes and forgets every one already recorded. The delete
 * panel forwards the captured row position to the ILvItemClick installed through setClick. A tap
 * on the row body closes that row's swipe and triggers a full refresh of the list.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpPenLists;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.widget.SwipeListLayout;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddHomelivesAdapter extends BasAdapter {
    private Context context;
    private ViewHodler holder = null;
    private ILvItemClick click;

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    public AddHomelivesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Open swipe layouts across all rows; getSets hands out this same set, so outside code sees it
     * and can change it.
     */
    private Set<SwipeListLayout> sets = new HashSet();

    public Set<SwipeListLayout> getSets() {
        return sets;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are reused: only a null convertView is inflated from item_add_home_lives and tagged
        // with a new holder, while recycled rows take the holder from their tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_add_home_lives, null);
            holder = new ViewHodler(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHodler) convertView.getTag();
        }
        // The swipe container and delete panel are looked up on every call rather than kept in the
        // holder, and the listeners below refer to these instances.
        final SwipeListLayout sll_main = (SwipeListLayout) convertView.findViewById(R.id.sll_main);
        final LinearLayout tvDelete = (LinearLayout) convertView.findViewById(R.id.tv_delete);
        List<RpPenLists.ResultBean.InfoBean> data = getData();

        // The piggery value is concatenated with the column string, so a value that is not a
        // String is converted by Java string rules.
        holder.text.setText(data.get(position).getPiggery() + context.getString(R.string.column));
        sll_main.setOnSwipeStatusListener(new MyOnSlipStatusListener(sll_main));
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the tag to position and reading it back yields the same int, which goes
                // to the callback along with the panel view.
                tvDelete.setTag(position);
                int tag = (int) tvDelete.getTag();
                click.click(tvDelete, tag);
            }
        });
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is closed with animation, and then notifyDataSetChanged makes getView
                // run again for the visible rows.
                sll_main.setStatus(SwipeListLayout.Status.Close, true);
                notifys();
            }
        });
        return convertView;
    }

    private void notifys() {
        notifyDataSetChanged();
    }

    class ViewHodler {
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHodler(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    class MyOnSlipStatusListener implements SwipeListLayout.OnSwipeStatusListener {
        private SwipeListLayout slipListLayout;

        public MyOnSlipStatusListener(SwipeListLayout slipListLayout) {
            this.slipListLayout = slipListLayout;
        }

        @Override
        public void onStatusChanged(SwipeListLayout.Status status) {
            // On Open, every previously recorded layout is closed and removed before this one is
            // added, so at most one row stays open.
            if (status == SwipeListLayout.Status.Open) {
                if (!sets.isEmpty()) {
                    for (SwipeListLayout layout : sets) {
                        layout.setStatus(SwipeListLayout.Status.Close, true);
                        sets.remove(layout);
                    }
                }
                sets.add(slipListLayout);
            } else {
                if (sets.contains(slipListLayout)) {
                    sets.remove(slipListLayout);
                }
            }
        }

        @Override
        public void onStartOpenAnimation() {

        }

        @Override
        public void onStartCloseAnimation() {

        }
    }

}
