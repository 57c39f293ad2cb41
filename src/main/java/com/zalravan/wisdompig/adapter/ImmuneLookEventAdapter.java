/*
 * Shows rows built from the item_look_event layout. getView inflates a row or reuses a recycled
 * one through the view tag. It sets no data, so every row shows only what the layout itself
 * defines. The constructor creates a SuckingSubAdapter from the same context and gives it a list
 * of three fixed strings.
 */
package com.zalravan.wisdompig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;

import java.util.ArrayList;

/************************
 * 免疫查看事件适配器
 *
 */
public class ImmuneLookEventAdapter extends BasAdapter {

    /**
     * Created once per adapter in the constructor and kept for the adapter's lifetime.
     */
    private final SuckingSubAdapter suckingSubAdapter;

    private Context context;

    public ImmuneLookEventAdapter(Context context){
        this.context=context;

        suckingSubAdapter = new SuckingSubAdapter(context);
        ArrayList<String> strings=new ArrayList<>();
        strings.add("数据1");
        strings.add("数据2");
        strings.add("数据3");
        suckingSubAdapter.setData(strings);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        if (convertView == null){
            convertView= View.inflate(context, R.layout.item_look_event,null);
            hodler=new ViewHodler(convertView);
            // Storing the holder on the tag lets the reuse branch fetch it without another bind.
            convertView.setTag(hodler);
        }else{
            hodler=(ViewHodler) convertView.getTag();
        }

        return convertView;
    }


    private void delete() {

    }

    private void upData() {

    }

    class ViewHodler{
        public ViewHodler(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
