/*
 * Renders a two-column table of named counts whose formatting depends on a type string set from
 * outside. getView recycles rows through the ViewHodler tag and delegates to addData. addData
 * reads the InfoBean at the position, writes its title, and writes its count with every hyphen
 * removed. It adds a percent sign at fixed positions for the "breed", "child" and "wean" types,
 * and styles position 0 as a header. The count is written only when type matches one of those
 * three values.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpWeanCondition;

public class WeanConditionAdapter extends BasAdapter {
    private Context context;
    private ViewHodler hodler;
    /**
     * Chooses which positions get a percent sign in addData. A null or unmatched value leaves
     * tvNum untouched.
     */
    private String type;

    public WeanConditionAdapter(Context context) {
        this.context=context;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view==null){
            view=LayoutInflater.from(context).inflate(R.layout.item_wean_conition,null);
            hodler=new ViewHodler(view);
            view.setTag(hodler);
        }else{
            hodler= (ViewHodler) view.getTag();
        }
        addData(position);
        return view;
    }

    /**
     * Writes into the shared hodler field, so it depends on getView having just assigned that
     * field for the same row.
     */
    private void addData(int position) {
        RpWeanCondition.ResultBean.InfoBean datas= (RpWeanCondition.ResultBean.InfoBean) getData().get(position);
        hodler.tvName.setText(datas.getTitle());
        if ("breed".equals(type)){
            // For "breed", positions 5, 6 and 7 get a percent sign. A num of "-12.5" becomes
            // "12.5%" at position 6, but "12.5" at position 4.
            if (position!=6&&position!=5&&position!=7){
                hodler.tvNum.setText(datas.getNum().replace("-",""));
            }else{
                hodler.tvNum.setText(datas.getNum().replace("-","")+"%");
            }
        }else if ("child".equals(type)){
            // For "child", only position 8 gets the percent sign, and for "wean" only position 6
            // does. All other positions show the bare number.
            if (position==8){
                hodler.tvNum.setText(datas.getNum().replace("-","")+"%");
            }else{
                hodler.tvNum.setText(datas.getNum().replace("-",""));
            }
        }else if ("wean".equals(type)){
            if (position==6){
                hodler.tvNum.setText(datas.getNum().replace("-","")+"%");
            }else{
                hodler.tvNum.setText(datas.getNum().replace("-",""));
            }
        }
        // Position 0 uses the colorFont0082e0 text color and the colorActivityBg background. Every
        // other row resets to colorFont333333 and colorActivityContextBg, which a recycled header
        // row needs.
        if (position==0){
            hodler.tvName.setTextColor(ContextCompat.getColor(context,R.color.colorFont0082e0));
            hodler.tvNum.setTextColor(ContextCompat.getColor(context,R.color.colorFont0082e0));
            hodler.llTitle.setBackgroundResource(R.color.colorActivityBg);
        }else{
            hodler.tvName.setTextColor(ContextCompat.getColor(context,R.color.colorFont333333));
            hodler.tvNum.setTextColor(ContextCompat.getColor(context,R.color.colorFont333333));
            hodler.llTitle.setBackgroundResource(R.color.colorActivityContextBg);
        }
    }

    /**
     * ButterKnife.bind fills these fields through WeanConditionAdapter$ViewHodler_ViewBinding.
     */
    class ViewHodler{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;

        public ViewHodler(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
