/*
 * getView keeps one holder per row view in its tag, and addData fills it from the bean at that
 * position. Each element of the data list must be an RpBoarMaHistory.ResultBean.InfoBean, because
 * addData casts it directly.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBoarMaHistory;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.TextsUtils;

/**
 * 公猪配种记录：每行一条配种（配种时间、母猪耳号、次数）。
 */
public class BoarOperationBoyAdapter extends BasAdapter {

    private Context context;
    /**
     * Points at the holder of the row just prepared by getView. addData writes through it, so it
     * is only valid right after that call.
     */
    private ViewHodler hodler;

    public BoarOperationBoyAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_operation_boy, null);
            hodler.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            hodler.tvMark = (TextView) convertView.findViewById(R.id.tv_mark);
            hodler.tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(int position) {
        RpBoarMaHistory.ResultBean.InfoBean bean = (RpBoarMaHistory.ResultBean.InfoBean) getData().get(position);
        // The first breeding time goes through DataUtils.stampToDate, and an ear tag that
        // TextsUtils.isEmptys finds empty shows as "--".
        hodler.tvTime.setText(DataUtils.stampToDate(bean.getFirsttime()));
        hodler.tvMark.setText(TextsUtils.isEmptys(bean.getSow_mark(), "--"));
        // 与碎片里的合计一致：空值按 0 次
        hodler.tvNum.setText(TextsUtils.isEmptys(bean.getNum(), "0"));
    }

    class ViewHodler {
        private TextView tvTime;
        private TextView tvMark;
        private TextView tvNum;
    }
}
