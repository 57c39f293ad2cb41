/*
 * Feeds a list of piggery summary rows, each showing a house's category and building with its head
 * count, and highlights one row as selected. A caller moves the highlight with changeSelected,
 * which redraws the list only when the position actually changes. getView inflates or reuses a row
 * and stores its holder in the shared hodler field, and addData then fills that holder from the
 * item at the same position.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBoarHomeList;
import com.zalravan.wisdompig.utils.SPutils;

public class BoarManagerLeftAdapter extends BasAdapter {

    /**
     * Compared with each row index in addData; a value outside the list's range leaves every row
     * unselected.
     */
    int mSelect = 0; //初始位置
    private ViewHodler hodler;
    private Context context;

    public BoarManagerLeftAdapter(Context context) {
        this.context = context;

    }

    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifys();
        }

    }

    private void notifys() {
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_manger_item, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        // addData writes into the hodler field set just above, so it must run after the holder for
        // this convertView has been resolved.
        addData(position);
        return convertView;
    }


    private void addData(int i) {
        RpBoarHomeList.ResultBean.InfoBean infoBean = (RpBoarHomeList.ResultBean.InfoBean) getData().get(i);
        String laugage = SPutils.getString(context, "LAUGAGE", "0");
        hodler.tvTitle.setText(infoBean.getCategory() + infoBean.getPiggery() + context.getString(R.string.build));
        // A stored language of "0" appends the localized head-count unit to the number; any other
        // value shows the bare number.
        if ("0".equals(laugage)) {
            hodler.tvNum.setText(infoBean.getNumber() + context.getString(R.string.head_number));
        } else {
            hodler.tvNum.setText(infoBean.getNumber());
        }

        if (mSelect == i) {
            hodler.llSelect.setSelected(true);
            hodler.tvTitle.setSelected(true);
            hodler.tvNum.setSelected(true);
        } else {
            hodler.llSelect.setSelected(false);
            hodler.tvTitle.setSelected(false);
            hodler.tvNum.setSelected(false);
        }

        // Only the first row shows the line view; every other row hides it without keeping its
        // space.
        if (i == 0) {
            hodler.tvline.setVisibility(View.VISIBLE);
        } else {
            hodler.tvline.setVisibility(View.GONE);
        }


    }

    public static class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_select)
        public LinearLayout llSelect;
        @BindView(R.id.tv_line)
        TextView tvline;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }

        public ViewHodler() {
        }
    }
}
