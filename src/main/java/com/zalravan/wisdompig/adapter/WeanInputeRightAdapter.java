/*
 * Renders breeding history rows showing wean time, gestational age and a qualify count. Taps on
 * the title line are reported to a listener set through setClick. getView recycles rows through
 * the ViewHodler tag and delegates to addData. addData attaches a click handler and writes three
 * labeled lines from the InfoBean at the position.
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
import com.zalravan.wisdompig.been.reponse.RpBreedHistory;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.DataUtils;

public class WeanInputeRightAdapter extends BasAdapter {
    private Context context;
    private ViewHodler hodler;
    /**
     * Receives title taps. The handler calls it directly, so it must be set with setClick before
     * any title is tapped.
     */
    private ILvItemClick click;
    public WeanInputeRightAdapter(Context context) {
        this.context=context;
    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view==null){
            view=LayoutInflater.from(context).inflate(R.layout.item_boar_wean_inpute_right,null);
            hodler=new ViewHodler(view);
            view.setTag(hodler);
        }else{
            hodler= (ViewHodler) view.getTag();
        }
        addData(position);
        return view;
    }

    private void addData(final int position) {
        // A new listener is attached on every bind, so a recycled row reports its current position
        // rather than the one it was built for. The handler stores that position as the clicked
        // view's tag and passes it to click.
        hodler.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setTag(position);
                int position = (int) view.getTag();
                click.click(view,position);
            }
        });
        // The cast assumes every item in getData() is an RpBreedHistory InfoBean.
        RpBreedHistory.ResultBean.InfoBean datas= (RpBreedHistory.ResultBean.InfoBean) getData().get(position);
        String time = DataUtils.stampToDate(datas.getWeantime());
        // These labels are joined to their values with a full-width colon, unlike the plain colon
        // used in the other adapters.
        hodler.tvTitle.setText(context.getString(R.string.weaning_time)+"："+time);
        hodler.tvAge.setText(context.getString(R.string.boar_breeding_gestational_age)+"："+datas.getGestational_age());
        hodler.tvNum.setText(context.getString(R.string.childbirth14)+"："+datas.getQualify());
    }
    /**
     * ButterKnife.bind fills these fields through WeanInputeRightAdapter$ViewHodler_ViewBinding.
     */
    class ViewHodler{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHodler(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
