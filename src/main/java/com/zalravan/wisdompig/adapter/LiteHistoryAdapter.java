/*
 * Lists history entries by herd type, or shows a single empty-state row when the caller flags that
 * there is no data. getCount reports one row for an empty list so the placeholder can appear, and
 * isNull decides whether rows show content or the empty image. getView reuses rows through a
 * holder kept in the view tag and stores it in the shared hodler field, which addData reads right
 * after. Each entry's herd code maps to an index and then to an icon and title; the remark and
 * number fill the other texts.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpLiteHistory;

import java.util.List;

public class LiteHistoryAdapter extends BasAdapter {
    private Context context;
    /**
     * Set by the caller through isNull; while it is true, every row shows only the empty-state
     * image.
     */
    private boolean isNull;
    public LiteHistoryAdapter(Context context) {
        this.context=context;
    }

    /**
     * Only stores the flag and does not notify the adapter, so it takes effect on the next
     * getView, for example after notifyDataSetChanged.
     */
    public void isNull(boolean isNull) {
        this.isNull = isNull;
    }

    @Override
    public int getCount() {
        List<RpLiteHistory.ResultBean.InfoBean.HistoryBean> list=getData();
        if (list == null) return 0;
        // Null data gives no rows, an empty list gives one placeholder row, and otherwise there is
        // one row per entry: list sizes 0 and 3 give counts 1 and 3.
        return list.size()==0?1:list.size();
    }

    private ViewHodler hodler;
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.layout_lite_history_item,null);
            hodler=new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else{
            hodler= (ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    /**
     * Kept across rows. A row whose herd code matches no case gets an empty title.
     */
    private String title;
    private void addData(int position) {
        // The header above the list shows only on the first row.
        if(position == 0){
            hodler.topBg.setVisibility(View.VISIBLE);
        }else {
            hodler.topBg.setVisibility(View.GONE);
        }

        // With an empty list getCount still asks for row 0, so isNull must be true then; otherwise
        // list.get(0) would index past the empty list.
        if(isNull){
            hodler.rlTop.setVisibility(View.GONE);
            hodler.ivNull.setVisibility(View.VISIBLE);
        } else {
            hodler.rlTop.setVisibility(View.VISIBLE);
            hodler.ivNull.setVisibility(View.GONE);

            int i = 0;
            List<RpLiteHistory.ResultBean.InfoBean.HistoryBean> list = getData();
            // The first switch turns the herd code into an index from 0 to 7, so "lactation"
            // becomes 2; the second switch picks the icon and title from that index.
            switch (list.get(position).getHerd()) {
                case "back":
                    i = 0;
                    break;
                case "childbirth":
                    i = 1;
                    break;
                case "lactation":
                    i = 2;
                    break;
                case "prepare":
                    i = 3;
                    break;
                case "boar":
                    i = 4;
                    break;
                case "piglet":
                    i = 5;
                    break;
                case "conservate":
                    i = 6;
                    break;
                case "fet":
                    i = 7;
                    break;
                // -1 matches no case below, so the icon and title are cleared.
                default:
                    i = -1;
                    break;
            }
            switch (i) {
                case 0://"后备"
                    hodler.ivIc.setImageResource(R.mipmap.lite_h_1);
                    title = context.getString(R.string.reserve);
                    break;
                case 1://"妊娠"
                    hodler.ivIc.setImageResource(R.mipmap.lite_h_2);
                    title = context.getString(R.string.gestation1);
                    break;
                case 2://"哺乳"
                    hodler.ivIc.setImageResource(R.mipmap.lite_h_3);
                    title = context.getString(R.string.lactation);
                    break;
                case 3://"空怀"
                    hodler.ivIc.setImageResource(R.mipmap.lite_h_4);
                    title = context.getString(R.string.empty_mind);
                    break;
                case 4://"公猪"
                    hodler.ivIc.setImageResource(R.mipmap.lite_h_5);
                    title = context.getString(R.string.boy_pig);
                    break;
                case 5://"仔猪"
                    hodler.ivIc.setImageResource(R.mipmap.lite_h_6);
                    title = context.getString(R.string.piglet);
                    break;
                case 6://"保种区"
                    hodler.ivIc.setImageResource(R.mipmap.lite_h_7);
                    title = context.getString(R.string.tab12);
                    break;
                case 7:
                    hodler.ivIc.setImageResource(R.mipmap.lite_h_8);
                    title = context.getString(R.string.tab13);
                    break;
                default:
                    hodler.ivIc.setImageDrawable(null);
                    title = "";
                    break;
            }
            hodler.tvsUp.setText(title);
            String remark = list.get(position).getRemark();
            String s;
            // An empty or null remark shows "--" after the remarks label rather than a blank.
            if(TextUtils.isEmpty(remark)){
                s = context.getString(R.string.remarks) + ": --";
            }else {
                s = context.getString(R.string.remarks) + ": " + remark;
            }
            hodler.tvsDown.setText(s);
            hodler.tvNumber.setText(list.get(position).getNumber());

        }
    }

    class ViewHodler {
        @BindView(R.id.top_bg)
        TextView topBg;
        @BindView(R.id.iv_ic)
        ImageView ivIc;
        @BindView(R.id.tvs_up)
        TextView tvsUp;
        @BindView(R.id.tvs_down)
        TextView tvsDown;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.rl_top)
        RelativeLayout rlTop;
        @BindView(R.id.iv_nulls)
        ImageView ivNull;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
