/*
 * Fills the rows of a sow list with her ear number, housing location, variety, gestational age and
 * the days passed since her current state began. getView inflates a new row or reuses a recycled
 * one and stores its holder in the shared hodler field. It then calls addData, which reads the
 * item at that position from getData() as an RpBoar InfoBean and writes its values into that
 * holder.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpBoar;

/*****************
 * 预产提醒适配器
 *
 */
public class FarrowAdapter extends BasAdapter {

    private Context context;
    /**
     * Holds the row last prepared by getView; addData writes into this field, so it must run right
     * after getView has set it.
     */
    private FarrowAdapter.ViewHodler hodler;

    public FarrowAdapter(Context context){
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            // With a null parent, the layout parameters on the row's root element in the XML are
            // not applied.
            convertView= LayoutInflater.from(context).inflate(R.layout.item_pig_calendar_farrow,null);
            hodler=new FarrowAdapter.ViewHodler(convertView);
            // The holder is kept on the view's tag so a recycled row skips the view lookups.
            convertView.setTag(hodler);
        }else{
            hodler=(FarrowAdapter.ViewHodler)convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    /**
     * 填充数据
     * @param position
     */
    private void addData(int position) {
        RpBoar.ResultBean.InfoBean homeBean = (RpBoar.ResultBean.InfoBean) getData().get(position);

        // The label and the ear number are joined by a full-width colon.
        hodler.tvTitle.setText(context.getString(R.string.boar_ear_num)  + "\uff1a" + homeBean.getSow_mark());

        // With no pigsty the location stops at the building text; otherwise the pigsty and column
        // text follow, giving category + piggery + build + pigsty + column.
        if (TextUtils.isEmpty(homeBean.getPigsty())){
            hodler.tvHome.setText(homeBean.getCategory() + homeBean.getPiggery()+context.getString(R.string.build));
        }else {
            hodler.tvHome.setText(homeBean.getCategory() + homeBean.getPiggery() + context.getString(R.string.build) + homeBean.getPigsty() + context.getString(R.string.column));
        }

        hodler.tvVariety.setText(homeBean.getVariety_name());
        hodler.tvAge.setText(homeBean.getGestational_age());

        // Statetime is read as epoch seconds. An empty value, a value containing a dash, or
        // exactly "0" shows "--". Any other value that is not a number makes Long.parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(homeBean.getStatetime())){
            if (homeBean.getStatetime().contains("-") || homeBean.getStatetime().equals("0")){
                hodler.tvDay.setText("--");
            }else{
                Long begine=Long.parseLong(homeBean.getStatetime());
                // 距状态开始时间已过去的天数
                long parse=(Long.valueOf(System.currentTimeMillis()/1000)-begine)/60/60/24;
                // The long division truncates. For example, a begin time of 1,000,000 and a
                // current time of 1,216,000 give 216,000 seconds, which is 2.5 days, and the row
                // shows 2.
                hodler.tvDay.setText("" + (int) Math.ceil(parse));
            }
        }else {
            hodler.tvDay.setText("--");
        }
    }

    //主内容的复用
    class ViewHodler{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_home)
        TextView tvHome;
        @BindView(R.id.tv_variety)
        TextView tvVariety;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_day)
        TextView tvDay;

        /**
         * Fills the annotated fields from the row view passed to getView.
         */
        public ViewHodler(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
