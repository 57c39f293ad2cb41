/*
 * Lists remark entries; each row shows the formatted remark time, its content and a delete text.
 * getView inflates or reuses a row and keeps its three TextViews in a ViewHodler tag. addData
 * binds the RpRemarkList InfoBean at that position through the shared hodler field. The delete
 * listener is rebuilt on every bind, so it reports the row's current position and the clicked view
 * to the ILvItemClick given to setClick.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpRemarkList;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.TextsUtils;

/**
 * 备注历史列表：每行备注日期和内容；点“删除”时把该行位置交给 ILvItemClick。
 */
public class RemarkHistoryAdapter extends BasAdapter {

    private Context context;
    /**
     * getView assigns this just before addData reads it, so the two calls must stay paired.
     */
    private ViewHodler hodler;
    private ILvItemClick click;

    public RemarkHistoryAdapter(Context context) {
        this.context = context;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_remark_history, null);
            hodler.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            hodler.tvContent = (TextView) convertView.findViewById(R.id.tv_content);
            hodler.tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(final int position) {
        // An item that is not an RpRemarkList InfoBean throws ClassCastException here.
        RpRemarkList.ResultBean.InfoBean bean = (RpRemarkList.ResultBean.InfoBean) getData().get(position);
        // time 为秒级时间戳（RemarksActivity 提交时用 dateToStamp）
        if (TextsUtils.isEmpty(bean.getTime())) {
            hodler.tvTime.setText("--");
        } else {
            hodler.tvTime.setText(DataUtils.stampToDate(bean.getTime()));
        }
        hodler.tvContent.setText(bean.getContent());
        // A recycled row would otherwise keep a listener holding the position it was first bound
        // to, so the listener is replaced on each bind.
        hodler.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.click(view, position);
            }
        });
    }

    class ViewHodler {
        private TextView tvTime;
        private TextView tvContent;
        private TextView tvDelete;
    }
}
