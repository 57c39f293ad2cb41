/*
 * Fills the rows of an inventory history list with creation time and the counts of sows, boars and
 * young pigs. getView inflates or reuses a row, keeps its holder in the hodler field and then
 * calls addData. addData sets a click listener on the time view that reports the position through
 * ILvItemClick. It then reads the item at that position as an RpInventoryHistory InfoBean and
 * writes each value after its label and a colon.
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
import com.zalravan.wisdompig.been.reponse.RpInventoryHistory;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.DataUtils;

import java.util.List;

/**********************
 * 盘点历史右侧列表的Adapter
 *
 */
public class InventoryRightAdapter extends BasAdapter {

    private Context context;
    /**
     * Set by getView just before addData reads it, so addData must not be called on its own.
     */
    private ViewHodler hodler;
    /**
     * Must be set through setClick before a user taps a time view, because the listener calls it
     * with no null check.
     */
    private ILvItemClick click;

    public InventoryRightAdapter(Context context){
        this.context=context;
    }
    public void setClick(ILvItemClick click) {
        this.click = click;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_boar_inventory_right,null);
            hodler=new ViewHodler(convertView);
            convertView.setTag(hodler);
        }else{
            hodler=(ViewHodler) convertView.getTag();
        }
        addData(position);
        return convertView;
    }

    private void addData(final int position) {
        // The view is copied into a final local so the anonymous listener can refer to it.
        final TextView tvTiem = hodler.tvTiem;
        hodler.tvTiem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the position into the tag and reading it back always yields the captured
                // position.
                tvTiem.setTag(position);
                int pos=(int)tvTiem.getTag();
                click.click(tvTiem,pos);
            }
        });
        List list=getData();
        // The creation time is turned into date text by DataUtils.stampToDate and shown after the
        // prompt_71 label.
        String date = DataUtils.stampToDate(((RpInventoryHistory.ResultBean.InfoBean) list.get(position)).getCreatetime());
        hodler.tvTiem.setText(context.getString(R.string.prompt_71)+":"+date);
        hodler.tvGirl.setText(context.getString(R.string.girl_pig)+":"+((RpInventoryHistory.ResultBean.InfoBean)list.get(position)).getSowNum());
        hodler.tvBoy.setText(context.getString(R.string.boy_pig)+":"+((RpInventoryHistory.ResultBean.InfoBean)list.get(position)).getBoar());
        hodler.tvYong.setText(context.getString(R.string.yong_pig)+":"+((RpInventoryHistory.ResultBean.InfoBean)list.get(position)).getPiggy());
    }

    class ViewHodler{
        @BindView(R.id.tv_tiem)
        TextView tvTiem;
        @BindView(R.id.tv_girl)
        TextView tvGirl;
        @BindView(R.id.tv_boy)
        TextView tvBoy;
        @BindView(R.id.tv_yong)
        TextView tvYong;

        public ViewHodler(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
