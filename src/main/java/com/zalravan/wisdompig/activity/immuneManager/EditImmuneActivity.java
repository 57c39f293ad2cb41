/*
 * Shows one pig immune record and lets the user either edit an existing record or fill in a new
 * one, with the mode set by the INTENTTYPE extra ("PigsImmuneInfoActivity" for edit, "ImmuneAdd"
 * for add). initData copies the intent extras into fields and fills the read-only rows. addData
 * fills the editable rows for the current mode, and setChangeTitle labels the header and its
 * right-hand button. onClick sends the confirm and header buttons to different server calls per
 * mode, and opens pickers for dates, vendor and responsible person that write back into the
 * TextViews. The submit methods read their values back from those views, apart from uid and
 * tvselectTime, which the pickers keep in fields.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpImmuneCompany;
import com.zalravan.wisdompig.been.reponse.RpPerson;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.been.request.RqImmuneHistorySumDelete;
import com.zalravan.wisdompig.been.request.RqImmuneHistoryUp;
import com.zalravan.wisdompig.been.request.RqImmuneWrite;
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

import org.joda.time.LocalDate;

/**
 * function:猪只免疫记录详情
 */
public class EditImmuneActivity extends BaseRightSlipBackActivity {


    @BindView(R.id.ll_08)
    LinearLayout ll08;//选择疫苗厂商
    @BindView(R.id.ll_06)
    LinearLayout ll06;//应急免疫 显示头
    @BindView(R.id.ll_05)
    LinearLayout ll05;//猪群免疫 免疫种类 点击查看
    @BindView(R.id.tv_line01)
    TextView tvLine01;
    @BindView(R.id.tv_line02)
    TextView tvLine02;
    @BindView(R.id.ll_20)
    LinearLayout ll20;//选择生产日期
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;//生产日期值
    /**
     * btnOk and the header's tvRight both change meaning with the mode: update or write on
     * confirm, delete or cancel on the header button.
     */
    @BindView(R.id.btn_ok)
    TextView btnOk;//确定
    @BindView(R.id.tv_name)
    TextView tvName;//疫苗名称
    @BindView(R.id.tv_time)
    TextView tvTime;//免疫日期
    @BindView(R.id.pig_obj)
    TextView pigObj;
    @BindView(R.id.tv_type)
    TextView tvType;//免疫种类
    @BindView(R.id.tv_num)
    TextView tvNum;//头数
    @BindView(R.id.tv_age)
    TextView tvAge;//平均日龄 应急免疫类型
    @BindView(R.id.tv_immune_num)
    TextView tvImmuneNum;//免疫数量
    @BindView(R.id.tv_company)
    TextView tvCompany;//疫苗厂商
    @BindView(R.id.et_batch)
    EditText etBatch;//疫苗批次
    @BindView(R.id.tv_immune_type)
    TextView tvImmuneType;//免疫方式
    @BindView(R.id.tv_person_liable)
    TextView tvPersonLiable;//负责人
    @BindView(R.id.et_remarks)
    EditText etRemarks;//备注
    @BindView(R.id.ll_02)
    LinearLayout ll02;//选择免疫日期
    @BindView(R.id.ll_person_liable)
    LinearLayout llPerson;//负责人选择


    /**
     * Raw intent extras; most are only copied into views once, and the submit methods read the
     * views rather than these fields.
     */
    private String immune_name, immune_dose, immune_time, vendor, num, product_date, remark, realname;
    private String batchno;//疫苗批次
    private String imm_time;//免疫 日期
    private String imm_way;//免疫方式
    private String state;//免疫记录状态
    private String typeIntent;//判断显示头
    /**
     * uid starts as the "uid" extra, is replaced by the logged-in user's id in add mode and by the
     * person picker, and is sent with every write or update.
     */
    private String immid, uid, wid;//免疫id 负责人id 免疫记录id
    private String vacid;//疫苗id
    private String mark;//摘要
    private String mid;//备注详情id
    private String permission;//负责人权限判断
    /**
     * Neither addData, setChangeTitle nor the two mode-dependent buttons do anything unless this
     * is exactly "PigsImmuneInfoActivity" or "ImmuneAdd".
     */
    private String stringExtra;//新增或者编辑 ImmuneAdd 新增 PigsImmuneInfoActivity 编辑
    private String immune_obj;//猪只对象
    /**
     * Numeric time from the production-date picker, read only by submitOrDelete; it keeps its
     * default 0 until the picker is confirmed.
     */
    private long tvselectTime;//生产时间

    @Override
    public void initView() {
        setContentView(R.layout.activity_edit_immune);
        // Binding must follow setContentView so the annotated fields find their views in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        permission = UserInforUtils.getPermission(this);
        // Listeners need the bound views, and acceptIntent must run before dataIntent because
        // dataIntent reads typeIntent, num and the other extras.
        onListener();
        acceptIntent();
        dataIntent();
    }

    @Override
    public void addData() {
        if ("PigsImmuneInfoActivity".equals(stringExtra)) {
            tvTime.setText(imm_time);
            tvCompany.setText(vendor);
            // A stored date longer than 8 characters is treated as a stamp and formatted by
            // DataUtils.stampToDate; a short value such as "0" shows an empty production date.
            if (product_date.length() > 8) {
                tvProductTime.setText(DataUtils.stampToDate(product_date));
            } else {
                tvProductTime.setText("");
            }

            etBatch.setText(batchno);
            etRemarks.setText(remark);
            tvImmuneType.setText(imm_way);
            tvPersonLiable.setText(realname);
        } else if ("ImmuneAdd".equals(stringExtra)) {
            // Add mode defaults the immune date to today in LocalDate's yyyy-MM-dd form and the
            // responsible person to the logged-in user, both as uid and as the shown name.
            tvTime.setText(LocalDate.now().toString());
            uid = UserInforUtils.getUserId(this);
            tvPersonLiable.setText(UserInforUtils.getRealname(this));
        }
    }

    @Override
    public void setChangeTitle(TextView tvTitle, TextView tvChange, TextView tvRight, ImageView ivRight, ImageView ivRightTow) {
        tvRight.setVisibility(View.VISIBLE);
        if ("PigsImmuneInfoActivity".equals(stringExtra)) {
            tvChange.setText(getString(R.string.immune_06));
            tvRight.setText(getString(R.string.immune_07));
        } else if ("ImmuneAdd".equals(stringExtra)) {
            tvChange.setText(getString(R.string.immune_08));
            tvRight.setText(getString(R.string.immune_09));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Returns early when ButtonUtils.isFastClick reports a rapid repeat, so one double tap
        // does not send two requests.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_ok://确定
                if ("PigsImmuneInfoActivity".equals(stringExtra)) {
                    submitUpdata();
                } else if ("ImmuneAdd".equals(stringExtra)) {
                    submitOrDelete("write");
                }
                break;
            case R.id.ll_02://选择时间
                // Only the formatted date text is kept; submitOrDelete later turns this text back
                // into a stamp with DataUtils.dateToStamp.
                DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
                    @Override
                    public void sure(String time, long times, boolean isTime) {
                        tvTime.setText(time);
                    }
                });
                break;

            case R.id.ll_05://显示免疫种类
                // The record summary is shown in a dialog whose text view is half the screen width
                // tall and scrolls, so long summaries stay inside it.
                if (!TextsUtils.isEmpty(mark)) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_immune_obj, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.dialogStyle);
                    builder.setView(view1);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                    alertDialog.setCanceledOnTouchOutside(true);
                    TextView tvMark = view1.findViewById(R.id.tv_mark);
                    //高度为屏幕宽度的一半
                    tvMark.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, Uiutils.getScreenWidth(this) / 2));
                    tvMark.setText(mark);
                    tvMark.setMovementMethod(ScrollingMovementMethod.getInstance());
                } else {
                    Uiutils.showToast(getString(R.string.no_data));
                }
                break;
            case R.id.ll_08://弹框选择疫苗厂商
                selectProduct();
                break;
            case R.id.ll_20://时间选择
                selectProductTime();
                break;
            case R.id.ll_person_liable://负责人选择
                getPerson();
                break;
            // In edit mode the delete runs only after the user confirms the dialog; in add mode
            // the same write endpoint is called with flag "cancel".
            case R.id.tv_right:
                if ("PigsImmuneInfoActivity".equals(stringExtra)) {
                    DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog), getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                        @Override
                        public void sure() {
                            submitDelete();
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                } else if ("ImmuneAdd".equals(stringExtra)) {
                    submitOrDelete("cancel");
                }
                break;
        }

    }

    private void onListener() {
        ll08.setOnClickListener(this);
        ll20.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        // tvRight is the header view that setChangeTitle labels; it is not declared in this class.
        tvRight.setOnClickListener(this);
        llPerson.setOnClickListener(this);
        ll02.setOnClickListener(this);
        ll05.setOnClickListener(this);
    }

    /**
     * 获取传递过来的值
     */
    private void acceptIntent() {
        immune_name = getIntent().getStringExtra("immune_name");
        typeIntent = getIntent().getStringExtra("type");
        immune_time = getIntent().getStringExtra("immune_time");
        immune_dose = getIntent().getStringExtra("immune_dose");
        immid = getIntent().getStringExtra("immid");
        wid = getIntent().getStringExtra("wid");
        vendor = getIntent().getStringExtra("vendor");
        num = getIntent().getStringExtra("num");
        product_date = getIntent().getStringExtra("product_date");
        batchno = getIntent().getStringExtra("batchno");
        remark = getIntent().getStringExtra("remark");
        realname = getIntent().getStringExtra("realname");
        imm_way = getIntent().getStringExtra("imm_way");
        imm_time = getIntent().getStringExtra("imm_time");
        immune_obj = getIntent().getStringExtra("immune_obj");
        state = getIntent().getStringExtra("state");
        vacid = getIntent().getStringExtra("vacid");
        mark = getIntent().getStringExtra("mark");
        mid = getIntent().getStringExtra("mid");
        uid = getIntent().getStringExtra("uid");
        stringExtra = getIntent().getStringExtra("INTENTTYPE");
    }

    /**
     * 显示 值
     */
    private void dataIntent() {
        //猪只对象
        pigObj.setText(immune_obj);
        //头数
        tvNum.setText(num);
        // Hidden first so that only type "2" reveals the emergency row.
        ll06.setVisibility(View.GONE);
        // Type "2" shows the emergency row and puts immune_time in tvAge; type "1" hides the ll05
        // row and its divider; other types keep the layout defaults.
        if (typeIntent.equals("2")) {//显示ll06 显示tvLine01
            ll06.setVisibility(View.VISIBLE);
            tvLine01.setVisibility(View.VISIBLE);
            tvAge.setText(immune_time);
        } else if (typeIntent.equals("1")) {
            ll05.setVisibility(View.GONE);
            tvLine02.setVisibility(View.GONE);
        }

        //免疫类型显示
        tvType.setText(CompareUtile.emergencyType(this, typeIntent));
        //免疫名称
        tvName.setText(immune_name);
        //免疫数量
        tvImmuneNum.setText(immune_dose);
    }

    /**
     * 单个值 提交修改
     */
    private void submitUpdata() {

        // These locals shadow the fields of the same name, so the request carries what the user
        // has edited, not the values passed in.
        String vendor = TextsUtils.getTexts(tvCompany);//供应商
        String product_date = TextsUtils.getTexts(tvProductTime);//生产日期
        String batchno = TextsUtils.getTexts(etBatch);//免疫批次
        String imm_way = TextsUtils.getTexts(tvImmuneType);//免疫方式
        String remark = TextsUtils.getTexts(etRemarks);//备注


        RqImmuneHistoryUp rqimmune = new RqImmuneHistoryUp();
        RqImmuneHistoryUp.DataBean data = new RqImmuneHistoryUp.DataBean();
        //非空判断
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, wid, uid))
            return;

        data.setUniacid(Type.UNIACID);
        data.setWid(wid);
        data.setUid(uid);
        // Optional values are set only when non-empty, so blank inputs are left unset in the
        // update.
        if (!TextUtils.isEmpty(vendor)) {
            data.setVendor(vendor);
        }
        if (!TextUtils.isEmpty(batchno)) {
            data.setBatchno(batchno);
        }
        if (!TextUtils.isEmpty(imm_way)) {
            data.setImm_way(imm_way);
        }
        if (!TextUtils.isEmpty(remark)) {
            data.setRemark(remark);
        }
        if (!TextUtils.isEmpty(product_date)) {
            // The shown date text is turned back into a stamp and sent as a string; an empty date
            // field sends nothing.
            data.setProduct_date(DataUtils.dateToStamp(product_date) + "");
        }


        rqimmune.setData(data);
        HttpUtils.postJson(this, "immunity.updateNormalImmune", true, rqimmune, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rp = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // On code 1 the edited rows are cleared and the screen stays open; other codes are
                // ignored here.
                if (rp.getResult().getCode() == 1) {
                    Uiutils.showToast(rp.getResult().getMsg());
                    tvImmuneNum.setText("");
                    tvCompany.setText("");
                    tvProductTime.setText("");
                    etBatch.setText("");
                    tvImmuneType.setText("");
                    etRemarks.setText("");
                }
            }
        });
    }

    /**
     * 删除免疫记录
     */
    private void submitDelete() {
        //猪群免疫删除
        RqImmuneHistorySumDelete deleteRqHistorySum = new RqImmuneHistorySumDelete();
        RqImmuneHistorySumDelete.DataBean data;
        data = new RqImmuneHistorySumDelete.DataBean();
        // Deleting needs only the record id wid.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, wid))
            return;

        data.setUniacid(Type.UNIACID);
        data.setWid(wid);
        deleteRqHistorySum.setData(data);
        HttpUtils.postJson(this, "immunity.deleteImmunieWrite", true, deleteRqHistorySum, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rp = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                if (rp.getResult().getCode() == 1) {
                    Uiutils.showToast(rp.getResult().getMsg());
                    // On success the screen closes; no refresh broadcast is sent, unlike
                    // submitOrDelete.
                    finish();
                }
            }
        });
    }

    /**
     * 提交编辑的数据
     *
     * @param flag:write:添加 cancel:取消已添加
     */
    private void submitOrDelete(String flag) {
        // Unlike submitUpdata, every value is sent even when it is empty.
        String vendor = TextsUtils.getTexts(tvCompany);//供应商
        String batchno = TextsUtils.getTexts(etBatch);//疫苗批次
        String imm_way = TextsUtils.getTexts(tvImmuneType);//免疫方式
        String remark = TextsUtils.getTexts(etRemarks);//备注
        String immNum = TextsUtils.getTexts(tvNum);//头数


        RqImmuneWrite rqImmuneWrite = new RqImmuneWrite();
        RqImmuneWrite.DataBean data = new RqImmuneWrite.DataBean();
        data.setFlag(flag);
        //非空判断
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, immid, uid))
            return;
        // mid is sent only when it came with the intent.
        if (!TextsUtils.isEmpty(mid))
            data.setMid(mid);
        data.setUniacid(Type.UNIACID);
        data.setImmid(immid);
        data.setVendor(vendor);
        data.setBatchno(batchno);
        data.setImm_way(imm_way);
        // Uses the numeric time stored by selectProductTime, not the shown text, so it is "0" if
        // the picker was never confirmed.
        data.setProduct_date(tvselectTime + "");
        data.setNumber(immNum);
        // The record state is always "normal"; the state field is used only as the broadcast
        // action.
        data.setState("normal");
        // The immune date is read from tvTime, which holds today's date in add mode unless the
        // picker changed it.
        data.setImm_time(DataUtils.dateToStamp(TextsUtils.getTexts(tvTime)) + "");
        data.setRemark(remark);
        data.setUid(uid);


        rqImmuneWrite.setData(data);
        HttpUtils.postJson(this, "immunity.immunityRecordWrite", true, rqImmuneWrite, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rp = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // On success the refresh broadcast goes out before finish.
                if (rp.getResult().getCode() == 1) {
                    Uiutils.showToast(rp.getResult().getMsg());
                    senBroad();
                    finish();
                }
            }
        });
    }

    /**
     * 生产日期弹框
     */
    private void selectProductTime() {
        DialogUtils.timeMax(this, null, new IDialogOnClickTime() {
            @Override
            public void sure(String time, long times, boolean isTime) {
                // Keeps both forms: the text for display and submitUpdata, the number for
                // submitOrDelete.
                tvProductTime.setText(time);
                tvselectTime = times;
            }
        });
    }


    /**
     * 疫苗厂商 信息
     */
    private void selectProduct() {
        // Vendors depend on the vaccine, so the lookup stops with the immune_02 message when no
        // vaccine name is shown.
        String immName = TextsUtils.getTexts(tvName);
        //判断种类是否有数据
        if (TextsUtils.isEmpty(immName, getString(R.string.immune_02)))
            return;

        RqFrameId rqImmuneVac = new RqFrameId();
        RqFrameId.DataBean data = new RqFrameId.DataBean();
        data.setUniacid(Type.UNIACID);
        data.setVacid(vacid);
        rqImmuneVac.setData(data);
        HttpUtils.postJson(this, "basic.fetchVendor", true, rqImmuneVac, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpImmuneCompany formatVac = JsonParseUtil.jsonToBeen(response, RpImmuneCompany.class);
                if (formatVac.getResult().getCode() == 1) {
                    List<RpImmuneCompany.ResultBean.InfoBean> info = formatVac.getResult().getInfo();
                    // An empty vendor list shows prompt_81 instead of an empty dialog.
                    if (info.size() > 0) {
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < info.size(); i++) {
                            //转换类型
                            list.add(info.get(i).getVendor());
                        }

                        //弹框
                        RadioDialog.showRadioDialog(list, getString(R.string.proudct_name), false, EditImmuneActivity.this, new RadioDialog.GetDataListener() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isCheck) {
                                //疫苗厂商
                                tvCompany.setText(list.get(position));
                            }
                        });
                    } else {
                        Uiutils.showToast(getString(R.string.prompt_81));
                    }

                }

            }
        });
    }


    /**
     * 负责人弹框
     */
    private void getPerson() {
        // Stops when JurisdictionUtils.isJurisdictionPower rejects the stored permission, so the
        // operator list is never fetched.
        if (!JurisdictionUtils.isJurisdictionPower(this, permission))
            return;

        RqFrameId rqCommon = new RqFrameId();
        RqFrameId.DataBean bean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID))
            return;
        bean.setUniacid(Type.UNIACID);

        rqCommon.setData(bean);
        HttpUtils.postJson(this, "user.operator", true, rqCommon, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpPerson rpPerson = JsonParseUtil.jsonToBeen(response, RpPerson.class);
                if (rpPerson.getResult().getCode() == 1) {
                    List<RpPerson.ResultBean.InfoBean> info = rpPerson.getResult().getInfo();
                    List<String> list = new ArrayList<>();
                    // An empty operator list opens no dialog and shows no message.
                    if (info.size() > 0) {
                        for (int i = 0; i < info.size(); i++) {
                            list.add(info.get(i).getRealname());
                        }
                        //弹框选择负责人
                        RadioDialog.showRadioDialog2(list, getString(R.string.person_liable), false, EditImmuneActivity.this, new RadioDialog.GetDataSubmit() {
                            @Override
                            public void getcheadItem(AdapterView<?> parent, View view, int position, long id, boolean isCheck) {
                                tvPersonLiable.setText(list.get(position));
                                // Same index as list, so the shown name and the uid later sent
                                // always come from one operator.
                                uid = info.get(position).getUid();
                            }

                            @Override
                            public void getcheadSubmit() {
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 刷新广播
     */
    private void senBroad() {
        Intent intent = new Intent();
        // The intent's action and its extra key are both the state passed in, so receivers
        // registered for that action get the refresh signal.
        intent.setAction(state);
        intent.putExtra(state, state);
        sendBroadcast(intent);
    }

}
