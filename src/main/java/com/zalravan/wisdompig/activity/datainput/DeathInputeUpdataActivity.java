/*
 * Loads one existing culling record by the id passed in the Intent and fills the form with its
 * type, reason, time and responsible person, so the user can edit and resubmit it or delete it.
 * getHistory fills the shared fields type, resaonCode, uid, swid and infos from the detail
 * response. The option rows, pickers and person dialog then overwrite type, resaonCode, uid and
 * the time text, and submit reads them back to post the edit. deleteHistory and submit both rely
 * on infos, so they can only send a request after the detail request has succeeded. Each
 * successful write shows the server message and closes the screen.
 */
package com.zalravan.wisdompig.activity.datainput;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpDeathDetial;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.request.RqAddDeath;
import com.zalravan.wisdompig.been.request.RqBreedDelete;
import com.zalravan.wisdompig.been.request.RqDeathHistory;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.ConstantValue;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickTime;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.CompareUtile;
import com.zalravan.wisdompig.utils.DataUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.RadioDialog;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消灭编辑页面
 */
public class DeathInputeUpdataActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.iv_departure)
    ImageView ivDeparture;
    @BindView(R.id.tv_death1)
    TextView tvDeath1;
    @BindView(R.id.iv_death1)
    ImageView ivDeath1;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.iv_sale)
    ImageView ivSale;
    @BindView(R.id.ll_eliminate)
    LinearLayout llEliminate;
    @BindView(R.id.tv_departure)
    TextView tvDeparture;
    @BindView(R.id.ll_death1)
    LinearLayout llDeath1;
    @BindView(R.id.tv_eliminate)
    TextView tvEliminate;
    @BindView(R.id.ll_sale)
    LinearLayout llSale;
    @BindView(R.id.iv_eliminate)
    ImageView ivEliminate;
    @BindView(R.id.cause)
    LinearLayout cause;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.time)
    LinearLayout time;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;
    @BindView(R.id.tv_response)
    TextView tvResponse;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Reason id as a numeric string, set either from the stored record or from selectWhy's list
     * position plus an offset, and sent as reason on submit.
     */
    private String resaonCode;
    /**
     * Record id from the Intent, used only for the detail request; delete and edit send
     * infos.getId() instead.
     */
    private String id;
    //消灭类型，消灭出场，死亡
    private String type = "";
    //责任人
    private String uid;
    /**
     * Taken from the detail response and only checked for emptiness in submit, which sends
     * infos.getSwid() itself.
     */
    private String swid;
    /**
     * Sex value from the Intent that chooses between the two reason lists and their id offsets in
     * selectWhy.
     */
    private String sex;
    /**
     * Detail of the loaded record; it stays null until getHistory gets a result code of 1, and
     * deleteHistory returns early while it is null.
     */
    private RpDeathDetial.ResultBean.InfoBean infos;
    /**
     * The user's permission string, checked before delete, submit and the person picker.
     */
    private String permission;
    private String site_swine_out;

    @Override
    public void initView() {
        setContentView(R.layout.activity_death_inpute_updata);
        // onListener dereferences these bound views, so it needs this bind to have run first.
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        onListener();
        // sex may be absent; selectWhy substitutes "1" through TextsUtils.isEmptys before
        // comparing it.
        id = getIntent().getStringExtra("id");
        sex = getIntent().getStringExtra("sex");
        permission = UserInforUtils.getPermission(this);
        // Permission name that the delete and submit paths test the user's permission string
        // against.
        site_swine_out = PermissionValue.getName(7);
    }

    @Override
    public void addData() {
        // Until this response arrives, the form is empty and infos is null.
        getHistory();
    }


    @Override
    public void setChangeTitle(TextView tvTitle, TextView tvRight, TextView tvRight1, ImageView ivHead1, ImageView ivHead2) {
        // The second right-hand title text is made visible and given the delete label.
        tvRight.setText(getString(R.string.eliminate_input));
        tvRight1.setVisibility(View.VISIBLE);
        tvRight1.setText(getString(R.string.delete));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps that ButtonUtils.isFastClick reports as too quick are dropped, so a double tap does
        // not fire two deletes or two submits.
        if (ButtonUtils.isFastClick()) return;
        switch (v.getId()) {
            // The three option rows act as one choice: each case marks its own row, clears the
            // other two rows and sets type to the matching constant, which submit sends as types.
            case R.id.ll_death1:
                ivDeath1.setSelected(true);
                tvDeath1.setSelected(true);
                llEliminate.setSelected(false);
                llDeath1.setSelected(true);
                llSale.setSelected(false);
                //消灭类型死亡
                type = ConstantValue.getName(22);
                break;
            case R.id.ll_eliminate:
                ivEliminate.setSelected(true);
                llEliminate.setSelected(true);
                llDeath1.setSelected(false);
                llSale.setSelected(false);
                tvEliminate.setSelected(true);
                //消灭类型消灭出场
                type = ConstantValue.getName(23);
                break;
            // Only this route reaches getPerson; onViewClicked has no case for this id.
            case R.id.ll_person_liable:
                getPerson();
                break;
            case R.id.ll_sale:
                ivSale.setSelected(true);
                tvSale.setSelected(true);
                llEliminate.setSelected(false);
                llDeath1.setSelected(false);
                llSale.setSelected(true);
                //消灭类型出售
                type = ConstantValue.getName(21);
                break;
            case R.id.tv_right:
                // Deletion is offered only when the permission check for site_swine_out passes,
                // and runs only from the confirmation dialog's sure button.
                if (JurisdictionUtils.isJurisdiction(this, permission, site_swine_out)) {
                    DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog),
                            getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                                @Override
                                public void sure() {
                                    deleteHistory();
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                }
                break;
            case R.id.tv_sure:
                // The same permission check gates saving the edit.
                if (JurisdictionUtils.isJurisdiction(this, permission, site_swine_out)) {
                    submit();
                }
                break;
        }
    }


    /**
     * ButterKnife routes the time and reason rows here; ll_person_liable is listed but matches no
     * case in this switch.
     */
    @OnClick({R.id.time, R.id.cause, R.id.ll_person_liable})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.time:
                setectTime();
                break;
            case R.id.cause:
                selectWhy();
                break;
        }
    }

    /**
     * 功能描述: 添加监听
     */
    private void onListener() {
        tvRight.setOnClickListener(this);
        llEliminate.setOnClickListener(this);
        llDeath1.setOnClickListener(this);
        llSale.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        llPerson.setOnClickListener(this);
    }

    /**
     * 功能描述:获取消灭编辑历史
     */
    private void getHistory() {
        // Requests the record with flag detail and page 1, then mirrors the result into the views
        // and the shared fields.
        RqDeathHistory history = new RqDeathHistory();
        RqDeathHistory.DataBean data = new RqDeathHistory.DataBean();
        //详情
        data.setFlag("detail");
        // Aborts without a request when TextsUtils.isEmptyRequest reports the uniacid or the
        // record id as empty.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, id)) return;
        data.setUniacid(Type.UNIACID);
        data.setId(id);
        data.setPage("1");
        history.setData(data);
        HttpUtils.postJson(this, "swineBasic.dieOutDetail", true, history, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpDeathDetial rpDeathDetial = JsonParseUtil.jsonToBeen(json, RpDeathDetial.class);
                // Only a result code of 1 updates the form; any other code leaves it blank and
                // infos null.
                if (rpDeathDetial.getResult().getCode() == 1) {
                    infos = rpDeathDetial.getResult().getInfo();
                    // type is taken straight from the stored typesid and the row whose constant
                    // equals it is highlighted; a value matching none of the three leaves every
                    // row unselected, though type still holds it.
                    type = infos.getTypesid();
                    if (type.equals(ConstantValue.getName(23))) {
                        ivEliminate.setSelected(true);
                        llEliminate.setSelected(true);
                        llDeath1.setSelected(false);
                        llSale.setSelected(false);
                        tvEliminate.setSelected(true);
                    } else if (type.equals(ConstantValue.getName(22))) {
                        ivDeath1.setSelected(true);
                        tvDeath1.setSelected(true);
                        llEliminate.setSelected(false);
                        llDeath1.setSelected(true);
                        llSale.setSelected(false);
                    } else if (type.equals(ConstantValue.getName(21))) {
                        ivSale.setSelected(true);
                        tvSale.setSelected(true);
                        llEliminate.setSelected(false);
                        llDeath1.setSelected(false);
                        llSale.setSelected(true);
                    }
                    //原因
                    resaonCode = infos.getReasonid();
                    String stime = "";
                    // Reason ids fall in two runs that match selectWhy's offsets: 24 to 34 for the
                    // first list and 39 to 52 for the second. For example, id 41 is position 2 of
                    // detath_why2 (39 + 2) and shows detath_why14. Any other id leaves the reason
                    // text empty.
                    switch (resaonCode) {
                        case "24":
                            stime = getString(R.string.detath_why01);
                            break;
                        case "25":
                            stime = getString(R.string.detath_why02);
                            break;
                        case "26":
                            stime = getString(R.string.detath_why03);
                            break;
                        case "27":
                            stime = getString(R.string.detath_why04);
                            break;
                        case "28":
                            stime = getString(R.string.detath_why05);
                            break;
                        case "29":
                            stime = getString(R.string.detath_why06);
                            break;
                        case "30":
                            stime = getString(R.string.detath_why07);
                            break;
                        case "31":
                            stime = getString(R.string.detath_why08);
                            break;
                        case "32":
                            stime = getString(R.string.detath_why09);
                            break;
                        case "33":
                            stime = getString(R.string.detath_why10);
                            break;
                        case "34":
                            stime = getString(R.string.detath_why11);
                            break;
                        case "39":
                            stime = getString(R.string.detath_why12);
                            break;
                        case "40":
                            stime = getString(R.string.detath_why13);
                            break;
                        case "41":
                            stime = getString(R.string.detath_why14);
                            break;
                        case "42":
                            stime = getString(R.string.detath_why15);
                            break;
                        case "43":
                            stime = getString(R.string.detath_why16);
                            break;
                        case "44":
                            stime = getString(R.string.detath_why17);
                            break;
                        case "45":
                            stime = getString(R.string.detath_why18);
                            break;
                        case "46":
                            stime = getString(R.string.detath_why19);
                            break;
                        case "47":
                            stime = getString(R.string.detath_why20);
                            break;
                        case "48":
                            stime = getString(R.string.detath_why21);
                            break;
                        case "49":
                            stime = getString(R.string.detath_why22);
                            break;
                        case "50":
                            stime = getString(R.string.detath_why23);
                            break;
                        case "51":
                            stime = getString(R.string.detath_why24);
                            break;
                        case "52":
                            stime = getString(R.string.detath_why25);
                            break;
                    }
                    tvCause.setText(stime);
                    // The stored stamp is shown as a date string, and submit converts that text
                    // back into a stamp with DataUtils.dateToStamp.
                    String identify_time = DataUtils.stampToDate(infos.getIdentify_time());
                    tvTime.setText(identify_time);
                    tvResponse.setText(infos.getRealname());

                    // uid holds the stored responsible person until getPerson picks another one.
                    swid = infos.getSwid();
                    uid = infos.getUid();
                }
            }
        });
    }

    /**
     * 功能描述: 删除消灭记录
     */
    private void deleteHistory() {
        RqBreedDelete rqBreedDelete = new RqBreedDelete();
        RqBreedDelete.DataBean data = new RqBreedDelete.DataBean();
        // With no loaded record there is no id to delete, so the call does nothing.
        if (infos == null) return;
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, infos.getId())) return;
        data.setId(infos.getId());
        data.setUniacid(Type.UNIACID);
        rqBreedDelete.setData(data);
        HttpUtils.postJson(this, "swineBasic.deleteDieOut", true, rqBreedDelete, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpCodeMsg code = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                // On success the server message is shown and the screen closes; any other code
                // leaves the screen open with no message.
                if (code.getResult().getCode() == 1) {
                    Uiutils.showToast(code.getResult().getMsg());
                    finish();
                }

            }
        });
    }

    /**
     * 功能描述: 提交修改
     */
    private void submit() {
        // The three checks run in order and stop at the first empty value, each showing its own
        // prompt.
        if (TextsUtils.isEmpty(type, getString(R.string.prompt_66))) return;
        if (TextsUtils.isEmpty(TextsUtils.getTexts(tvCause), getString(R.string.prompt_67)))
            return;
        if (TextsUtils.isEmpty(TextsUtils.getTexts(tvTime), getString(R.string.prompt_68)))
            return;
        RqAddDeath addDeath = new RqAddDeath();
        RqAddDeath.DataBean data = new RqAddDeath.DataBean();
        // infos is dereferenced here, so this line needs the detail response to have been loaded.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, resaonCode, uid, swid, infos.getId(), infos.getSwid()))
            return;
        data.setUniacid(Type.UNIACID);
        data.setReason(resaonCode);
        data.setUid(uid);
        // id and swid come from the loaded record, so the edit targets the same record, while
        // reason, uid, time and type come from the form state, which may have been edited.
        data.setId(infos.getId());
        data.setSwid(infos.getSwid());
        // The displayed time text is converted back into a stamp and sent in its string form.
        data.setIdentify_time(DataUtils.dateToStamp(TextsUtils.getTexts(tvTime)) + "");
        data.setTypes(type);
        addDeath.setData(data);
        HttpUtils.postJson(this, "swineBasic.dieOutEdit", true, addDeath, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                RpCodeMsg code = JsonParseUtil.jsonToBeen(json, RpCodeMsg.class);
                if (code.getResult().getCode() == 1) {
                    Uiutils.showToast(code.getResult().getMsg());
                    finish();
                }

            }
        });
    }

    /**
     * 功能描述: 获取原因
     */
    private void selectWhy() {
        String[] stringArray;
        List<String> list = new ArrayList<>();
        // The result of CompareUtile.sex picks the reason list, and the same test in the listener
        // picks the id offset, so the list and its codes stay paired.
        if (CompareUtile.sex(TextsUtils.isEmptys(sex, "1"))) {
            stringArray = getResources().getStringArray(R.array.detath_why);
        } else {
            stringArray = getResources().getStringArray(R.array.detath_why2);
        }
        for (int i = 0; i < stringArray.length; i++) {
            list.add(stringArray[i]);
        }
        RadioDialog.showRadioDialog(list, getString(R.string.prompt_70), false, this, new RadioDialog.GetDataListener() {
            @Override
            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean b) {
                // list is the same list shown in the dialog, so the position indexes the text that
                // was tapped.
                tvCause.setText(list.get(position));
                if (CompareUtile.sex(TextsUtils.isEmptys(sex, "1"))) {
                    // Positions map to consecutive reason ids: position 0 gives "24" and position
                    // 10 gives "34"; the other list starts at "39", so its position 13 gives "52".
                    // The array order must stay in step with the switch in getHistory.
                    resaonCode = position + 24 + "";
                } else {
                    resaonCode = position + 39 + "";
                }
            }
        });
    }

    /**
     * 功能描述: 选择日期
     */
    private void setectTime() {
        // Only the formatted timeData text is kept and timeMillis is ignored; submit derives the
        // stamp from the text again.
        DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String timeData, long timeMillis, boolean isSave) {
                tvTime.setText(timeData);
            }
        });
    }


    /**
     * 功能描述: 获取负责人
     */
    private void getPerson() {
        //判断用户权限
        if (JurisdictionUtils.isJurisdictionPower(this, permission)) {
            // Runs only when isJurisdictionPower passes; otherwise tapping the row does nothing
            // here.
            RqFrameId rqFrameId = new RqFrameId();
            RqFrameId.DataBean data = new RqFrameId.DataBean();

            if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) return;
            data.setUniacid(Type.UNIACID);
            rqFrameId.setData(data);
            HttpUtils.postJson(this, "user.operator", true, rqFrameId, new HttpUtils.onResultListener() {
                @Override
                public void onResponse(String json) {
                    RpPerson rpPerson = JsonParseUtil.jsonToBeen(json, RpPerson.class);
                    if (rpPerson.getResult().getCode() == 1) {
                        List<RpPerson.ResultBean.InfoBean> info = rpPerson.getResult().getInfo();
                        List<String> list = new ArrayList<>();
                        // Names are added in the same order as info, so the chosen position
                        // indexes both lists; an empty operator list shows no dialog.
                        if (info.size() > 0) {
                            for (int j = 0; j < info.size(); j++) {
                                list.add(info.get(j).getRealname());
                            }
                            RadioDialog.showRadioDialog2(list, getString(R.string.person_liable), false, DeathInputeUpdataActivity.this, new RadioDialog.GetDataSubmit() {
                                @Override
                                public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isFocus) {
                                    tvResponse.setText(list.get(position));
                                    // Replaces the uid loaded from the record; submit sends this
                                    // uid.
                                    uid = info.get(position).getUid();
                                }

                                // Left empty because the choice is already applied when an item is
                                // checked.
                                @Override
                                public void getcheadSubmit() {

                                }
                            });
                        }
                    }
                }
            });
        }
    }


}
