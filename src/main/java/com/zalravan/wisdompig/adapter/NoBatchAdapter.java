/*
 * Lists unmatched batches, each with a birth time, a head-count line and a merge icon that reports
 * taps to an ILvItemClick. getView inflates or reuses a row and stores its holder in the hodler
 * field. addData then fills that holder from the InfoBean at the position in BasAdapter's data
 * list, so it depends on getView having set the field first.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpNoBatch;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;

public class NoBatchAdapter extends BasAdapter {
    private Context context;
    /**
     * Shared between getView and addData. It holds the holder of the row being drawn and is
     * replaced on every call.
     */
    private ViewHodler hodler;
    private ILvItemClick iLvItemClick;

    public void setiLvItemClick(ILvItemClick iLvItemClick) {
        this.iLvItemClick = iLvItemClick;
    }

    public NoBatchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_no_batch, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(final int position) {
        // The data list is expected to hold RpNoBatch.ResultBean.InfoBean items, and any other
        // type fails at this cast.
        RpNoBatch.ResultBean.InfoBean infoBean = (RpNoBatch.ResultBean.InfoBean) getData().get(position);
        // An empty birth time shows "--", so no stamp conversion is attempted on it.
        if (!TextsUtils.isEmpty(infoBean.getBirthtime())) {
            hodler.tvTime.setText(DataUtils.stampToDate(infoBean.getBirthtime()));
        } else {
            hodler.tvTime.setText("--");
        }
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not
        // merging is offered.
        if ("0".equals(infoBean.getDisplay())) {
            hodler.ivMerge.setVisibility(View.INVISIBLE);
        } else {
            hodler.ivMerge.setVisibility(View.VISIBLE);
        }
        // Language setting "0", which is also the default when nothing is stored, builds the
        // labelled sentence from string resources. Any other value gives a shorter form with only
        // a space after the count. "0" and "--" are passed to TextsUtils.isEmptys alongside the
        // count, category and piggery values.
        if ("0".equals(SPutils.getString(context, "LAUGAGE", "0"))) {
            hodler.tvNum.setText(context.getString(R.string.unmatched_batch) + TextsUtils.isEmptys(infoBean.getQualify(), "0") + context.getString(R.string.head_number) + "    " + TextsUtils.isEmptys(infoBean.getCategory(), "--") + TextsUtils.isEmptys(infoBean.getPiggery(), "--") + context.getString(R.string.build));
        } else {
            hodler.tvNum.setText(TextsUtils.isEmptys(infoBean.getQualify(), "0") + " " + TextsUtils.isEmptys(infoBean.getCategory(), "--") + TextsUtils.isEmptys(infoBean.getPiggery(), "--") + context.getString(R.string.build));
        }
        hodler.ivMerge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is written into the icon's tag and read back before the callback,
                // which receives the icon and that position. iLvItemClick must be set beforehand.
                view.setTag(position);
                int po = (int) view.getTag();
                iLvItemClick.click((ImageView) view, po);
            }
        });
    }

    class ViewHodler {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_merge)
        ImageView ivMerge;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
