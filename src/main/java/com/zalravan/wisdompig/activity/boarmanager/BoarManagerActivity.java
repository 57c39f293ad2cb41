/*
 * Shows breeding pig records in two panes: a left list of rooms loaded from the
 * "room.roomNameList" service, and a right list of pig archives for the selected room, loaded page
 * by page from "swine.show". The fields roomId, page, data and the four filter strings
 * (actual_state, sexType, pigsty, state_days) feed every getBoar request. Most paths that start a
 * new listing set page to 1 and clear data first. A filter dialog built once in filter() edits
 * those strings, and LitePal stores confirmed filter combinations as FilterHistory rows, which
 * appear as chips that reapply them. onResume reloads the rooms, and isHttp decides whether that
 * reload also refetches the pig list.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.datainput.AddHomesActivity;
import com.zalravan.wisdompig.adapter.BoarManagerAdapter;
import com.zalravan.wisdompig.adapter.BoarManagerLeftAdapter;
import com.zalravan.wisdompig.adapter.BoarManagerPopAdapter;
import com.zalravan.wisdompig.been.BoarPop;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.been.reponse.RpBoarHomeList;
import com.zalravan.wisdompig.been.request.FilterHistory;
import com.zalravan.wisdompig.been.request.RqFrameId;
import com.zalravan.wisdompig.global.ConstantValue;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogExitListenner;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.AutoNewLineLayout;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * The activity is its own listener for both lists, the filter views, the adapter's row buttons and
 * touches on the room list. The scroll callbacks and onItemClick tell the two lists apart by view
 * id.
 */
public class BoarManagerActivity extends BaseRightSlipBackActivity implements ILvItemClick, AdapterView.OnItemClickListener, XListView.IXListViewListener, AbsListView.OnScrollListener, AdapterView.OnItemLongClickListener, View.OnTouchListener {
    /**
     * Filter dialog views that filter() fills from the filter layout. They stay null until
     * filter() runs, which is why the room handlers check f31 before using it.
     */
    private TextView f1;
    private TextView f2;
    private TextView f31;
    private TextView f41;
    private TextView f42;
    private TextView f43;
    private TextView f44;
    private TextView f45;
    private TextView f46;
    private TextView f47;

    @BindView(R.id.lv_left)
    ListView lvLeft;
    @BindView(R.id.lv_boar)
    XListView lvBoar;
    @BindView(R.id.fl_right)
    FrameLayout fl_right;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.tv_filter)
    TextView tvFilter;

    /**
     * Holds one chip per stored FilterHistory row. addHilstory empties and rebuilds it.
     */
    AutoNewLineLayout historyFilter;

    /**
     * One-based page number for getBoar, sent as a string. onLoadMore increments it, and the other
     * reload paths set it back to 1.
     */
    private int page = 1;
    /**
     * Index into data of the archive opened for result. onActivityResult uses it to patch or drop
     * that row.
     */
    private int indextItem;//item点击的下标
    /**
     * Index into info of the selected room. getLeft falls back to 0 when the index is no longer
     * valid.
     */
    private int indext;
    /**
     * Pig records from every page loaded so far for the current room and filter. Each response is
     * appended.
     */
    private List<RpBoar.ResultBean.InfoBean> data;
    private BoarManagerAdapter boarManager;
    /**
     * Room list from the last successful getLeft, or null before one arrives.
     */
    private List<RpBoarHomeList.ResultBean.InfoBean> info;
    private String roomId;
    /**
     * Half of the left list's visible row count, taken in onScroll. For example, 9 visible rows
     * give 4.
     */
    private int center;
    private BoarManagerLeftAdapter leftAdapter;
    /**
     * Popup shown by a long press on a room. onTouch closes it.
     */
    private PopupWindow windowPig;
    /**
     * Replaced in initView by the user's permission value. click() checks it before a transfer.
     */
    private String permission = "-1";
    private String site_transfer = "-2";
    /**
     * First visible row index of the left list, taken in onScroll.
     */
    private int first;
    /**
     * Tells getLeft whether to refetch the pig list after the rooms arrive. It is set false before
     * opening an archive for result or adding a building, and set true for search, transfer and
     * adding an archive.
     */
    private boolean isHttp = true;
    /**
     * Set false while the boar list is flinging and true when it goes idle. Room taps are ignored
     * while it is false.
     */
    private boolean isClick = true;
    //当前状态
    private String actual_state = "0";
    //性别
    private String sexType = "0";
    //是否转栏
    private String pigsty = "1";
    //状态天数筛选
    private String state_days = "0";

    /**
     * Set by confirming the filter dialog and cleared by cancelling it. Only while it is true does
     * getBoar store the active filter as history.
     */
    private boolean isReset = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_boar_manager);
        ButterKnife.bind(this);
        // Keeps the permission value and the site_transfer name, which JurisdictionUtils compares
        // before opening the transfer screen.
        permission = UserInforUtils.getPermission(this);
        site_transfer = PermissionValue.getName(18);
        // The search icon is shown with the NFC image. Tapping it or the search field opens
        // BoarManagerSearchActivity.
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setBackgroundResource(R.mipmap.nfc_boar);
        onListener();
        // Builds the filter dialog content once and sets its default selections before any request
        // is made.
        filter();
    }


    @Override
    public void initData() {
        boarManager = new BoarManagerAdapter(this);
        leftAdapter = new BoarManagerLeftAdapter(this);
        data = new ArrayList<RpBoar.ResultBean.InfoBean>();
        // Routes the adapter's per-row button clicks to click(View, int).
        boarManager.setClick(this);
        boarManager.setShow(true);
        lvBoar.setAdapter(boarManager);
        lvLeft.setAdapter(leftAdapter);
    }

    @Override
    public void addData() {
        // Marks the first room as selected before the room list has loaded.
        indext = 0;
        leftAdapter.changeSelected(indext);
    }

    @Override
    public void setChangeTitle(TextView tvTitle, TextView tvTitleTwo, TextView tvTitleApp, ImageView ivLeft, ImageView ivRight) {
        // The left title icon is set to the "add" image.
        tvTitleTwo.setText(R.string.tv_home_02);
        ivLeft.setVisibility(View.VISIBLE);
        ivLeft.setBackgroundResource(R.mipmap.add);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from child screens, so the room list and counts
        // are refreshed each time. Whether the pig list also reloads depends on isHttp.
        getLeft();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33) {
            if (resultCode == 32) {
                if (data!=null) {
                    // indextItem is checked against the size because data may have shrunk or been
                    // reloaded while the archive was open.
                    if (indextItem<this.data.size()) {
                        RpBoar.ResultBean.InfoBean infoBean = this.data.get(indextItem);
                        // State is overwritten only when the returned value is non-empty. The
                        // other fields take whatever the extras hold, even null.
                        if (!TextsUtils.isEmpty(data.getStringExtra("state")))
                            infoBean.setState(data.getStringExtra("state"));
                        infoBean.setRoom(data.getStringExtra("room"));
                        infoBean.setSex(data.getStringExtra("sex"));
                        infoBean.setMark(data.getStringExtra("mark"));
                        infoBean.setBirthday(data.getStringExtra("birthday"));
                        infoBean.setStatetime(data.getStringExtra("statetime"));
                        infoBean.setPigsty(data.getStringExtra("pigsty"));
                        infoBean.setPiggery(data.getStringExtra("infoPiggery"));
                        boarManager.setData(this.data);
                    }

                }

            } else {
                if (indextItem<this.data.size()) {
                    // The removed row vanishes from the list without a server round trip.
                    this.data.remove(indextItem);
                }
                // When the last row is gone, the first room is selected and reloaded. If no rooms
                // exist, an error dialog closes the activity.
                if (this.data.size() == 0) {
                    if (info != null && info.size() > 0) {
                        indext = 0;
                        leftAdapter.changeSelected(indext);
                        roomId = info.get(indext).getRoomid() + "";
                        page = 1;
                        this.data.clear();
                        getBoar(page + "", roomId);
                    } else {
                        DialogUtils.alertErrorDialog(this, getString(R.string.no_data), getString(R.string.prompt_01), getString(R.string.sure), new
                                IDialogExitListenner() {
                                    @Override
                                    public void exit() {
                                        finish();
                                    }
                                });
                    }
                } else {
                    boarManager.setData(this.data);
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.fl_right:
                // Opens the add-building and add-archive popup, anchored to ivRight.
                showWindow(ivRight);
                break;
            case R.id.et_search://直接搜索
            case R.id.iv_search://点击查询猪
                startActivity(new Intent(this, BoarManagerSearchActivity.class));
                // Sets isHttp so the list reloads on return, since a search may change records.
                isHttp = true;
                break;


            // f_1 and f_2 exclude each other but may both be off. For example, with f2 on, tapping
            // f1 gives state_days "1" and pigsty "0", and tapping f1 again gives "0" and "0".
            // These taps only change the fields, and no request runs until the dialog is
            // confirmed.
            case R.id.f_1:
                f1.setSelected(!f1.isSelected());
                f2.setSelected(false);
                state_days = f1.isSelected() ? "1" : "0";
                //是否转栏
                pigsty = f2.isSelected() ? "1" : "0";
                break;
            case R.id.f_2://转栏
                f2.setSelected(!f2.isSelected());
                f1.setSelected(false);
                //是否转栏
                pigsty = f2.isSelected() ? "1" : "0";
                state_days = f1.isSelected() ? "1" : "0";
                break;

            // f_41 to f_47 act as a radio group that can be emptied. setFilterNormal clears the
            // others but keeps the tapped view's own state, so the toggle that follows sees its
            // old value. Tapping the selected one again leaves none selected and sets actual_state
            // to "0".
            case R.id.f_41:
                setFilterNormal(f41);
                f41.setSelected(!f41.isSelected());
                actual_state = f41.isSelected() ? ConstantValue.getName(1) : "0";
                break;
            case R.id.f_42:
                setFilterNormal(f42);
                f42.setSelected(!f42.isSelected());
                actual_state = f42.isSelected() ? ConstantValue.getName(2) : "0";
                break;
            case R.id.f_43:
                setFilterNormal(f43);
                f43.setSelected(!f43.isSelected());
                actual_state = f43.isSelected() ? ConstantValue.getName(3) : "0";
                break;
            case R.id.f_44:
                setFilterNormal(f44);
                f44.setSelected(!f44.isSelected());
                actual_state = f44.isSelected() ? ConstantValue.getName(4) : "0";
                break;
            case R.id.f_45:
                setFilterNormal(f45);
                f45.setSelected(!f45.isSelected());
                actual_state = f45.isSelected() ? ConstantValue.getName(5) : "0";
                break;
            case R.id.f_46:
                setFilterNormal(f46);
                f46.setSelected(!f46.isSelected());
                actual_state = f46.isSelected() ? ConstantValue.getName(6) : "0";
                break;
            case R.id.f_47:
                setFilterNormal(f47);
                f47.setSelected(!f47.isSelected());
                actual_state = f47.isSelected() ? ConstantValue.getName(7) : "0";
                break;
            default:
                break;
        }
    }

    /**
     * Records v's selection, clears all seven state views, then puts v back, so only v may stay
     * selected for the caller's toggle.
     */
    public void setFilterNormal(View v) {
        boolean selected = v.isSelected();
        f41.setSelected(false);
        f42.setSelected(false);
        f43.setSelected(false);
        f44.setSelected(false);
        f45.setSelected(false);
        f46.setSelected(false);
        f47.setSelected(false);
        v.setSelected(selected);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (parent.getId()) {
            //左边的栋listview的子item的点击事件
            case R.id.lv_left:
                // Room taps are ignored while the boar list flings, as set by
                // onScrollStateChanged.
                if (isClick) {
                    indext = position;
                    leftAdapter.changeSelected(indext);
                    roomId = info.get(position).getRoomid();
                    // Rooms whose category contains the "common" (boar) text filter with sex "2",
                    // all others with "1". The text and sexType change only once the filter view
                    // exists.
                    if (info.get(position).getCategory().contains(getString(R.string.common))) {
                        if (f31 != null) {
                            f31.setText(getString(R.string.common));
                            sexType = "2";
                        }
                    } else {
                        if (f31 != null) {
                            f31.setText(getString(R.string.mother));
                            sexType = "1";
                        }
                    }
                    // Scrolls so the tapped room sits near the middle, aiming at position minus
                    // center. If the target lies past the first visible row it jumps there,
                    // otherwise it scrolls smoothly. For example, with center 4 and first 2,
                    // position 10 jumps to 6, while position 5 scrolls smoothly to 1. It is posted
                    // so that it runs after the current touch handling.
                    if (position > center) {
                        lvLeft.post(new Runnable() {
                            @Override
                            public void run() {
                                if (position - center > first) {
                                    lvLeft.setSelection(position - center);
                                } else {
                                    lvLeft.smoothScrollToPosition(position - center);
                                }
                            }
                        });
                    } else {
                        // Rooms within the first half screen scroll the list back to the top.
                        lvLeft.smoothScrollToPosition(0);
                    }
                    BoarManagerLeftAdapter.ViewHodler viewHodler = (BoarManagerLeftAdapter.ViewHodler) view.getTag();

                    // The pig list is refetched only when the tapped row's llSelect view is not
                    // already in the selected state.
                    if (!((BoarManagerLeftAdapter.ViewHodler) view.getTag()).llSelect.isSelected()) {
                        data.clear();
                        page = 1;
                        getBoar(page + "", roomId);
                    }
                }
                break;
            //猪档案的子item的点击事件
            case R.id.lv_boar:
                // Position 0 of the boar list is its pull-refresh header, so one is subtracted
                // before indexing data; XListView adds its header and footer unselectable, so
                // they never reach here.
                int i1 = position - 1;
                // The check keeps a row index past the loaded data from reaching data.get.
                if (i1 < data.size()) {
                    // isHttp is cleared so the onResume after returning does not refetch.
                    // onActivityResult patches the row instead.
                    isHttp = false;
                    indextItem = i1;
                    Intent intent = new Intent(this, BoarArchivesActivity.class);
                    nextData(indextItem, intent);
                    // Request code 33 is the code that onActivityResult checks for.
                    startActivityForResult(intent, 33);
                }
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        data.clear();
        getBoar(page + "", roomId);
    }

    @Override
    public void onLoadMore() {
        page++;
        getBoar(page + "", roomId);
    }

    @Override
    public void click(View v, int i) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_turn://转栏
                // Stops silently here when JurisdictionUtils rejects the transfer permission for
                // this user.
                if (!JurisdictionUtils.isJurisdiction(this, permission, site_transfer)) {
                    return;
                }
                if (i < data.size()) {
                    Intent intent1 = new Intent(this, TurnActivity.class);
                    nextData(i, intent1);
                    startActivity(intent1);
                    // A transfer can move the pig, so isHttp makes the next resume reload the
                    // list.
                    isHttp = true;
                }
                break;
        }
    }

    private void onListener() {
        fl_right.setOnClickListener(this);
        etSearch.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        llTwo.setOnClickListener(this);
        lvBoar.setOnItemClickListener(this);
        lvLeft.setOnItemClickListener(this);
        lvBoar.setXListViewListener(this);
        // Refresh and load-more both start enabled. getBoar turns load-more off or on after each
        // page, depending on the size of that page.
        lvBoar.setPullRefreshEnable(true);
        lvBoar.setPullLoadEnable(true);
        // Both lists share one scroll listener. onScroll and onScrollStateChanged each act on only
        // one of them.
        lvLeft.setOnScrollListener(this);
        lvBoar.setOnScrollListener(this);
        lvLeft.setOnItemLongClickListener(this);
        // This touch listener lets a finger lift over the room list close the long-press popup.
        lvLeft.setOnTouchListener(this);
    }

    /**
     * Copies record i of data into the extras that the archive and transfer screens read. The
     * caller must pass a valid index.
     */
    private void nextData(int i, Intent intent) {
        intent.putExtra("state", data.get(i).getState());
        intent.putExtra("rfid", data.get(i).getRfid());
        intent.putExtra("gap", data.get(i).getGap());
        intent.putExtra("roomid", data.get(i).getRoomid());
        intent.putExtra("styid", data.get(i).getStyid());
        // The location label is room, piggery, the "build" text, then pigsty with the "column"
        // text when a pigsty is present, and otherwise it stops after "build".
        if (!TextUtils.isEmpty(data.get(i).getPigsty()))
            intent.putExtra("piggery", data.get(i).getRoom() + data.get(i).getPiggery() + getString(R.string.build) + data.get(i).getPigsty() + getString(R
                    .string.column));
        else intent.putExtra("piggery", data.get(i).getRoom() + data.get(i).getPiggery() + getString(R.string.build));
        intent.putExtra("age", data.get(i).getGestational_age());
        intent.putExtra("swid", data.get(i).getSwid());//猪id
        intent.putExtra("sex", data.get(i).getSex());
        intent.putExtra("pignum", data.get(i).getPig_num());
        intent.putExtra("mark", data.get(i).getMark());
    }

    /**
     * 获取左边的栋
     */
    private void getLeft() {
        // Loads the room list for Type.UNIACID. It returns without a request when isEmptyRequest
        // rejects that id.
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, "room.roomNameList", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBoarHomeList rpBoarHomeList = JsonParseUtil.jsonToBeen(response, RpBoarHomeList.class);
                // Only result code 1 is handled. Any other code leaves info and both lists as they
                // were.
                if (rpBoarHomeList.getResult().getCode() == 1) {
                    info = rpBoarHomeList.getResult().getInfo();
                    if (info.size() > 0) {
                        leftAdapter.setData(info);
                        // An index at or past the new room count no longer exists, so the first room
                        // is selected instead.
                        if (indext >= info.size()) {
                            indext = 0;
                            leftAdapter.changeSelected(indext);
                        }
                        // The room label follows the room category. Unlike a room tap, this path
                        // does not change sexType.
                        if (info.get(indext).getCategory().contains(getString(R.string.common))) {
                            if (f31 != null) f31.setText(getString(R.string.common));
                        } else {
                            if (f31 != null) f31.setText(getString(R.string.mother));
                        }
                        roomId = info.get(indext).getRoomid() + "";
                        // When isHttp is false, the current rows are kept, for example after
                        // returning from an archive that onActivityResult already patched.
                        if (isHttp) {
                            data.clear();
                            page = 1;
                            getBoar(page + "", roomId);
                        }
                    } else {
                        // An empty room list leaves nothing to show, so the error dialog's exit
                        // closes the activity.
                        DialogUtils.alertErrorDialog(BoarManagerActivity.this, getString(R.string.no_data), getString(R.string.prompt_01), getString(R
                                .string.sure), new IDialogExitListenner() {
                            @Override
                            public void exit() {
                                finish();
                            }
                        });
                    }

                }
            }

        });
    }

    /**
     * 获取猪种档案
     */
    private void getBoar(String page, String roomId) {
        // Requests one page of pig records for roomId with the active filters. It does nothing
        // when the user id or roomId is empty.
        RqFrameId rqFrameId = new RqFrameId();
        RqFrameId.DataBean dataBean = new RqFrameId.DataBean();
        if (TextsUtils.isEmptyRequest(this, Type.UNIACID, roomId)) {
            return;
        }
        dataBean.setUniacid(Type.UNIACID);//用户id
        dataBean.setRoomid(roomId);//栋id
        dataBean.setPage(page);//页数
        FilterHistory filterHistory = null;
        // History is recorded only after a confirmed filter and only when at least one of the
        // three fields is non-zero. sexType is never part of history.
        if (isReset && (!pigsty.equals("0") || !actual_state.equals("0") || !state_days.equals("0"))) {
            filterHistory = new FilterHistory();
            // The filter strings are parsed as ints, so actual_state, pigsty and state_days must
            // hold numeric text.
            filterHistory.setStates(Integer.parseInt(actual_state));
            filterHistory.setLans(Integer.parseInt(pigsty));
            filterHistory.setDays(Integer.parseInt(state_days));
        }
        // A value of "0" means no filter, and that request field is left unset. For example,
        // actual_state "0", sexType "2", pigsty "1" and state_days "0" send roomid, page, sex 2
        // and pigsty 1.
        if (!actual_state.equals("0")) {
            //当前状态
            dataBean.setActual_state(actual_state);
        }
        if (!sexType.equals("0")) {
            //性别
            dataBean.setSex(sexType);
        }
        if (!pigsty.equals("0")) {
            //是否转栏
            dataBean.setPigsty(pigsty);
        }
        if (!state_days.equals("0")) {
            dataBean.setState_days(state_days);
        }
        if (filterHistory != null) {
            // LitePal looks for a row with the same days, lans and states, and a new row is saved
            // only when none matches, so each combination is stored once. The save happens before
            // the HTTP call, so sure() counts the new row when trimming.
            List<FilterHistory> find2 = DataSupport.where("days = ? and lans = ? and states = ?", state_days, pigsty, actual_state).find
                    (FilterHistory.class);
            if (find2 == null || find2.size() == 0) {
                filterHistory.save();
            }
        }
        rqFrameId.setData(dataBean);
        HttpUtils.postJson(this, "swine.show", true, rqFrameId, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBoar rpBoar = JsonParseUtil.jsonToBeen(response, RpBoar.class);
                int code = rpBoar.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> info = rpBoar.getResult().getInfo();
                // Both pull indicators are stopped for every response, even a failed one.
                lvBoar.stopLoadMore();
                lvBoar.stopRefresh(true);
                if (code == 1) {
                    if (info.size() > 0) {
                        data.addAll(info);
                    }
                    // A page whose size is not Type.PAGE_NUM is treated as the last one, so
                    // load-more turns off until a full page arrives.
                    if (info.size() != Type.PAGE_NUM) {
                        lvBoar.setPullLoadEnable(false);
                    } else {
                        lvBoar.setPullLoadEnable(true);
                    }
                    // An empty list hides the ListView and shows the ivNull stub. Setting a
                    // ViewStub visible inflates it the first time.
                    if (data.size() > 0) {
                        lvBoar.setVisibility(View.VISIBLE);
                        ivNull.setVisibility(View.GONE);
                        boarManager.setData(data);
                    } else {
                        lvBoar.setVisibility(View.GONE);
                        ivNull.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }




    /**
     * 右侧添加猪的窗口
     */
    public void showWindow(View view) {
        // 利用layoutInflater获得View
        View contentView = LayoutInflater.from(this).inflate(R.layout.boar_manger_pop, null);
        // The popup content is built fresh on each call.
        ListView lvBoarPop = (ListView) contentView.findViewById(R.id.lv_boar_pop);
        List<BoarPop> pop = new ArrayList<BoarPop>();
        int[] iamgIcon = {R.mipmap.boar_pop01, R.mipmap.boar_pop02};
        String[] boarPop = getResources().getStringArray(R.array.boar_pop);
        // The loop count comes from the two icons, so the boar_pop string array must hold at least
        // two entries.
        for (int i = 0; i < iamgIcon.length; i++) {
            BoarPop boarPop1 = new BoarPop();
            boarPop1.setIvImg(iamgIcon[i]);
            boarPop1.setTvContext(boarPop[i]);
            pop.add(boarPop1);
        }
        BoarManagerPopAdapter boarManagerPop = new BoarManagerPopAdapter(this);
        boarManagerPop.setData(pop);
        lvBoarPop.setAdapter(boarManagerPop);
        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的width
        // 参数3：height 指定PopupWindow的height
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的具体参数
        window.setFocusable(true);// 指定PopupWindow里面是否能够获得焦点
        window.setOutsideTouchable(true);// 指定窗口外的触摸是否让窗口消失
        window.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));// 指定窗口的背景

        // fillAfter keeps ivRight at its rotated end state. The dismiss listener rotates it back.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate_right);
        animation.setFillAfter(true);
        ivRight.startAnimation(animation);
        // The popup drops below the anchor, offset by 20 and 28 pixels.
        window.showAsDropDown(view, 20, 28);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Animation animation = AnimationUtils.loadAnimation(BoarManagerActivity.this, R.anim.rotate_left);
                animation.setFillAfter(true);
                ivRight.startAnimation(animation);
            }
        });

        lvBoarPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = null;
                // Adding a building leaves isHttp false, so the pig list is not refetched on
                // return. Adding an archive sets it true so the new record shows up.
                if (position == 0) {//新增栋
                    intent = new Intent(BoarManagerActivity.this, AddHomesActivity.class);
                    isHttp = false;
                } else if (position == 1) {//新增猪档案
                    intent = new Intent(BoarManagerActivity.this, BoarUpdataActivity.class);
                    intent.putExtra("INTENTTYPE", "add");
                    isHttp = true;
                }
                if (intent != null) startActivity(intent);
                // The popup is dismissed on every item tap, which also starts the reverse
                // rotation.
                window.dismiss();
            }
        });
    }

    /**
     * 猪档案列表快速滑动时禁止左侧栋的点击
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the boar list's state matters. A fling blocks room taps until it comes to rest, and
        // a finger-driven scroll leaves isClick as it was.
        if (view.getId() == R.id.lv_boar) {
            switch (scrollState) {
                case SCROLL_STATE_IDLE:
                    isClick = true;
                    break;
                case SCROLL_STATE_TOUCH_SCROLL:
                    break;
                case SCROLL_STATE_FLING:
                    isClick = false;
                    break;
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only the room list's position is recorded, for the centering scroll in onItemClick.
        if (view.getId() != R.id.lv_left) return;
        //第一个可见item的下标
        this.first = firstVisibleItem;
        //显示的item的个数的一半
        center = visibleItemCount / 2;
    }

    private void filter() {
        // The dialog content is inflated once with no parent and handed to every filterDialog
        // call, so selections persist between openings until cancel resets them.
        final View inflate = LayoutInflater.from(this).inflate(R.layout.filter_diglog_content, null);
        f1 = (TextView) inflate.findViewById(R.id.f_1);
        f2 = (TextView) inflate.findViewById(R.id.f_2);
        f31 = (TextView) inflate.findViewById(R.id.f_31);
        f41 = (TextView) inflate.findViewById(R.id.f_41);
        f42 = (TextView) inflate.findViewById(R.id.f_42);
        f43 = (TextView) inflate.findViewById(R.id.f_43);
        f44 = (TextView) inflate.findViewById(R.id.f_44);
        f45 = (TextView) inflate.findViewById(R.id.f_45);
        f46 = (TextView) inflate.findViewById(R.id.f_46);
        f47 = (TextView) inflate.findViewById(R.id.f_47);
        historyFilter = (AutoNewLineLayout) inflate.findViewById(R.id.history_filter);

        f1.setOnClickListener(this);
        f2.setOnClickListener(this);
        f41.setOnClickListener(this);
        f42.setOnClickListener(this);
        f43.setOnClickListener(this);
        f44.setOnClickListener(this);
        f45.setOnClickListener(this);
        f46.setOnClickListener(this);
        f47.setOnClickListener(this);

        // The defaults are f41 with its state value, f31 and f2 selected. The f2 default matches
        // pigsty starting at "1".
        f41.setSelected(true);
        actual_state = f41.isSelected() ? ConstantValue.getName(1) : "0";
        f31.setSelected(true);
        f2.setSelected(true);
        addHilstory();
        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sure() applies the current selections and cancel() restores the defaults. Both
                // start again from page 1 with data cleared.
                DialogUtils.filterDialog(BoarManagerActivity.this, inflate, new IDialogOnClick() {
                    @Override
                    public void sure() {
                        page = 1;
                        data.clear();
                        // Setting isReset lets getBoar store this combination as history.
                        isReset = true;

                        getBoar(page + "", roomId);
                        // Keeps the newest five rows by deleting the first size minus five rows of
                        // findAll's result. For example, 7 stored rows lose the first 2.
                        List<FilterHistory> filterHistories = DataSupport.findAll(FilterHistory.class);
                        int i = filterHistories.size() - 5;//保留最新的5条纪录
                        if (i > 0) {
                            for (int i1 = 0; i1 < i; i1++) {
                                DataSupport.delete(FilterHistory.class, filterHistories.get(i1).getId());
                            }
                        }
                        addHilstory();
                    }

                    @Override
                    public void cancel() {
                        // Cancel puts the filter views and fields back to their initial state. It
                        // also deletes every history row and chip, and clears isReset. sexType is
                        // left as it was.
                        f1.setSelected(false);
                        f2.setSelected(true);
                        f41.setSelected(true);
                        f42.setSelected(false);
                        f43.setSelected(false);
                        f44.setSelected(false);
                        f45.setSelected(false);
                        f46.setSelected(false);
                        f47.setSelected(false);
                        actual_state = f41.isSelected() ? ConstantValue.getName(1) : "0";
                        //是否转栏
                        pigsty = "1";
                        state_days = "0";

                        DataSupport.deleteAll(FilterHistory.class);

                        isReset = false;
                        historyFilter.removeAllViews();

                        page = 1;
                        data.clear();
                        getBoar(page + "", roomId);

                    }
                });
            }
        });

    }

    /**
     * Builds one chip per stored FilterHistory row. Each chip's tag is its index in all, so the
     * click handler can look up the row.
     */
    private void addHilstory() {
        historyFilter.removeAllViews();
        final List<FilterHistory> all = DataSupport.findAll(FilterHistory.class);
        for (int i = 0; i < all.size(); i++) {
            final TextView tv = new TextView(this);
            tv.setBackgroundResource(R.drawable.filter_item_btn_bg);
            tv.setPadding(60, 24, 60, 24);
            tv.setTextColor(getResources().getColor(R.color.colorFont666666));
            tv.setTextSize(12);
            FilterHistory filterHistory = all.get(i);
            String str;
            int days = filterHistory.getDays();
            str = null;
            // The label joins parts with "+". days 1 adds the days text, lans 1 adds the columns
            // text, and the state text comes last. For example, days 1, lans 1 and states 5 give
            // the days, columns and gestation texts joined by "+".
            if (days == 1) {
                str = getString(R.string.number_of_days);
            }
            int lans = filterHistory.getLans();
            if (str != null && lans == 1) {
                str += "+" + getString(R.string.columns);
            }
            if (str == null && lans == 1) {
                str = getString(R.string.columns);
            }

            int states = filterHistory.getStates();
            // The state table is indexed by the stored state from 0 to 10. Indexes 0 and 2 to 4
            // give an empty label.
            String[] strings = {"", getString(R.string.reserve), "", "", "", getString(R.string.gestation), getString(R.string.lactation), getString(R
                    .string.nonpregnant), getString(R.string.barre), getString(R.string.abortion), getString(R.string.wean_barre)};

            String s1 = strings[states];
            if (str == null) {
                str = s1;
            } else {
                str += "+" + s1;
            }

            tv.setText(str);
            tv.setTag(i);
            historyFilter.addView(tv);

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // All chips are cleared first, so the toggle that follows always leaves the
                    // tapped chip selected.
                    for (int i1 = 0; i1 < historyFilter.getChildCount(); i1++) {
                        historyFilter.getChildAt(i1).setSelected(false);
                    }

                    tv.setSelected(!tv.isSelected());
                    int i1 = (int) v.getTag();
                    FilterHistory filterHistory1 = all.get(i1);
                    // Restores the dialog views from the row. States 1 and 5 to 10 select f41 to
                    // f47 in order.
                    f1.setSelected(filterHistory1.getDays() == 1);
                    f2.setSelected(filterHistory1.getLans() == 1);

                    int states1 = filterHistory1.getStates();
                    // The fields take the row's numbers as text. isReset is untouched, so while it
                    // is true, getBoar's duplicate check stops a second save.
                    pigsty = filterHistory1.getLans() + "";
                    actual_state = states1 + "";
                    state_days = filterHistory1.getDays() + "";

                    f41.setSelected(states1 == 1);
                    f42.setSelected(states1 == 5);
                    f43.setSelected(states1 == 6);
                    f44.setSelected(states1 == 7);
                    f45.setSelected(states1 == 8);
                    f46.setSelected(states1 == 9);
                    f47.setSelected(states1 == 10);

                    // Reloads the current room from page 1 with the restored filter.
                    page = 1;
                    data.clear();
                    getBoar(page + "", roomId);

                }
            });

        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lv_left:
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_select);
                int[] downloca = new int[2];
                view.getLocationOnScreen(downloca);//计算view在屏幕的绝对位置
                int measuredWidth = linearLayout.getWidth();
                View windowContent = View.inflate(this, R.layout.boar_manger_long_pop, null);
                TextView tvPig = (TextView) windowContent.findViewById(R.id.tv_pig);
                windowPig = new PopupWindow(windowContent, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                windowPig.setFocusable(true);// 设置允许在外点击消失
                windowPig.setOutsideTouchable(true);// 在外面可以触摸
                windowPig.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));//设置背景图片，不能在布局中设置，要通过代码来设置
                windowPig.showAtLocation(parent, Gravity.LEFT | Gravity.TOP, measuredWidth, downloca[1]);
                // The text is set only when position is within info. The "LAUGAGE" preference of
                // "0" adds a head-count unit after each number, and other values put the number
                // after its label. Empty counts are passed to TextsUtils.isEmptys with "0" as the
                // fallback.
                if (info != null && info.size() > 0 && position < info.size())
                    if ("0".equals(SPutils.getString(this, "LAUGAGE", "0"))) {
                        tvPig.setText(getString(R.string.sows) + TextsUtils.isEmptys(info.get(position).getNumber(), "0") + getString(R.string.head_number) +
                                "  " + getString(R
                                .string.piglet) + TextsUtils.isEmptys(info.get(position).getQualify(), "0") + getString(R.string.head_number));
                    } else {
                        //数字更改位置
                        tvPig.setText(getString(R.string.sows) + " " + TextsUtils.isEmptys(info.get(position).getNumber(), "0") + "  " + getString(R.string
                                .piglet) + " " + TextsUtils.isEmptys(info.get(position).getQualify(), "0"));

                    }
                break;
        }
        // Returns false, leaving the long press unconsumed.
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (windowPig != null && windowPig.isShowing()) {
                windowPig.dismiss();
            }
        }
        return false;
    }
}
