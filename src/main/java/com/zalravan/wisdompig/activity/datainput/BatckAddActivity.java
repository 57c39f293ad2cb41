/*
 * Screen for adding several rooms in one request. The user picks one of eight category buttons,
 * sets a switch, fills in rows under llAdd and submits them in one JSON post to "swineBasic.lot".
 * The selected category text (tvTypeSelect) and the switch state (stCkIs) are the shared state.
 * Changing either one goes through initAddView, which throws away every row and rebuilds a single
 * blank row set up for the current mode. On submit, each row is checked and turned into a
 * RoomBean, and all of them are collected into one RqAddRoomBatch. A reply code of 1 resets the
 * form again.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.request.RqAddRoomBatch;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.EditTextUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.MyEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：批量添加
 */
public class BatckAddActivity extends BaseRightSlipBackActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Submit button. It is disabled before the request is posted and enabled again in the response
     * callback.
     */
    @BindView(R.id.my_bt)
    TextView myBt;
    /**
     * Header above the rows. Its text switches between the column_number and no_column_number
     * strings whenever the switch changes.
     */
    @BindView(R.id.tv_type)
    TextView tvType;
    /**
     * Holds the row views inflated from add_home_item_batch. Each row is read by id: et_home,
     * et_home_livest, tv_type, tv_home_unit and iv_delete.
     */
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    /**
     * Switch whose state is copied into stCkIs and sent as is_same.
     */
    @BindView(R.id.st_ck)
    Switch stCk;
    /**
     * First of eight category buttons. Exactly one is selected at a time, because initData selects
     * this one and every click clears all eight before selecting the clicked one.
     */
    @BindView(R.id.tv_select01)
    TextView tvSelect01;
    @BindView(R.id.tv_select02)
    TextView tvSelect02;
    @BindView(R.id.tv_select03)
    TextView tvSelect03;
    @BindView(R.id.tv_select04)
    TextView tvSelect04;
    @BindView(R.id.tv_select05)
    TextView tvSelect05;
    @BindView(R.id.tv_select06)
    TextView tvSelect06;
    @BindView(R.id.tv_select07)
    TextView tvSelect07;
    @BindView(R.id.tv_select08)
    TextView tvSelect08;

    /**
     * Copy of the switch state, written only in onCheckedChanged. It decides the room field's
     * input rules, which zero checks run and whether is_same is "1" or "0".
     */
    private boolean stCkIs;
    /**
     * Text of the selected category button. It is copied into each new row's tv_type label and
     * must be non-empty before a submit.
     */
    private String tvTypeSelect;

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.batch_add));
        // 单个添加栋舍
        tvRight.setText(getString(R.string.signle_add));
        tvRight.setVisibility(View.VISIBLE);
        // Opens SingleAddActivity without finishing this screen, so going back returns here.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BatckAddActivity.this, SingleAddActivity.class));
            }
        });
    }

    @Override
    public void initView() {
        // setContentView comes before ButterKnife.bind because the binding looks views up in the
        // window's decor view, and initAddView then needs the bound llAdd.
        setContentView(R.layout.activity_batck_add);
        ButterKnife.bind(this);
        initAddView();
    }


    @Override
    public void initData() {
        // R.array.homes needs at least eight entries (indices 0 to 7), or these lookups throw
        // ArrayIndexOutOfBoundsException.
        String[] strings = getResources().getStringArray(R.array.homes);
        tvSelect01.setText(strings[0]);
        tvSelect02.setText(strings[1]);
        tvSelect03.setText(strings[2]);
        tvSelect04.setText(strings[3]);
        tvSelect05.setText(strings[4]);
        tvSelect06.setText(strings[5]);
        tvSelect07.setText(strings[6]);
        tvSelect08.setText(strings[7]);
        // The default category is the first entry, matching tvSelect01 being selected below.
        tvTypeSelect=TextsUtils.getTexts(tvSelect01);

        // The listener is registered before setChecked(true), so that call runs onCheckedChanged
        // whenever it changes the state. That sets stCkIs and rebuilds the row with the category
        // just stored.
        stCk.setOnCheckedChangeListener(this);
        stCk.setChecked(true);
        tvSelect01.setSelected(true);
        // The header is also set directly, because if the switch was already checked,
        // setChecked(true) fires no callback.
        tvType.setText(getString(R.string.column_number));
    }

    @Override
    public void addData() {
    }


    @OnClick({R.id.my_bt, R.id.tv_select01, R.id.tv_select02, R.id.tv_select03, R.id.tv_select04,
            R.id.tv_select05, R.id.tv_select06, R.id.tv_select07, R.id.tv_select08})
    public void onViewClicked(View view) {
        // The base class handles the click before the fast-click guard, so its handling still runs
        // for clicks that are dropped here.
        super.onClick(view);
        if (ButtonUtils.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.my_bt:
                // Submitting needs a selected category. The check gets prompt_51 and stops when
                // tvTypeSelect is empty.
                if (TextsUtils.isEmpty(tvTypeSelect,getString(R.string.prompt_51))){
                    return;
                }

                RqAddRoomBatch rqAddRoomBatch = new RqAddRoomBatch();
                RqAddRoomBatch.DataBean dataBean = new RqAddRoomBatch.DataBean();
                dataBean.setUniacid(Type.UNIACID);
                // The switch maps to is_same: on gives "1", off gives "0".
                if (stCkIs){
                    dataBean.setIs_same("1");
                }else{
                    dataBean.setIs_same("0");
                }

                List<RqAddRoomBatch.DataBean.RoomBean> breedList=new ArrayList<>();
                // Builds one RoomBean per row in display order. Any invalid row ends the method
                // before the post, so nothing is sent.
                for (int i = 0; i < llAdd.getChildCount(); i++) {
                    MyEditText etHome = (MyEditText) llAdd.getChildAt(i).findViewById(R.id.et_home);
                    MyEditText etHomeLivest = (MyEditText) llAdd.getChildAt(i).findViewById(R.id.et_home_livest);
                    // This local TextView hides the tvTypeSelect field inside the loop. Each row's
                    // category comes from its own tv_type label, not from the current selection.
                    TextView tvTypeSelect = (TextView) llAdd.getChildAt(i).findViewById(R.id.tv_type);

                    String etHomeText = TextsUtils.getTexts(etHome);
                    String etHomeLivestText = TextsUtils.getTexts(etHomeLivest);

                    // The fields are checked in order and || stops early, so only the first empty
                    // field's prompt (prompt_52 or prompt_53) is used.
                    if (TextsUtils.isEmpty(etHomeText,getString(R.string.prompt_52)) ||
                            TextsUtils.isEmpty(etHomeLivestText,getString(R.string.prompt_53))){
                        return;
                    }
                    //判断数量是否为0
                    if (stCkIs){
                        // With the switch on, both values are parsed as integers and must be
                        // non-zero. For example, "05" and "30" pass, while "00" and "30" parse to
                        // 0 and stop with prompt_54.
                        if (Integer.valueOf(etHomeText)==0 || Integer.valueOf(etHomeLivestText)==0){
                            Uiutils.showToast(getString(R.string.prompt_54));
                            return;
                        }
                    }else{
                        // With the switch off, the room field is free text, so only the count is
                        // parsed. For example, "A1" with "0" stops with prompt_55.
                        if (Integer.valueOf(etHomeLivestText)==0){
                            Uiutils.showToast(getString(R.string.prompt_55));
                            return;
                        }
                    }

                    // Disabling the button keeps a second submit from starting while this one is
                    // pending. onResponse enables it again.
                    myBt.setEnabled(false);
                    RqAddRoomBatch.DataBean.RoomBean roomBean = new RqAddRoomBatch.DataBean.RoomBean();
                    // category is the row's label text. room_num and sty_num are sent as the raw
                    // strings that were typed.
                    roomBean.setCategory(tvTypeSelect.getText().toString());
                    roomBean.setRoom_num(etHomeText);
                    roomBean.setSty_num(etHomeLivestText);

                    breedList.add(roomBean);

                }
                dataBean.setRoom(breedList);
                rqAddRoomBatch.setData(dataBean);

                // Posts the whole batch as JSON to "swineBasic.lot". The reply arrives in
                // onResponse as a raw string.
                HttpUtils.postJson(BatckAddActivity.this, "swineBasic.lot", true, rqAddRoomBatch, new HttpUtils.onResultListener() {
                    @Override
                    public void onResponse(String response) {
                        RpCodeMsg rpLogin = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                        // Only code 1 shows the server message and resets the form to one blank
                        // row. Any other code leaves the entered rows in place to be corrected.
                        if (rpLogin.getResult().getCode() == 1) {
                            Uiutils.showToast(rpLogin.getResult().getMsg());
                            initAddView();
                        }
                        // Runs for every parsed reply, so the button comes back whether or not the
                        // batch was accepted.
                        myBt.setEnabled(true);
                    }
                });

                break;

            // Each category button follows the same steps: clear all eight, select this one, store
            // its text and rebuild the form. Rows already typed in are lost. For example, picking
            // tvSelect03 with two filled rows leaves one blank row labelled strings[2].
            case R.id.tv_select01:
                selectFalse();
                tvSelect01.setSelected(true);
                tvTypeSelect = TextsUtils.getTexts(tvSelect01);
                initAddView();
                break;
            case R.id.tv_select02:
                selectFalse();
                tvSelect02.setSelected(true);
                tvTypeSelect = TextsUtils.getTexts(tvSelect02);
                initAddView();
                break;
            case R.id.tv_select03:
                selectFalse();
                tvSelect03.setSelected(true);
                tvTypeSelect = TextsUtils.getTexts(tvSelect03);
                initAddView();
                break;
            case R.id.tv_select04:
                selectFalse();
                tvSelect04.setSelected(true);
                tvTypeSelect = TextsUtils.getTexts(tvSelect04);
                initAddView();
                break;
            case R.id.tv_select05:
                selectFalse();
                tvSelect05.setSelected(true);
                tvTypeSelect = TextsUtils.getTexts(tvSelect05);
                initAddView();
                break;
            case R.id.tv_select06:
                selectFalse();
                tvSelect06.setSelected(true);
                tvTypeSelect = TextsUtils.getTexts(tvSelect06);
                initAddView();
                break;
            case R.id.tv_select07:
                selectFalse();
                tvSelect07.setSelected(true);
                tvTypeSelect = TextsUtils.getTexts(tvSelect07);
                initAddView();
                break;
            case R.id.tv_select08:
                selectFalse();
                tvSelect08.setSelected(true);
                tvTypeSelect = TextsUtils.getTexts(tvSelect08);
                initAddView();
                break;
        }

    }

    /**
     * 如果只有单独一个子数据，就更换子数据类型
     */
    private void changeHomeType(){
        // Rebuilding also wipes the values typed into that single row. With two or more rows,
        // nothing changes.
        if (llAdd.getChildCount() == 1) {

            initAddView();
        }
    }


    /**
     * 更新开关状态,改变列组配置头部和提示
     * @param buttonView
     * @param isChecked
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // stCkIs must be updated before initAddView runs below, because initAddView reads it to
        // choose the new row's input rules.
        if (isChecked) {
            stCkIs = true;

            tvType.setText(getString(R.string.column_number));
        } else {
            stCkIs = false;
            tvType.setText(getString(R.string.no_column_number));

        }
        // Any rows already typed in are lost on every switch change.
        initAddView();
    }

    /**
     * 根据开关状态,改变猪栋头部和提示
     */
    private void initAddView(){

        // Every row is removed first, so the form always ends up with exactly one row at index 0.
        llAdd.removeAllViews();
        // Inflated with a null parent and attachToRoot false, so the row is added to llAdd
        // explicitly on the next line.
        View view = LayoutInflater.from(this).inflate(R.layout.add_home_item_batch, null, false);
        llAdd.addView(view);
        TextView tvHomeUnit = (TextView) llAdd.getChildAt(llAdd.getChildCount()-1).findViewById(R.id.tv_home_unit);
        TextView tvType = (TextView) llAdd.getChildAt(llAdd.getChildCount()-1).findViewById(R.id.tv_type);
        ImageView ivDelete = (ImageView) llAdd.getChildAt(llAdd.getChildCount() - 1).findViewById(R.id.iv_delete);
        // The delete icon is hidden on the only row, so that row cannot be removed.
        ivDelete.setVisibility(View.GONE);
        tvType.setText(tvTypeSelect);

        MyEditText etHome = (MyEditText) llAdd.getChildAt(llAdd.getChildCount()-1).findViewById(R.id.et_home);
        MyEditText etHomeLivest = (MyEditText) llAdd.getChildAt(llAdd.getChildCount()-1).findViewById(R.id.et_home_livest);
        // Switch on: the room field is numeric with hint 0-20 and setMax(20), and the unit label
        // shows individual. LengthFilter(2) caps input at two characters, so typing "123" stops at
        // "12". setFilters replaces any filters set earlier.
        if (stCkIs) {
            etHome.setHint("0-20");
            etHome.setMax(20);
            etHome.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(2)
            });
            tvHomeUnit.setText(getString(R.string.individual));
            etHome.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            // Switch off: the room field takes text with no unit label, and EditTextUtils blocks
            // special characters.
            etHome.setHint(getString(R.string.please_input));
            tvHomeUnit.setText("");
            etHome.setType(true);
            etHome.setInputType(InputType.TYPE_CLASS_TEXT);
            EditTextUtils.setEditTextInhibitInputSpeChat(etHome);
        }
        // The count field gets the 0-200 hint and setMax(200) in both modes.
        etHomeLivest.setHint("0-200");
        etHomeLivest.setMax(200);
    }


    /**
     * 添加控件（添加猪栋、添加猪组）
     */
    private void addView() {

        // Reads the current last row. A new row is added only when there are fewer than 8 rows and
        // both fields of that last row are filled.
        MyEditText etHome = (MyEditText) llAdd.getChildAt(llAdd.getChildCount()-1).findViewById(R.id.et_home);
        MyEditText etHomeLivest = (MyEditText) llAdd.getChildAt(llAdd.getChildCount()-1).findViewById(R.id.et_home_livest);

        // Rows are capped at 8. At the cap, prompt_58 is shown instead.
        if (llAdd.getChildCount() < 8) {

            if (!TextUtils.isEmpty(TextsUtils.getTexts(etHome)) && !TextUtils.isEmpty(TextsUtils.getTexts(etHomeLivest))) {

                // Switch on: no row is added if any existing row's label already equals the
                // selected category (prompt_56). So with one row labelled with the current
                // category, the add is refused.
                if (stCkIs) {
                    boolean isAdd = true;
                    for (int i = 0; i < llAdd.getChildCount(); i++) {

                        TextView tvType = (TextView) llAdd.getChildAt(i).findViewById(R.id.tv_type);
                        if (tvTypeSelect.equals(TextsUtils.getTexts(tvType))) {
                            isAdd = false;
                            break;
                        }
                    }
                    if (!isAdd) {
                        Uiutils.showToast(getString(R.string.prompt_56));
                        return;
                    }
                    View viewHome = LayoutInflater.from(this).inflate(R.layout.add_home_item_batch, null, false);

                    MyEditText etHomeChild = (MyEditText) viewHome.findViewById(R.id.et_home);
                    TextView tvHomeUnit = (TextView) viewHome.findViewById(R.id.tv_home_unit);
                    MyEditText etHomeLivestChild = (MyEditText) viewHome.findViewById(R.id.et_home_livest);
                    TextView tvHomeUnit2 = (TextView) llAdd.getChildAt(llAdd.getChildCount()-1).findViewById(R.id.tv_home_unit);

                    if (stCkIs) {
                        etHomeChild.setHint("0-20");
                        etHomeChild.setMax(20);
                        etHomeChild.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(2)
                        });
                        tvHomeUnit2.setText(getString(R.string.individual));
                        etHomeChild.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        etHomeChild.setHint(getString(R.string.please_input));
                        tvHomeUnit2.setText("");
                        etHomeChild.setType(true);
                        etHomeChild.setInputType(InputType.TYPE_CLASS_TEXT);
                        EditTextUtils.setEditTextInhibitInputSpeChat(etHomeChild);
                    }
                    etHomeLivestChild.setHint("0-200");
                    etHomeLivestChild.setMax(200);

                    llAdd.addView(viewHome);

                } else {
                    // Switch off: the row is added bare and set up further down as the last child.
                    View viewHome = LayoutInflater.from(this).inflate(R.layout.add_home_item_batch, null, false);
                    llAdd.addView(viewHome);
                }

                //动态添加删除按钮，只能删除子配置器
                for (int tag = 0; tag < llAdd.getChildCount(); tag++) {
                    final View childAt = llAdd.getChildAt(tag);
                    ImageView ivDelete = (ImageView) childAt.findViewById(R.id.iv_delete);

                    if (tag == 0) {
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.GONE);
                        // The listener captures the row view itself, so it removes that exact row
                        // even if earlier rows shift position.
                        final int finalI = tag;
                        ivDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (finalI != 0) {
                                    llAdd.removeView(childAt);
                                }
                            }
                        });
                    }
                }
                //创建新的后，设置最后一个子数据的类型和提示
                TextView tvType = (TextView) llAdd.getChildAt(llAdd.getChildCount()-1).findViewById(R.id.tv_type);
                // The newly added row is the last child, so these lookups set up the row just
                // created.
                TextView tvHomeUnit = (TextView) llAdd.getChildAt(llAdd.getChildCount()-1).findViewById(R.id.tv_home_unit);
                MyEditText etHome2 = (MyEditText) llAdd.getChildAt(llAdd.getChildCount()-1).findViewById(R.id.et_home);
                MyEditText etHomeLivest2 = (MyEditText) llAdd.getChildAt(llAdd.getChildCount()-1).findViewById(R.id.et_home_livest);
                tvType.setText(tvTypeSelect);

                if (stCkIs) {
                    etHome2.setHint("0-20");
                    etHome2.setMax(20);
                    etHome2.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(2)
                    });
                    tvHomeUnit.setText(getString(R.string.individual));
                    etHome2.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    etHome2.setHint(getString(R.string.please_input));
                    tvHomeUnit.setText("");
                    etHome2.setType(true);
                    etHome2.setInputType(InputType.TYPE_CLASS_TEXT);
                    EditTextUtils.setEditTextInhibitInputSpeChat(etHome2);
                }
                etHomeLivest2.setHint("0-200");
                etHomeLivest2.setMax(200);

            } else {
                // If the last row is incomplete and it is the only row, the form is rebuilt blank.
                // Otherwise prompt_57 is shown.
                if (llAdd.getChildCount() == 1) {
                    initAddView();
                } else {
                    Uiutils.showToast(getString(R.string.prompt_57));
                }
            }

        }else {
            Uiutils.showToast(getString(R.string.prompt_58));
        }
    }

    /**
     * Clears all eight category buttons. Every caller selects one button right after, which keeps
     * exactly one selected.
     */
    private void selectFalse() {
        tvSelect01.setSelected(false);
        tvSelect02.setSelected(false);
        tvSelect03.setSelected(false);
        tvSelect04.setSelected(false);
        tvSelect05.setSelected(false);
        tvSelect06.setSelected(false);
        tvSelect07.setSelected(false);
        tvSelect08.setSelected(false);
    }

}
