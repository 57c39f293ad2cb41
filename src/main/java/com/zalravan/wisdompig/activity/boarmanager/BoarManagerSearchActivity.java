/*
 * Searches boar records by keyword and shows the paged results from the "basic.swineList" request
 * in a pull-to-refresh list, with an empty view when nothing matches. Every new search (search
 * button, keyboard send or Enter, pull to refresh, return from a child screen) clears `data`,
 * resets `page` to 1 and calls getBoar, while load-more increments `page` and appends the next
 * page to the same list. Tapping a row opens an archive or input screen, and a row's transfer
 * button opens TurnActivity; both copy the row's fields into the intent through nextData. `isHttp`
 * marks that a child screen was opened, so onResume reloads instead of redrawing the cached rows.
 */
package com.zalravan.wisdompig.activity.boarmanager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.adapter.BoarManagerSearchAdapter;
import com.zalravan.wisdompig.been.reponse.RpBoar;
import com.zalravan.wisdompig.been.request.RqBoar;
import com.zalravan.wisdompig.global.PermissionValue;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.ILvItemClick;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.XListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 包含功能：
 * 1.关键字输入
 * 2.列表显示信息
 * 3.搜索功能
 * 跳转逻辑:
 * 跳转到种公猪(基本信息、性能测定)
 */

public class BoarManagerSearchActivity extends BaseRightSlipBackActivity implements ILvItemClick,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener, XListView.IXListViewListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_boar)
    XListView lvBoar;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_null)
    ViewStub ivNull;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Draws `data` and sends row button clicks back to click() through setClick.
     */
    private BoarManagerSearchAdapter boarManager;
    /**
     * Rows gathered from every page loaded since the last reset; nextData reads it by the adjusted
     * list position.
     */
    private List<RpBoar.ResultBean.InfoBean> data;
    private int page = 1;//网络页码
    /**
     * `mark` is the keyword passed in to prefill the box; a non-empty `type` sends row taps to
     * BoarFiveInputActivity instead of the archive screen.
     */
    private String mark, type;
    /**
     * Set before a child screen starts; nothing here sets it back to false, so after the first
     * child screen every later resume reloads from page 1.
     */
    private boolean isHttp = false;
    /**
     * `laugage` picks the state text in nextData, `backlog` is passed on as a request filter, and
     * `permission` and `site_transfer` gate the transfer button.
     */
    private String laugage, backlog, permission, site_transfer;

    @Override
    public void initView() {
        setContentView(R.layout.activity_boar_manager_input);
        ButterKnife.bind(this);
        // Runs here so `mark` is already read when initData prefills the search box.
        acceptIntent();
        // Falls back to "0" when no language is stored, and "0" makes nextData send the plain
        // state rather than the English one.
        laugage = SPutils.getString(this, "LAUGAGE", "0");
        permission = UserInforUtils.getPermission(this);
        site_transfer = PermissionValue.getName(18);
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setBackgroundResource(R.mipmap.nfc_boar);
        onListener();
    }

    @Override
    public void initData() {
        boarManager = new BoarManagerSearchAdapter(this);
        data = new ArrayList<>();
        boarManager.setClick(this);
        boarManager.setShow(true);
        lvBoar.setAdapter(boarManager);
        // Only fills the box; the query runs when the user submits it or the list is refreshed.
        if (!TextUtils.isEmpty(mark)) etSearch.setText(mark);
    }

    @Override
    public void setChangeTitle(TextView tv, TextView title, TextView rightTv, ImageView leftImage, ImageView rightImage) {
        title.setText(R.string.tv_home_02);
    }

    @Override
    public void onClick(View v) {
        // Drops taps that follow another too quickly, so one press cannot start two searches.
        if (ButtonUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            //搜索
            case R.id.tv_search:
                // Unlike the keyboard path, the button searches even when the box is empty.
                data.clear();
                page = 1;
                getBoar(page + "", TextsUtils.getTexts(etSearch));
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ButtonUtils.isFastClick()) return;
        // List positions run one ahead of `data`, so position 1 reads data.get(0); taps at or past
        // data.size() are ignored.
        position--;
        if (position < data.size()) {
            Intent intent;
            // A caller that passes INTENTTYPE opens the input screen in "backfat" mode; otherwise
            // the row opens the boar's archive.
            if (!TextsUtils.isEmpty(type)) {
                intent = new Intent(BoarManagerSearchActivity.this, BoarFiveInputActivity.class);
                intent.putExtra("INTENTTYPE", "backfat");
            } else {
                intent = new Intent(BoarManagerSearchActivity.this, BoarArchivesActivity.class);
            }
            nextData(position, intent);
            isHttp = true;
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //如果是从基本信息界面返回的
        if (isHttp) {
            data.clear();
            page = 1;
            getBoar(page + "", TextsUtils.getTexts(etSearch));
        } else {
            //如果有信息则显示
            if (data.size() > 0) {
                lvBoar.setVisibility(View.VISIBLE);
                ivNull.setVisibility(View.GONE);
                boarManager.setData(data);
            } else {
                lvBoar.setVisibility(View.GONE);
                ivNull.setVisibility(View.VISIBLE);
            }
        }
        //打开软件盘
        openSoft();
    }

    @Override
    public void onRefresh() {
        page = 1;
        data.clear();
        getBoar(page + "", TextsUtils.getTexts(etSearch));
    }

    @Override
    public void onLoadMore() {
        // Requests the next page and lets getBoar append it; after page 1 returns a full page,
        // this asks for page 2.
        page++;
        getBoar(page + "", TextsUtils.getTexts(etSearch));
    }

    @Override
    public void addData() {
    }

    @Override
    public void click(View view, int position) {
        if (ButtonUtils.isFastClick()) return;
        switch (view.getId()) {
            //转场
            case R.id.tv_turn:
                // The transfer screen opens only when the user's permission string passes the
                // check against `site_transfer`.
                if (JurisdictionUtils.isJurisdiction(this, permission, site_transfer))
                    if (position < data.size()) {
                        Intent intent = new Intent(this, TurnActivity.class);
                        nextData(position, intent);
                        isHttp = true;
                        startActivity(intent);
                    }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //退出时置0
        page = 1;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles IME send and Enter; acts on a key-up event or on a send with no KeyEvent.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            // With Enter, only the key-up event acts, so the key-down returns false and the search
            // runs once; an IME send arrives with a null event and acts at once.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                // An empty box starts no search, but the event is still consumed by returning
                // true.
                if (!TextUtils.isEmpty(TextsUtils.getTexts(etSearch))) {
                    data.clear();
                    page = 1;
                    getBoar(page + "", TextsUtils.getTexts(etSearch));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * listView监听事件
     */
    private void onListener() {
        llTwo.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);
        tvSearch.setOnClickListener(this);
        lvBoar.setXListViewListener(this);
        lvBoar.setOnItemClickListener(this);
        // Load-more starts enabled; getBoar turns it off once a page comes back shorter than a
        // full page.
        lvBoar.setPullRefreshEnable(true);
        lvBoar.setPullLoadEnable(true);
    }

    /**
     * 获取界面跳转传递的数据
     */
    private void acceptIntent() {
        // Read only from the intent that started the activity; onNewIntent stores a new intent but
        // does not read these again.
        mark = getIntent().getStringExtra("mark");
        type = getIntent().getStringExtra("INTENTTYPE");
        backlog = getIntent().getStringExtra("backlog");
    }

    /**
     * 设置两个界面传递的数据
     */
    private void nextData(int p, Intent intent) {
        // `laugage` "0" sends the plain state text; any other value sends the English one.
        if ("0".equals(laugage)) {
            intent.putExtra("state", data.get(p).getState());
        } else {
            intent.putExtra("state", data.get(p).getState_en());
        }
        intent.putExtra("rfid", data.get(p).getRfid());
        intent.putExtra("gap", data.get(p).getGap());
        intent.putExtra("roomid", data.get(p).getRoomid());
        intent.putExtra("styid", data.get(p).getStyid());
        // With room "A", piggery "3" and pigsty "5" this builds "A3", then the build label, "5"
        // and the column label; without a pigsty it stops after the build label.
        if (!TextUtils.isEmpty(data.get(p).getPigsty()))
            intent.putExtra("piggery", data.get(p).getRoom() + data.get(p).getPiggery()
                    + getString(R.string.build) + data.get(p).getPigsty() + getString(R.string.column));
        else
            intent.putExtra("piggery", data.get(p).getRoom() + data.get(p).getPiggery()
                    + getString(R.string.build));
        intent.putExtra("age", data.get(p).getGestational_age());
        intent.putExtra("swid", data.get(p).getSwid());
        intent.putExtra("sex", data.get(p).getSex());
        intent.putExtra("pignum", data.get(p).getPig_num());
        intent.putExtra("mark", data.get(p).getMark());

    }

    /**
     * 获取种公猪信息
     */
    private void getBoar(String page, String mark) {
        // The page number, keyword, sex "0", uniacid and an optional backlog go into one request
        // whose response is appended to `data`.
        RqBoar place = new RqBoar();
        RqBoar.DataBean bean = new RqBoar.DataBean();
        String uniacid = Type.UNIACID;
        // Stops before any request when TextsUtils.isEmptyRequest reports the uniacid as empty, so
        // the list keeps its current state.
        if (TextsUtils.isEmptyRequest(this, uniacid)) return;
        bean.setPage(page + "");
        bean.setSex("0");
        bean.setUniacid(uniacid);
        bean.setMark(mark);
        if (!TextsUtils.isEmpty(backlog)) {
            bean.setBacklog(backlog);
        }
        place.setData(bean);
        HttpUtils.postJson(BoarManagerSearchActivity.this, "basic.swineList", true, place, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpBoar Boar = JsonParseUtil.jsonToBeen(response, RpBoar.class);
                int code = Boar.getResult().getCode();
                List<RpBoar.ResultBean.InfoBean> infor = Boar.getResult().getInfo();
                // Both list animations stop before the code is checked, so a failed response still
                // ends the spinner while the list stays as it was.
                lvBoar.stopLoadMore();
                lvBoar.stopRefresh(true);
                if (code == 1) {
                    if (infor.size() > 0) data.addAll(infor);
                    //当返回数量等于分页数量时进行加载，否则不加载数据
                    if (infor.size() != Type.PAGE_NUM) lvBoar.setPullLoadEnable(false);
                    else lvBoar.setPullLoadEnable(true);

                    // Decides on the whole accumulated list, so an empty later page still shows
                    // the rows already loaded.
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

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 有新的意图需要处理的时候调用
     *
     * @param intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        // Only replaces the stored intent; `mark`, `type` and `backlog` keep the values read in
        // initView.
        setIntent(intent);
    }

    //打开软键盘
    private void openSoft() {
        // The timer waits 500 ms on its own thread, then flips the keyboard's visibility, which
        // opens it when it is hidden. Cancelling inside the task ends the timer thread after this
        // single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 500);
    }
}
