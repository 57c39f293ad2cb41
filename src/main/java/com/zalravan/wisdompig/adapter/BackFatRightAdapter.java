/*
 * Lists back-fat test records, one row each with the test date as a tappable title, the
 * gestational age, a state label with a day count, and the back-fat index. Rows are recycled
 * through the holder in the view tag, and addData then fills the views through the shared hodler
 * field. A tap on the title passes the row position to the callback from setClick, which has to be
 * set before any title is tapped.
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
import com.zalravan.wisdompig.been.reponse.RpBackFatHistory;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.DataUtils;

import java.util.List;

public class BackFatRightAdapter extends BasAdapter {
    private Context context;
    private ViewHodler hodler;
    private ILvItemClick click;

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    public BackFatRightAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_back_fat_right, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        addData(position);
        return view;
    }

    private void addData(int position) {
        // A new listener is attached on each bind so the captured position matches the row's
        // current data, not the position it was first inflated for.
        hodler.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag(position);
                int tag = (int) v.getTag();
                click.click(v, tag);
            }
        });
        List<RpBackFatHistory.ResultBean.InfoBean> data = getData();
        String date = DataUtils.stampToDate(data.get(position).getTest_time());
        hodler.tvTitle.setText(context.getString(R.string.back_fat_time) + ":" + date);
        hodler.tvAge.setText(context.getString(R.string.boar_breeding_gestational_age) + "：" + data.get(position).getGestational_age());
        // CompareUtile.state turns the state code into a label, which is followed directly by the
        // day count and a day suffix.
        String state = CompareUtile.state(context, data.get(position).getState());
        hodler.tvDays.setText(state + data.get(position).getDay() + "天");
        hodler.tvNum.setText(context.getString(R.string.back_fat_index2) + ":" + data.get(position).getBackfat());
    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_days)
        TextView tvDays;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ViewHodler(View inflate) {
            ButterKnife.bind(this, inflate);
        }
    }
}
