/*
 * Shows or hides one text view in each list row according to a type string set through setType;
 * getView sets nothing else on the row.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravan.wisdompig.R;

public class BoarOpterationItemAdapter extends BasAdapter {
    private Context context;
    /**
     * A shared holder field, reassigned on every getView call to the row being rendered.
     */
    private ViewHodler hodler;
    private String type;

    public BoarOpterationItemAdapter(Context context) {
        this.context = context;
    }

    public void setType(String type1) {
        type = type1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_boar_opteration_item, null);
            hodler.tvBoars = convertView.findViewById(R.id.tv_boars);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        // Types "1", "3" and "5" show tvBoars, while "2" and "4" hide it. Any other value, null
        // included, leaves the visibility the recycled row already had. setType does not refresh
        // the list, so a change appears only on the next render.
        if ("1".equals(type)) {
            hodler.tvBoars.setVisibility(View.VISIBLE);
        } else if ("2".equals(type)) {
            hodler.tvBoars.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            hodler.tvBoars.setVisibility(View.VISIBLE);
        } else if ("4".equals(type)) {
            hodler.tvBoars.setVisibility(View.GONE);
        } else if ("5".equals(type)) {
            hodler.tvBoars.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHodler {
        private TextView tvBoars;

    }
}
