/*
 * Adds one pigsty record from a form: the user picks a house category from a radio dialog into
 * tvType, types a piggery value and a pigsty number, then taps the button. onViewClicked checks
 * the inputs and calls addRoom, which posts a basic.roomStyAdd JSON request. When the result code
 * is 1, a dialog offers two choices: stay on the screen with the pigsty number raised by one for
 * the next entry, or close the activity. ButterKnife.bind in initView fills the view fields, so
 * they can be used only after it runs.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqAddRoom;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.IsNullUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.TextsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新增 猪舍
 */
public class SingleAddActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_single_num)
    EditText etSingleNum;
    @BindView(R.id.my_bt)
    TextView myBt;
    @BindView(R.id.type)
    LinearLayout type;

    @Override
    public void initView() {
        // The layout must be set before binding, since ButterKnife looks the views up in the
        // content view.
        setContentView(R.layout.activity_single_add);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setChangeTitle(TextView llFinish, TextView tvCenter, TextView tvRight, ImageView ivRight, ImageView menu) {
        tvCenter.setText(getString(R.string.signle_add));
    }

    @Override
    public void addData() {

    }

    @OnClick({R.id.my_bt, R.id.type})
    public void onViewClicked(View view) {
        // A click that ButtonUtils judges too fast is dropped entirely, so neither the submit nor
        // the type picker runs for it.
        if (ButtonUtils.isFastClick()){
            return;
        }
        switch (view.getId())
        {
            case R.id.my_bt:
                HashMap<EditText, String>map=new HashMap<>();
                map.put(etNum,getString(R.string.please_input_ls));
                map.put(etSingleNum,getString(R.string.please_input_livestock));
                // Submission needs both text fields to pass isEtNull and a non-empty category; if
                // tvType is still empty, nothing happens on this click.
                if (!IsNullUtils.isEtNull(map))
                {
                    if (!TextUtils.isEmpty(TextsUtils.getTexts(tvType)))
                    {
                        addRoom();
                    }
                }
                break;
            case R.id.type:
                // The options are copied from the homes string array into a list the listener can
                // index by the picked position.
                final List<String> data = new ArrayList<>();
                String []s=getResources().getStringArray(R.array.homes);
                for (int i=0;i<s.length;i++)
                {
                    String string=s[i];
                    data.add(string);
                }
                RadioDialog.showRadioDialog(data, getString(R.string.prompt_51), false, this, new RadioDialog.GetDataListener() {
                    @Override
                    public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean red) {
                        // position indexes data, the same list the dialog shows, so the chosen
                        // label is what addRoom later sends as the category.
                        tvType.setText(data.get(position));
                    }
                });
                break;
        }
    }

    /**
     * 新增 单个猪舍
     */
    private void addRoom() {
        RqAddRoom room=new RqAddRoom();
        RqAddRoom.DataBean bean=new RqAddRoom.DataBean();
        // Without a UNIACID the method stops before building or sending any request.
        if (TextsUtils.isEmptyRequest(this,Type.UNIACID))
        {
            return;
        }
        bean.setUniacid(Type.UNIACID);
        bean.setCategory(TextsUtils.getTexts(tvType));
        bean.setPiggery(TextsUtils.getTexts(etNum));
        bean.setPigsty(TextsUtils.getTexts(etSingleNum));
        bean.setSign("single");
        room.setData(bean);
        HttpUtils.postJson(this, "basic.roomStyAdd", true, room, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
                RpCodeMsg rpCodeMsg= JsonParseUtil.jsonToBeen(result,RpCodeMsg.class);
                // Only code 1 is treated as success; any other code leaves the form as it is and
                // shows no dialog.
                if (rpCodeMsg.getResult().getCode()==1)
                {
                    DialogUtils.alertSuccessAndErrorDialog(SingleAddActivity.this, getString(R.string.add_success), getString(R.string.prompt_76), getString(R.string.dialog_ok), getString(R.string.dialog_cancel), new IDialogOnClick() {
                        @Override
                        public void sure() {
                            etNum.setText(TextsUtils.getTexts(etNum));
                            // Prepares the next pigsty: a text of 5 becomes 6, and an empty text
                            // is read as "0" so it becomes 1.
                            int num= Integer.parseInt(TextsUtils.isEmptys(TextsUtils.getTexts(etSingleNum),"0"))+1;
                            etSingleNum.setText(String.valueOf(num));
                        }

                        @Override
                        public void cancel() {
                            // Choosing cancel leaves the screen after a successful add.
                            finish();
                        }
                    });
                }
            }
        });
    }


}
