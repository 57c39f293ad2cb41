/*
 * Lists pig immune entries in an XListView and opens EditImmuneActivity when a row is tapped.
 * initData builds the adapter from a local list of five strings and installs the item click
 * handler. addData loads nothing, so the list content is fixed when the screen starts.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.PigsImmuneInfoAdapter;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;

public class PigsImmuneInfoActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.pig_list)
    XListView pigList;

    @Override
    public void initView() {
        setContentView(R.layout.activity_pigs_immune_info);
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        // The loop adds the strings "0" through "4", one per row, which gives the adapter five
        // rows.
        ArrayList<String> list = new ArrayList<>();
        for (int i =0; i < 5 ; i++){
            list.add(i + "");
        }
        PigsImmuneInfoAdapter pigsImmuneInfoAdapter = new PigsImmuneInfoAdapter(this);
        pigsImmuneInfoAdapter.setData(list);
        pigList.setAdapter(pigsImmuneInfoAdapter);
        pigList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap that ButtonUtils reports as too fast after the previous one opens nothing.
                if (ButtonUtils.isFastClick()){
                    return;
                }
                Intent intent = new Intent(PigsImmuneInfoActivity.this, EditImmuneActivity.class);
                // The INTENTTYPE extra carries this activity's name, unlike the launch from
                // PigImmuneInfoActivity, which sends no extras.
                intent.putExtra("INTENTTYPE","PigsImmuneInfoActivity");
                startActivity(intent);
            }
        });

    }

    @Override
    public void addData() {

    }

    @Override
    public void setChangeTitle(TextView toptitleLeft, TextView toptitleCenter, TextView toptitleRight, ImageView topiconLeft, ImageView topiconRight) {
        // The title uses the same string resource as PigImmuneInfoActivity.
        toptitleCenter.setText(getString(R.string.immune_17));

    }
}
