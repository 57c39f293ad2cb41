/*
 * Lets the user enter counted head numbers for seven categories and compares them with counts from
 * the server. When the page becomes visible while the host activity's index is 0, getSys posts
 * "basic.ListSave". It shows the seven system counts and hands each input box, with its count and
 * diff label, to EditTextUtils.setDiff. Tapping submit runs inventorySet, which zero-fills empty
 * inputs, refuses an all-zero entry, and posts the inputs and diff labels to "basic.setSave"; on
 * success the inputs are cleared. The activity field is set only in onFragmentVisibleChange, so
 * submitting relies on a visibility change having come first.
 */
package com.zalravan.wisdompig.fragemt.datainput;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.datainput.InventoryActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpInventorySys;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqInventorySet;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.ViewPagerFragment;

import org.joda.time.LocalDate;

public class InventoryLeftFragment extends ViewPagerFragment implements View.OnClickListener {
    /**
     * The root view is cached across onCreateView calls, so a recreated fragment view returns the
     * same inflated tree.
     */
    private View view;
    /**
     * Holds the last counts from a successful getSys and stays null until then.
     */
    private RpInventorySys.ResultBean.InfoBean info;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_inventory_left,container,false);
        }
        // Binding runs on every onCreateView, even with a cached view, so the fields always point
        // into the tree being returned.
        ButterKnife.bind(this, view);
        Uiutils.setSoftInput(getActivity());
        initView();


        return view;
    }

    private void initView() {
        tvSubmit.setOnClickListener(this);
        // Shows today's date from Joda's LocalDate in yyyy-MM-dd form, after the prompt text and a
        // full-width colon.
        tvTime.setText(getString(R.string.prompt_71) + "：" + LocalDate.now().toString());
        setEt();
    }

    /**
     * Filled from getActivity() on each visibility change; inventorySet passes it to
     * TextsUtils.isEmptyRequest.
     */
    private InventoryActivity activity;

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        activity = (InventoryActivity) getActivity();
        // The cast requires an InventoryActivity host, and its index decides whether this page's
        // data is fetched.
        int titlePosition = activity.getIndex();
        // Counts are fetched again each time the page turns visible at index 0, so coming back to
        // it refreshes them.
        if ((isVisible) && (titlePosition == 0)) {
            getSys();
        }
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onClick(View view) {
        // A tap that ButtonUtils.isFastClick reports as too fast is dropped before the id check.
        if (ButtonUtils.isFastClick()){
            return;
        }
        switch (view.getId()){
            //提交
            case R.id.tv_submit:
                inventorySet();
                break;

        }
    }

    /**
     * 清点基础数据
     */
    private void getSys() {
        RqFrameId request = new RqFrameId();
        RqFrameId.DataBean data = new RqFrameId.DataBean();
        // Stops before sending when TextsUtils.isEmptyRequest reports the uniacid as empty; what
        // the user sees then is up to that helper.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)){
            return;
        }
        data.setUniacid(Type.UNIACID);
        request.setData(data);

        HttpUtils.postJson(getActivity(), "basic.ListSave", true, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpInventorySys sys = JsonParseUtil.jsonToBeen(json, RpInventorySys.class);
                // Any code other than 1 leaves the labels and info as they were.
                if (sys.getResult().getCode() == 1){
                    info = sys.getResult().getInfo();
                    tv01.setText(String.valueOf(info.getSysbacksow()));
                    tv02.setText(String.valueOf(info.getSysusesow()));
                    tv03.setText(String.valueOf(info.getSysboar()));
                    tv04.setText(String.valueOf(info.getSyspiggy()));
                    tv05.setText(String.valueOf(info.getSysconservate()));
                    tv06.setText(String.valueOf(info.getSysfet()));
                    tv07.setText(String.valueOf(info.getSysgrown()));


                    // Index order pairs each input with its own count and diff label: et01, tv01
                    // and tvDiff01 use backsow, and so on through et07, tv07 and tvDiff07 with
                    // grown.
                    EditTextUtils.setDiff(et01,info.getSysbacksow(),tvDiff01);
                    EditTextUtils.setDiff(et02,info.getSysusesow(),tvDiff02);
                    EditTextUtils.setDiff(et03,info.getSysboar(),tvDiff03);
                    EditTextUtils.setDiff(et04,info.getSyspiggy(),tvDiff04);
                    EditTextUtils.setDiff(et05,info.getSysconservate(),tvDiff05);
                    EditTextUtils.setDiff(et06,info.getSysfet(),tvDiff06);
                    EditTextUtils.setDiff(et07,info.getSysgrown(),tvDiff07);
                }
            }
        });
    }

    //清点提交
    private void inventorySet() {
        String n01 = TextsUtils.getTexts(et01);
        String n02 = TextsUtils.getTexts(et02);
        String n03 = TextsUtils.getTexts(et03);
        String n04 = TextsUtils.getTexts(et04);
        String n05 = TextsUtils.getTexts(et05);
        String n06 = TextsUtils.getTexts(et06);
        String n07 = TextsUtils.getTexts(et07);
        // An empty input becomes "0" both in the value sent and on screen. For example, entering
        // only 5 in et03 sends "0", "0", "5", "0", "0", "0", "0".
        if (TextUtils.isEmpty(n01)){
            et01.setText("0");
            n01 = "0";
        }
        if (TextUtils.isEmpty(n02)){
            et02.setText("0");
            n02 = "0";
        }
        if (TextUtils.isEmpty(n03)){
            et03.setText("0");
            n03 = "0";
        }
        if (TextUtils.isEmpty(n04)){
            et04.setText("0");
            n04 = "0";
        }
        if (TextUtils.isEmpty(n05)){
            et05.setText("0");
            n05 = "0";
        }
        if (TextUtils.isEmpty(n06)){
            et06.setText("0");
            n06 = "0";
        }
        if (TextUtils.isEmpty(n07)){
            et07.setText("0");
            n07 = "0";
        }

        // Checked after zero-filling, so an all-blank form and an all-"0" form both stop here with
        // the prompt_72 toast, and the zeros stay in the boxes.
        if (n01.equals("0") && n02.equals("0") && n03.equals("0") && n04.equals("0") && n05.equals("0") && n06.equals("0") && n07.equals("0")){
            Uiutils.showToast(getString(R.string.prompt_72));
            return;
        }
        RqInventorySet request = new RqInventorySet();
        RqInventorySet.DataBean data = new RqInventorySet.DataBean();
        // Reached only after the zero-fill, so stopping here also leaves those zeros on screen.
        if (TextsUtils.isEmptyRequest(activity, Type.UNIACID)){
            return;
        }
        data.setUniacid(Type.UNIACID);
        data.setBacksow(n01);
        data.setUsesow(n02);
        data.setBoar(n03);
        data.setPiggy(n04);
        data.setConservate(n05);
        data.setFet(n06);
        data.setGrown(n07);

        // Each diff label's text is turned into a number and back into a string. An empty label
        // sends "0", "-3" stays "-3" and "+3" becomes "3". Text that is not a whole number makes
        // Integer.valueOf throw.
        data.setDiffbacksow(Integer.valueOf(TextsUtils.isEmptys(TextsUtils.getTexts(tvDiff01), "0")) + "");
        data.setDiffusesow(Integer.valueOf(TextsUtils.isEmptys(TextsUtils.getTexts(tvDiff02), "0")) + "");
        data.setDiffboar(Integer.valueOf(TextsUtils.isEmptys(TextsUtils.getTexts(tvDiff03), "0")) + "");
        data.setDiffpiggy(Integer.valueOf(TextsUtils.isEmptys(TextsUtils.getTexts(tvDiff04), "0")) + "");
        data.setDiffconservate(Integer.valueOf(TextsUtils.isEmptys(TextsUtils.getTexts(tvDiff05), "0")) + "");
        data.setDifffet(Integer.valueOf(TextsUtils.isEmptys(TextsUtils.getTexts(tvDiff06), "0")) + "");
        data.setDiffgrown(Integer.valueOf(TextsUtils.isEmptys(TextsUtils.getTexts(tvDiff07), "0")) + "");




        request.setData(data);

        HttpUtils.postJson(getActivity(), "basic.setSave", true, request, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpCodeMsg code = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                // On code 1 the server message is shown and the inputs are cleared. getSys is not
                // called here, so the system counts keep their earlier values.
                if (code.getResult().getCode() == 1){
                    Uiutils.showToast(code.getResult().getMsg());
                    setEt();
                }
            }
        });
    }

    /**
     * 清空输入
     */
    private void setEt() {
        // Called from initView and after a successful submit.
        et01.setText("");
        et02.setText("");
        et03.setText("");
        et04.setText("");
        et05.setText("");
        et06.setText("");
        et07.setText("");
    }

    /**
     * These fields are written directly by InventoryLeftFragment_ViewBinding, which is why they
     * are not private.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_01)
    EditText et01;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_diff01)
    TextView tvDiff01;
    @BindView(R.id.et_02)
    EditText et02;
    @BindView(R.id.tv_02)
    TextView tv02;
    @BindView(R.id.tv_diff02)
    TextView tvDiff02;
    @BindView(R.id.et_03)
    EditText et03;
    @BindView(R.id.tv_03)
    TextView tv03;
    @BindView(R.id.tv_diff03)
    TextView tvDiff03;
    @BindView(R.id.et_04)
    EditText et04;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_diff04)
    TextView tvDiff04;
    @BindView(R.id.et_05)
    EditText et05;
    @BindView(R.id.tv_05)
    TextView tv05;
    @BindView(R.id.tv_diff05)
    TextView tvDiff05;
    @BindView(R.id.et_06)
    EditText et06;
    @BindView(R.id.tv_06)
    TextView tv06;
    @BindView(R.id.tv_diff06)
    TextView tvDiff06;
    @BindView(R.id.et_07)
    EditText et07;
    @BindView(R.id.tv_07)
    TextView tv07;
    @BindView(R.id.tv_diff07)
    TextView tvDiff07;
    /**
     * Its clicks reach onClick through the listener set in initView, not through the binding
     * class.
     */
    @BindView(R.id.tv_submit)
    TextView tvSubmit;



}
