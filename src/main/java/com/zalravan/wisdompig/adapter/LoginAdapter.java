/*
 * Fills a list of login entries. Each row shows one UserNum.LoginPop's getNum() text, a separator
 * line that is hidden on the last row, and a delete icon whose tap is passed, with the row
 * position, to the ILvItemClick given to setClick. getView sets the shared hodler field and then
 * addData reads that same field, so the two must run back to back for the same row.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.UserNum;
import com.zalravan.wisdompig.interfaces.ILvItemClick;

public class LoginAdapter extends BasAdapter{

    /**
     * Holder of the row being bound right now. getView reassigns it on each call and addData reads
     * it.
     */
    private ViewHodler hodler;
    private Context context;
    private ILvItemClick click;

    public LoginAdapter(Context context) {
        this.context = context;
    }


    /**
     * Must be called before any delete icon is tapped, because the icon's listener calls click
     * directly.
     */
    public void setClick(ILvItemClick click) {
        this.click = click;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            hodler = new ViewHodler();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_login, null);
            hodler.tvPop = (TextView) convertView.findViewById(R.id.tv_pop);
            hodler.line = (TextView) convertView.findViewById(R.id.line);
            hodler.ivDelete = (ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(hodler);
        }else
            hodler = (ViewHodler) convertView.getTag();
        // Visibility is set in both branches because recycled rows keep their last state. With 3
        // items, only position 2 hides its line.
        if(position==getData().size()-1)
            hodler.line.setVisibility(View.GONE);
        else
            hodler.line.setVisibility(View.VISIBLE);
        addData(position);
        return convertView;
    }

    private void addData(final int position){
        UserNum.LoginPop loginPop  = (UserNum.LoginPop) getData().get(position);
        hodler.tvPop.setText(loginPop.getNum());
        final ImageView ivDelete = hodler.ivDelete;
        // A new listener is set on each bind and captures this row's position, so a recycled icon
        // reports its current row rather than an earlier one.
        hodler.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //为imageView设置tag
               ivDelete.setTag(position);
               // The position is stored as the icon's tag and read back before being passed to
               // click.
               int getTag = (int) ivDelete.getTag();
               click.click(ivDelete,getTag);
            }
        });
    }

    class ViewHodler{
        private TextView tvPop;
        private TextView line;
        private ImageView ivDelete;
    }
}
