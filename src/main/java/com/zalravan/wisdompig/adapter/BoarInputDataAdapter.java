/*
 * Shows a list of RpBoarStatUp entries, each row giving the mark with a localized record kind and
 * the creation time, plus update and delete buttons. getView stores the row's holder in the shared
 * hodler field. addData then reads that field to fill the row and wire both buttons to the
 * ILvItemClick from setClick, which receives the tapped view and the row position.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBoarStatUp;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.DataUtils;

public class BoarInputDataAdapter extends BasAdapter {
    private Context context;
    private ILvItemClick click;

    public BoarInputDataAdapter(Context context) {
        this.context = context;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_inpute, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        addData(position);

        return convertView;
    }

    /**
     * Holds the holder of the row most recently passed through getView; addData relies on getView
     * having set it just before the call.
     */
    private ViewHodler hodler;

    private void addData(final int position) {
        // The listeners capture this local copy because the field is overwritten when the next row
        // is bound, which would make taps act on another row's views.
        final ViewHodler rowHodler = hodler;
        hodler.tvUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rowHodler.tvUpdata.setTag(position);
                int tPoition = (int) rowHodler.tvUpdata.getTag();
                click.click(rowHodler.tvUpdata, tPoition);
            }
        });

        hodler.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rowHodler.tvDelete.setTag(position);
                int tPoition = (int) rowHodler.tvDelete.getTag();
                click.click(rowHodler.tvDelete, tPoition);
            }
        });
        RpBoarStatUp.ResultBean.InfoBean infoBean = (RpBoarStatUp.ResultBean.InfoBean) getData().get(position);
        String sort = "";
        // A sort outside the five listed keys leaves sort empty, so a mark of "A1" yields "A1:"
        // followed directly by the history string.
        switch (infoBean.getSort()) {
            case "breed":
                sort = context.getString(R.string.breeding);
                break;
            case "pregnancy":
                sort = context.getString(R.string.pregnancy);
                break;
            case "delivery":
                sort = context.getString(R.string.childbirth);
                break;
            case "wean":
                sort = context.getString(R.string.weaning);
                break;
            case "boar":
                sort = context.getString(R.string.semen);
                break;
        }
        hodler.tvTitle.setText(infoBean.getMark() + ":" + sort + context.getString(R.string.history));
        // createtime is formatted by DataUtils.stampToDate, and this label uses a full-width
        // colon, unlike the ASCII colon in the title.
        hodler.tvTime.setText(context.getString(R.string.time) + "：" + DataUtils.stampToDate(infoBean.getCreatetime()));
    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_updata)
        TextView tvUpdata;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
