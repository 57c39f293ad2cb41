/*
 * Shows the vaccine list and lets the user add or delete vaccines, each change going to the server
 * through HttpUtils.postJson. initView installs the layout, binds the list and wires listeners,
 * and initData builds the adapter that reports row clicks back through click. addData and
 * pull-to-refresh both load the list with getImmune. Adding starts from the title's right text
 * through a two-field dialog, and deleting starts from a row's delete view through a confirm
 * dialog; each successful change reloads the whole list. The info field holds the last loaded
 * list, and deletion reads the vaccine id from it by row position.
 */
package com.zalravan.wisdompig.activity.immuneManager;

import android.widget.AbsListView.OnScrollListener;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.adapter.AddVaccinSetdapter;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpVaccineLists;
import com.zalravan.wisdompig.been.request.RqAddVaccine;
import com.zalravan.wisdompig.been.request.RqDeleteVaccine;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogOnClickReturn;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.SwipeListLayout;
import com.zalravan.wisdompig.widget.XListView;

import java.util.List;
import java.util.Set;

/**
 * 作用：疫苗设置
 **/
public class VaccinSettingsActivity extends BaseRightSlipBackActivity implements ILvItemClick, AbsListView.OnScrollListener, XListView.IXListViewListener {

    /**
     * Filled by VaccinSettingsActivity_ViewBinding during ButterKnife.bind and set to null by its
     * unbind.
     */
    @BindView(R.id.lv_variet)
    XListView lvVariet;

    private AddVaccinSetdapter feedAdapter;
    /**
     * Last list returned by getImmune; null until the first successful load, and row positions
     * from the adapter index into it.
     */
    private List<RpVaccineLists.ResultBean.InfoBean> info;

    @Override
    public void initView() {
        // 设置内容布局
        setContentView(R.layout.activity_vaccin_settings);
        ButterKnife.bind(this);
        onListener();
    }

    @Override
    public void initData() {
        // The adapter is created here but attached to the list only after a successful load; it
        // must exist before any scroll event because onScrollStateChanged reads its open rows.
        feedAdapter = new AddVaccinSetdapter(this);
        feedAdapter.setClick(this);
    }

    @Override
    public void addData() {
        getImmune();
    }

    @Override
    public void setChangeTitle(TextView tv_left, TextView tv_title, TextView tv_right, ImageView iv_left, ImageView iv_right) {
        tv_title.setText(getString(R.string.ImmuneMain06));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(getString(R.string.adds)); //添加
    }

    @Override
    public void onClick(View v) {
        // Calls super first so the base activity still handles its own views; the fast-click check
        // then drops rapid repeats before the dialog opens.
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_right:
                DialogUtils.addDialog(this, getString(R.string.add_immen),
                        getString(R.string.immune_name), getString(R.string.proudct_name), new IDialogOnClickReturn() {
                    @Override
                    public void sure(String[] map) {
                        // The dialog's result array sends index 0 as the vaccine name and index 1
                        // as the vendor; a null array sends nothing.
                        if (map != null) {
                            String vaccin_name = map[0];
                            String enterprise = map[1];
                            addVaccine(vaccin_name, enterprise);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void click(View view, final int position) {
        if (ButtonUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_delete:
                // Deletion needs confirmation; position is final so the dialog's callback can
                // still use it after click returns.
                DialogUtils.alertSuccessAndErrorDialog(this, getString(R.string.alert_dialog),
                        getString(R.string.alert_dialog_context), getString(R.string.delete), getString(R.string.dialog_cancel), new IDialogOnClick() {
                            @Override
                            public void sure() {
                                deleteVaccine(position);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                break;
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // When the user starts dragging the list, every swipe row the adapter records as open is
        // closed and removed from its set.
        if (scrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            Set<SwipeListLayout> sets = feedAdapter.getSets();
            if (sets.size() > 0) {
                for (SwipeListLayout s : sets) {
                    s.setStatus(SwipeListLayout.Status.Close, true);
                    sets.remove(s);
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onRefresh() {
        addData();
    }

    @Override
    public void onLoadMore() {

    }

    private void onListener() {
        tvRight.setOnClickListener(this);

        lvVariet.setOnScrollListener(this);
        lvVariet.setPullRefreshEnable(true);
        lvVariet.setXListViewListener(this);
    }

    /**
     * 获取免疫
     */
    private void getImmune() {
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        // When TextsUtils.isEmptyRequest rejects Type.UNIACID, the method returns before any
        // request is sent.
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) return;
        dataBean.setUniacid(Type.UNIACID);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, "immunity.vaccineList", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpVaccineLists rpVaccineLists = JsonParseUtil.jsonToBeen(response, RpVaccineLists.class);
                int code = rpVaccineLists.getResult().getCode();
                // Refresh is stopped before the code check, so the pull-refresh header closes even
                // when the server reports failure.
                lvVariet.stopRefresh(true);

                // Code 1 is treated as success; the adapter gets the new list and is set on the
                // list view again on each load.
                if (code == 1) {
                    info = rpVaccineLists.getResult().getInfo();
                    feedAdapter.setData(info);
                    lvVariet.setAdapter(feedAdapter);
                }


            }
        });
    }

    /**
     * 添加疫苗
     *
     * @param vacName
     */
    private void addVaccine(String vacName, String enterprise) {
        RqAddVaccine addVaccine = new RqAddVaccine();
        RqAddVaccine.DataBean dataBean = new RqAddVaccine.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) return;
        dataBean.setUniacid(Type.UNIACID);
        dataBean.setVaccine_name(vacName);
        dataBean.setVendor(enterprise);
        addVaccine.setData(dataBean);
        HttpUtils.postJson(this, "immunity.setVaccine", false, addVaccine, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                int code = rpCodeMsg.getResult().getCode();

                // On success the server's message is shown and the list is reloaded through
                // addData; other codes show nothing.
                if (code == 1) {
                    Uiutils.showToast(rpCodeMsg.getResult().getMsg());
                    addData();
                }

            }
        });
    }

    /**
     * 删除疫苗
     *
     * @param position
     */
    public void deleteVaccine(int position) {
        RqDeleteVaccine deleteVaccine = new RqDeleteVaccine();
        RqDeleteVaccine.DataBean dataBean = new RqDeleteVaccine.DataBean();
        // Example: confirming delete on row 2 sends the vacid of info.get(2), so the adapter's
        // positions must line up with info.
        if (TextsUtils.isEmptyRequest(this, info.get(position).getVacid())) return;
        dataBean.setVacid(info.get(position).getVacid());
        deleteVaccine.setData(dataBean);
        HttpUtils.postJson(this, "immunity.deleteVaccine", true, deleteVaccine, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg codeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                int code = codeMsg.getResult().getCode();
                // Only a success code reloads the list; otherwise the deleted row stays shown.
                if (code == 1) {
                    getImmune();
                }

            }
        });


    }
}
