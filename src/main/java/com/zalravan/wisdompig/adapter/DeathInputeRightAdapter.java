/*
 * Lists death records in the item_boar_death_inpute_right layout. The constructor reads the
 * LAUGAGE preference once. getView binds a holder, and addData attaches a title click listener
 * that reports the row index. addData then fills the title with the ear number and the age with a
 * formatted identify time. The state shows either the types or the types_en field, depending on
 * that preference.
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
import com.zalravan.wisdompig.been.reponse.RpDeathHistory;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;

public class DeathInputeRightAdapter extends BasAdapter {

    private Context context;
    private ViewHodler hodler;
    private ILvItemClick click;
    /**
     * Read only in the constructor, so a later change to the LAUGAGE preference affects only
     * adapters created afterwards.
     */
    private final String laugage;

    public DeathInputeRightAdapter(Context context) {
        this.context = context;
        laugage = SPutils.getString(context, "LAUGAGE", "0");

    }

    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_boar_death_inpute_right, null);
            hodler = new ViewHodler(view);
            view.setTag(hodler);
        } else {
            hodler = (ViewHodler) view.getTag();
        }
        addData(i);
        return view;
    }

    private void addData(final int i) {
        hodler.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the row index captured at bind time and is read straight back for
                // the callback.
                v.setTag(i);
                int tag = (int) v.getTag();
                click.click(v, tag);
            }
        });

        RpDeathHistory.ResultBean.InfoBean infoBean = (RpDeathHistory.ResultBean.InfoBean) getData().get(i);

        // "0" is passed as the fallback before the time is handed to DataUtils.stampToDate.
        String s1 = TextsUtils.isEmptys(infoBean.getIdentify_time(), "0");

        String s = DataUtils.stampToDate(s1);
        hodler.tvTitle.setText(context.getString(R.string.boar_ear_num) + "：" + infoBean.getMark());
        hodler.tvAge.setText(context.getString(R.string.do_day) + "：" + s);

        // Only the stored value "0" selects the types field; any other value, such as "1", shows
        // types_en.
        if ("0".equals(laugage)) {
            hodler.tvState.setText(context.getString(R.string.state) + "：" + TextsUtils.isEmptys(infoBean.getTypes(), "--"));
        } else {
            hodler.tvState.setText(context.getString(R.string.state) + "：" + TextsUtils.isEmptys(infoBean.getTypes_en(), "--"));
        }

    }

    class ViewHodler {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_state)
        TextView tvState;

        public ViewHodler(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
