/*
 * Fills each row of the item_conservation list with a state label, a total count and a percentage
 * from an RpConservation InfoBean. When the count is above zero, the count view is tinted red and
 * gets a red underline. It also forwards clicks with the row position to the ILvItemClick from
 * setiLvItemClick. Otherwise the count is gray, underlined in gray, and has no click listener. The
 * underline width follows the measured width of the count text.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.reponse.RpConservation;
import com.zalravan.wisdompig.interfaces.ILvItemClick;

public class ConservationAdapter extends BasAdapter{

    private Context context;
    private ILvItemClick iLvItemClick;

    public ConservationAdapter(Context c) {
        context = c;
    }

    public void setiLvItemClick(ILvItemClick iLvItemClick) {
        this.iLvItemClick = iLvItemClick;
    }

    /**
     * Set by getView just before addData runs, and addData writes only through it.
     */
    private ViewHodler hodler;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_conservation, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        addData(i);
        return view;
    }

    private void addData(final int position) {
        RpConservation.ResultBean.InfoBean infoBean = ((RpConservation.ResultBean.InfoBean) getData().get(position));
        hodler.tvGirlStatus01.setText(infoBean.getState());
        hodler.tvGirlStatus02.setText(infoBean.getTotal_num());
        hodler.tvGirlStatus03.setText(infoBean.getPercent()+"%");

        Drawable isDraw ;
        // The total count must parse as an integer, and only strictly positive counts get a click
        // listener.
        if (Integer.valueOf(infoBean.getTotal_num()) > 0) {
            hodler.tvGirlStatus02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setTag(position);
                    int tag = (int) v.getTag();
                    iLvItemClick.click(v, tag);
                }
            });
            isDraw = context.getResources().getDrawable(R.drawable.line_red);
            hodler.tvGirlStatus02.setTextColor(ContextCompat.getColor(context, R.color.colorFontff3c0c));
        } else {
            // Clearing the listener keeps a recycled row from carrying over the previous row's
            // click handler.
            hodler.tvGirlStatus02.setOnClickListener(null);
            isDraw = context.getResources().getDrawable(R.drawable.line_gray);
            hodler.tvGirlStatus02.setTextColor(ContextCompat.getColor(context, R.color.colorFont999999));
        }
        TextPaint textPaint = new TextPaint();
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // The paint is set to 28 scaled pixels, so with a scaledDensity of 2.0 its size is 56 px.
        // If the count text then measures 60 px, the underline bounds become 57 px wide and 2 px
        // tall.
        textPaint.setTextSize(scaledDensity*28);
        float v = textPaint.measureText(infoBean.getTotal_num());
        //通过左右上下 设置对应的图片
        isDraw.setBounds(0, 0, (int) v-3, 2);
        // setCompoundDrawables draws with the drawable's existing bounds, which is why the bounds
        // are set first.
        hodler.tvGirlStatus02.setCompoundDrawables(null, null, null, isDraw);
    }

    class ViewHodler {
        @BindView(R.id.tv_girl_status01)
        TextView tvGirlStatus01;
        @BindView(R.id.tv_girl_status02)
        TextView tvGirlStatus02;
        @BindView(R.id.tv_girl_status03)
        TextView tvGirlStatus03;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
