/*
 * Drives the simplified pig-farm home screen: it binds views, fills two summary grids with zero
 * counts, then on each resume checks stored per-user flags and posts a "simple.home" request whose
 * reply overwrites those counts and the avatar. A bottom panel slides in holding inputGv, the
 * increase and decrease toggles and editNumber. Clicks there set lastSelected, sign and head,
 * which upDateRecord posts as "record.add" with the typed amount and remark, and the home data is
 * then reloaded. viewShow records whether the panel is open and steers both the confirm button and
 * the back key. Soft-keyboard callbacks swap cacheEdit in and out to collect the remark shown in
 * addBz.
 */
package draririx;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.activity.common.UpDataDialogActivity;
import com.zalravan.wisdompig.adapter.LiteGridInputAdapter;
import com.zalravan.wisdompig.adapter.LiteGridOneAdapter;
import com.zalravan.wisdompig.adapter.LiteGridTwoAdapter;
import com.zalravan.wisdompig.baseappliscation.MyApplication;
import com.zalravan.wisdompig.been.Item;
import com.zalravan.wisdompig.been.VersionInfo;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.been.reponse.RpLiteHome;
import com.zalravan.wisdompig.been.request.RqAddRecord;
import com.zalravan.wisdompig.been.request.RqUid;
import com.zalravan.wisdompig.interfaces.IDialogExitListenner;
import com.zalravan.wisdompig.interfaces.IDialogOnClick;
import com.zalravan.wisdompig.interfaces.IDialogSuccessListenner;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.GlideImgManager;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.KeyboardUtils;
import com.zalravan.wisdompig.utils.LanguageUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.MyGridView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @function 猪事简化版 首页
 */
public class LiteMainAcitvity extends AppCompatActivity implements KeyboardUtils.OnSoftKeyWordShowListener {

    @BindView(R.id.TVleft)
    TextView TVleft;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.pig_number)
    TextView pigNumber;
    @BindView(R.id.rl_title2)
    RelativeLayout rlTitle2;
    @BindView(R.id.grid1)
    MyGridView grid1;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title2_2)
    TextView title22;
    @BindView(R.id.grid2)
    MyGridView grid2;
    @BindView(R.id.input_gv)
    MyGridView inputGv;
    @BindView(R.id.rlb_img)
    ImageView rlbImg;
    @BindView(R.id.tvb_title)
    TextView tvbTitle;
    @BindView(R.id.tvb_desc)
    TextView tvbDesc;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_today_input)
    RelativeLayout rlTodayInput;
    @BindView(R.id.sll_root)
    ScrollView sllRoot;
    @BindView(R.id.rl_bottom_dowm)
    RelativeLayout rlBottomDowm;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_top_sub)
    RelativeLayout rlTopSub;
    @BindView(R.id.rl_selected)
    RelativeLayout rlSelected;

    @BindView(R.id.iv_ok)
    ImageView ivOk;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.rl_ok)
    RelativeLayout rlOk;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.ll_pop_top)
    LinearLayout llPopTop;
    @BindView(R.id.ll_bottom_btn)
    LinearLayout llBottomBtn;
    @BindView(R.id.selected_iv)
    ImageView selectedIv;
    @BindView(R.id.tv_sub_td)
    TextView tvSubTd;
    @BindView(R.id.tv_add_td)
    TextView tvAddTd;
    @BindView(R.id.edit_number)
    EditText editNumber;
    @BindView(R.id.selected_tv)
    TextView selectedTv;
    @BindView(R.id.cache_edit)
    EditText cacheEdit;   //缓存提示
    @BindView(R.id.add_bz)
    TextView addBz;  //添加备注

    private LiteGridOneAdapter liteGridOneAdapter;
    private LiteGridTwoAdapter liteGrid2Adapter;
    private LiteGridInputAdapter liteGridInputAdapter;
    /**
     * Position in inputGv of the highlighted herd; starts at 0 to match the first cell and is used
     * as an index into subInputs, heads and the eight-entry image arrays, so it must stay within
     * 0..7.
     */
    public int lastSelected = 0;
    private ArrayList<Item> subItems;
    /**
     * Set to 1 only when the remark label is tapped, so hasShow reacts just to keyboard changes
     * started from there; hasShow resets it to -1 once the keyboard hides.
     */
    public int keybordTag = -1;
    /*
     * 仔母猪日常图片资源
     * */
    int[] imgsNormal = {R.drawable.n_1, R.drawable.n_2, R.drawable.n_3, R.drawable.n_4, R.drawable.n_5, R.drawable.n_6, R.drawable.n_7, R.drawable.n_8};

    /*
     * 仔母猪日常图片资源 点击时的图片切换
     * */

    int[] imgsSelectedLeft = {R.drawable.sd_1, R.drawable.sd_2, R.drawable.sd_3, R.drawable.sd_4, R.drawable.sd_5, R.drawable.sd_6, R.drawable.sd_7, R.drawable.sd_8};
    /*
     * 仔母猪日常图片资源 右下边图标变化
     * */
    int[] imgsProssedLeft = {R.drawable.selected_1, R.drawable.selected_2, R.drawable.selected_3, R.drawable.selected_4, R.drawable.selected_5, R.drawable.selected_6, R.drawable.selected_7, R.drawable.selected_8};


    /*
     * 仔母猪日常图片资源 减少时点击的图片切换
     * */
    int[] imgsSelectedRight = {R.drawable.sd_12, R.drawable.sd_22, R.drawable.sd_32, R.drawable.sd_42, R.drawable.sd_52, R.drawable.sd_62, R.drawable.sd_72, R.drawable.sd_82};
    /*
     * 仔母猪日常图片资源 减少时右下边图标变化
     * */

    int[] imgsProssedRight = {R.drawable.selected_12, R.drawable.selected_22, R.drawable.selected_32, R.drawable.selected_42, R.drawable.selected_52, R.drawable.selected_62, R.drawable.selected_72, R.drawable.selected_82};

    /**
     * Built in initView; entry i lines up with heads[i] and with index i of each image array, so
     * all of them must keep the same order and length.
     */
    String[] subInputs = null;

    /**
     * Four header counts in the order set by initView; getHomeData replaces them by index, so that
     * order must not change.
     */
    private ArrayList<Item> gridOnes;
    String[] twoDatas = new String[6];

    /**
     * Icon view of the currently highlighted input cell; stays null until the first item click,
     * and while null the toggles ask the adapter to switch icons instead.
     */
    private ImageView itemIv;
    private ImageView prossedImg;

    /**
     * True while the input panel is open; rl_ok submits only when true, and back closes the panel
     * instead of leaving.
     */
    private boolean viewShow = false;
    private RqUid rqUid;
    private String uid;
    private String uniacID;
    private String realname;
    private String mobile;
    private String avatar;
    /**
     * Direction sent with a record, "increase" or "reduce"; it also picks the Left or Right image
     * arrays when a cell is highlighted.
     */
    private String sign = "increase";
    private String cacheBz;
    /**
     * Herd key sent with a record; defaults to heads[0] so it matches the initial lastSelected of
     * 0.
     */
    private String head = "back";
    /**
     * Indexed by inputGv position, e.g. tapping position 1 sets head to "childbirth".
     */
    private String[] heads = new String[]{"back", "childbirth", "lactation", "prepare", "boar", "piglet", "conservate", "fet"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the application's activity list; onDestroy removes it again.
        MyApplication.getApplication().addActivity(this);
        setContentView(R.layout.activity_lite_main_acitvity);
        // Must run before any bound view is touched, since the status bar call below already uses
        // rlTop.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, rlTop);
        // If the user id cannot be read, an error dialog is shown whose exit action opens
        // LoginActivity, clears the stored isLogin flag and finishes this screen.
        try {
            uid = UserInforUtils.getUserId(this);
        } catch (Exception e) {
            DialogUtils.alertErrorDialog(this, getString(R.string.account_number), getString(R.string.login_again_please), getString(R.string.dialog_ok), new IDialogExitListenner() {
                @Override
                public void exit() {
                    startActivity(new Intent(LiteMainAcitvity.this, LoginActivity.class));
                    SPutils.setBoolean(LiteMainAcitvity.this, "isLogin", false);
                    finish();
                }
            });
        }
        // initView fills subInputs, which initInputView reads, so this order is required.
        initView();
        initInputView();
        onClickEvent();
        // With app_updata_state true (its default) the version check runs only if the "update"
        // flag is set; with it false, UpDataDialogActivity is opened instead.
        if (SPutils.getBoolean(this, "app_updata_state", true)) {
            if (SPutils.getBoolean(getApplication(), "update", false)) {
                getUpCode();//更新功能
            }
        } else {
            Intent intent = new Intent(this, UpDataDialogActivity.class);
            startActivity(intent);
        }
    }

    private void initView() {
        // The order of these eight labels must match heads and the image arrays.
        subInputs = new String[]{getString(R.string.breed_girl_pig2), getString(R.string.childbirth), getString(R.string.lactation)
                , getString(R.string.empty_mind), getString(R.string.boy_pig), getString(R.string.piglet), getString(R.string.tab12), getString(R.string.tab13)};

        liteGridOneAdapter = new LiteGridOneAdapter(this);
        //头部数据
        gridOnes = new ArrayList<>();
        // Counts start as "0" so the grid shows zeros until getHomeData fills real values.
        gridOnes.add(new Item(getString(R.string.girl_pig), "0"));
        gridOnes.add(new Item(getString(R.string.boy_pig), "0"));
        gridOnes.add(new Item(getString(R.string.piglet), "0"));
        gridOnes.add(new Item(getString(R.string.commodity_pigs), "0"));

        liteGridOneAdapter.setData(gridOnes);
        grid1.setAdapter(liteGridOneAdapter);

        //grid 2
        subItems = new ArrayList<>();
        int[] imgs = new int[]{R.mipmap.lite_2_1, R.mipmap.lite_2_2, R.mipmap.lite_2_3, R.mipmap.lite_2_4, R.mipmap.lite_2_5, R.mipmap.lite_2_6};
        String[] st = new String[]{getString(R.string.lite_01), getString(R.string.lite_19), getString(R.string.lite_20), getString(R.string.lite_04), getString(R.string.lite_05), getString(R.string.lite_06)};
        // Builds six cells pairing imgs[i] with st[i], so both arrays must keep the same length;
        // content starts at "0".
        for (int i = 0; i < imgs.length; i++) {
            Item item = new Item();
            item.setImgIcon(imgs[i]);
            item.setTitle(st[i]);
            item.setContent("0");
            subItems.add(item);
        }
        liteGrid2Adapter = new LiteGridTwoAdapter(this);
        liteGrid2Adapter.setData(subItems);
        grid2.setAdapter(liteGrid2Adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The farm id is stored under a key suffixed with uid; null means none was saved yet, and
        // getHomeData then returns without a request.
        uniacID = SPutils.getString(this, "lite_uniac_id" + uid, null);
        // Without "lite_over_info" the user is sent to fill in farm info, and cancelling sets
        // choose_app_type to "0" and closes this screen; otherwise a missing "lite_init_data"
        // prompts LiteInitDataActivity.
        if (!SPutils.getBoolean(this, "lite_over_info" + uid, false)) {
            DialogUtils.alertWarningDialog(LiteMainAcitvity.this, getString(R.string.lite_07), getString(R.string.lite_08), getString(R.string.dialog_ok), getString(R.string.set_06), new IDialogOnClick() {
                @Override
                public void sure() {
                    startActivity(new Intent(LiteMainAcitvity.this, LitePigHomeInfoActivity.class));
                }

                @Override
                public void cancel() {
                    SPutils.setString(LiteMainAcitvity.this, "choose_app_type", "0");
                    finish();
                }
            });
        } else if (!SPutils.getBoolean(this, "lite_init_data" + uid, false)) {
            DialogUtils.alertWarningDialog(LiteMainAcitvity.this, getString(R.string.lite_09), getString(R.string.lite_10), getString(R.string.dialog_ok), null, new IDialogOnClick() {
                @Override
                public void sure() {
                    startActivity(new Intent(LiteMainAcitvity.this, LiteInitDataActivity.class));
                }

                @Override
                public void cancel() {
                }
            });
        }
        // Runs on every resume, so coming back from either setup screen or another page refreshes
        // the counts.
        getHomeData();
    }

    private void getHomeData() {
        // No farm id means nothing to request.
        if (uniacID == null) {
            return;
        }
        final RqUid rqUid = new RqUid();
        RqUid.DataBean data = new RqUid.DataBean();
        // Stops when TextsUtils reports the id as empty, before any request is built.
        if (TextsUtils.isEmptyRequest(this, uniacID)) {
            return;
        }
        data.setUniacid(uniacID);
        rqUid.setData(data);
        HttpUtils.postJson(this, "simple.home", true, rqUid, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpLiteHome rpLiteHome = JsonParseUtil.jsonToBeen(response, RpLiteHome.class);
                // Only a result code of 1 updates the screen; other replies leave the previous
                // values in place.
                if (rpLiteHome.getResult().getCode() == 1) {
                    RpLiteHome.ResultBean.InfoBean info = rpLiteHome.getResult().getInfo();
                    // gridOnes entries are replaced while subItems entries are edited in place;
                    // both adapters get setData so the grids redraw.
                    gridOnes.set(0, new Item(getString(R.string.girl_pig), "" + info.getSow()));
                    gridOnes.set(1, new Item(getString(R.string.boy_pig), "" + info.getBoar()));
                    gridOnes.set(2, new Item(getString(R.string.piglet), "" + info.getPiglet()));
                    gridOnes.set(3, new Item(getString(R.string.commodity_pigs), "" + info.getCommodity()));
                    liteGridOneAdapter.setData(gridOnes);

                    // Fixed mapping from reply fields to the six cells built in initView, e.g.
                    // cell 0 takes the childbirth count and cell 5 the fet count.
                    subItems.get(0).setContent(info.getChildbirth() + "");
                    subItems.get(1).setContent(info.getLactation() + "");
                    subItems.get(2).setContent(info.getPrepare() + "");
                    subItems.get(3).setContent(info.getBack() + "");
                    subItems.get(4).setContent(info.getConservate() + "");
                    subItems.get(5).setContent(info.getFet() + "");
                    liteGrid2Adapter.setData(subItems);
                    // Total livestock is shown as text next to the avatar.
                    pigNumber.setText(info.getLivestock() + "");
                    // The avatar path from the reply is appended to the attachment base URL and
                    // loaded as a circle, with lite_head as placeholder.
                    GlideImgManager.loaderCircle(LiteMainAcitvity.this, "http://www.farmapp.example/attachment/" + info.getAvatar(), R.mipmap.lite_head, imageView);

                    // Kept so a tap on the avatar can pass them to LiteMyActivity.
                    realname = info.getRealname();
                    mobile = info.getMobile();
                    avatar = info.getAvatar();
                }
            }
        });

    }

    private void initInputView() {
        ArrayList<Item> items = new ArrayList<>();
        // One cell per subInputs label with its imgsNormal icon; subInputs must already be built.
        for (int i = 0; i < subInputs.length; i++) {
            Item item = new Item();
            item.setImgIcon(imgsNormal[i]);
            item.setTitle(subInputs[i]);
            items.add(item);
        }
        liteGridInputAdapter = new LiteGridInputAdapter(this);
        liteGridInputAdapter.setData(items);
        inputGv.setAdapter(liteGridInputAdapter);
        // Increase starts selected to match the default sign of "increase".
        tvAddTd.setSelected(true);
        lastSelected = 0;
        // Registers this activity as the keyboard listener; hasShow is the callback it receives.
        KeyboardUtils.doMonitorSoftKeyWord(rlTodayInput, this);
    }

    @OnClick({R.id.rl_ok, R.id.rl_bottom, R.id.tv_close, R.id.imageView, R.id.title2_2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ok:
                // First tap opens the panel; with the panel open, the same button submits the
                // current head, sign and typed amount.
                if (viewShow) {
                    upDateRecord(head, sign, editNumber.getText().toString());
                } else {
                    inputBtnTransition();
                }
                break;
            case R.id.rl_bottom:
                startActivity(new Intent(LiteMainAcitvity.this, PigMoreActivity.class));
                break;
            case R.id.tv_close:
                outputBtnTransition();
                break;
            case R.id.imageView:
                Intent intent = new Intent(this, LiteMyActivity.class);
                intent.putExtra("realname", realname);
                intent.putExtra("mobile", mobile);
                intent.putExtra("avatar", avatar);
                // On API 21 and above the avatar is shared with LiteMyActivity under the
                // transition name "heads".
                if (Build.VERSION.SDK_INT >= 21) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, imageView, "heads").toBundle());
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.title2_2:
                Intent intent3 = new Intent(this, LiteHistory.class);
                startActivity(intent3);
                break;
        }

    }

    /*
     *更新数据
     * */
    public void upDateRecord(String head, String sign, String number) {

        final RqAddRecord.DataBean dataBean = new RqAddRecord.DataBean();
        // An empty amount shows a toast and sends nothing.
        if (TextUtils.isEmpty(number)) {
            Uiutils.showToast(getString(R.string.lite_11));
            return;
        }
        // Both uid and uniacID are required; the helper decides and the method stops if either is
        // empty.
        if (TextsUtils.isEmptyRequest(this, uid, uniacID)) {
            return;
        }
        dataBean.setUniacid(uniacID);
        dataBean.setUid(uid);
        dataBean.setHerd(head);
        dataBean.setNumber(number);
        dataBean.setSign(sign);
        // The remark is read from addBz, which hasShow fills from cacheEdit when the keyboard
        // hides.
        dataBean.setRemark(addBz.getText().toString());
        RqAddRecord rq = new RqAddRecord();
        rq.setData(dataBean);
        HttpUtils.postJson(this, "record.add", true, rq, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // On code 1 a success dialog appears; confirming it clears the amount and reloads
                // the home counts so the grids show the new totals.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    DialogUtils.alertSuccessDialog(LiteMainAcitvity.this, getString(R.string.add_success), getString(R.string.lite_12), getString(R.string.dialog_ok), new IDialogSuccessListenner() {
                        @Override
                        public void success() {
                            editNumber.setText("");
                            getHomeData();
                        }
                    });

                }
            }
        });


    }

    private void onClickEvent() {
        inputGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resets the previously highlighted cell to its normal icon and grey title before
                // highlighting the new one.
                if (lastSelected != -1) {
                    View childAt = parent.getChildAt(lastSelected);
                    childAt.setSelected(false);
                    ImageView ivUp = (ImageView) childAt.findViewById(R.id.iv_up);
                    TextView title = (TextView) childAt.findViewById(R.id.tvs_down);
                    title.setTextColor(getResources().getColor(R.color.colorFont999999));
                    ivUp.setImageResource(imgsNormal[lastSelected]);
                }
                view.setSelected(true);
                itemIv = (ImageView) view.findViewById(R.id.iv_up);
                TextView title = (TextView) view.findViewById(R.id.tvs_down);
                // Icons follow the current direction, e.g. position 2 under "reduce" uses
                // imgsSelectedRight[2] for the cell and imgsProssedRight[2] for the summary icon.
                if (sign.equals("increase")) {
                    itemIv.setImageResource(imgsSelectedLeft[position]);
                    selectedIv.setImageResource(imgsProssedLeft[position]);
                } else if (sign.equals("reduce")) {
                    itemIv.setImageResource(imgsSelectedRight[position]);
                    selectedIv.setImageResource(imgsProssedRight[position]);
                }
                // lastSelected, the label and head are updated together so the summary and the
                // next submission refer to the same herd.
                lastSelected = position;
                selectedTv.setText(subInputs[position]);
                title.setTextColor(getResources().getColor(R.color.colorFont1a1a1a));
                head = heads[position];
            }
        });
        tvSubTd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to reduce clears any typed amount, sets the "- 0" hint and blue text,
                // and swaps both icons of the current herd to the Right set.
                sign = "reduce";
                tvSubTd.setSelected(true);
                tvAddTd.setSelected(false);
                editNumber.setText("");
                editNumber.setHint("- 0");
                editNumber.setHintTextColor(getResources().getColor(R.color.colorFont364773));
                editNumber.setTextColor(getResources().getColor(R.color.colorFont364773));
                selectedIv.setImageResource(imgsProssedRight[lastSelected]);
                // Before any cell click itemIv is null, so the adapter is told to draw the
                // decrease icons itself.
                if (itemIv != null) {
                    itemIv.setImageResource(imgsSelectedRight[lastSelected]);
                } else {
                    liteGridInputAdapter.leftOrRight(false);
                }
            }
        });
        tvAddTd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the reduce toggle: "+ 0" hint, red text, and the Left icon set.
                sign = "increase";
                tvSubTd.setSelected(false);
                tvAddTd.setSelected(true);
                editNumber.setText("");
                editNumber.setHint("+ 0");
                editNumber.setHintTextColor(getResources().getColor(R.color.dc4a4a));
                editNumber.setTextColor(getResources().getColor(R.color.dc4a4a));

                selectedIv.setImageResource(imgsProssedLeft[lastSelected]);
                if (itemIv != null) {
                    itemIv.setImageResource(imgsSelectedLeft[lastSelected]);
                } else {
                    liteGridInputAdapter.leftOrRight(true);
                }
            }
        });
        addBz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set before toggling the keyboard so the resulting hasShow call knows
                // the remark label started it.
                keybordTag = 1;
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    private void outputBtnTransition() {
        // ChangeBounds must be started before the layout params change so the button row animates
        // its resize over 400 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ChangeBounds transition = new ChangeBounds();
            transition.setDuration(400);
            TransitionManager.beginDelayedTransition(llBottomBtn, transition);
        }


        // Width 0 collapses tvClose, leaving rlOk the whole row again with its icon and the
        // original label.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.width = 0;
        tvClose.setLayoutParams(params);
        tvClose.setText("");
        ivOk.setVisibility(View.VISIBLE);
        tvOk.setText(getString(R.string.lite_13));


        // The panel slides down and hides, and the dim backdrop becomes transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slide = new Slide(Gravity.BOTTOM);
            slide.setDuration(400);
            TransitionManager.beginDelayedTransition(rlTodayInput, slide);
        }
        rlTodayInput.setVisibility(View.GONE);
        rlBottomDowm.setBackgroundResource(io.vov.vitamio.R.color.transparent);

        // Closed state: the next rl_ok tap reopens the panel instead of submitting.
        viewShow = false;
    }


    private void inputBtnTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ChangeBounds transition = new ChangeBounds();
            transition.setDuration(400);
            TransitionManager.beginDelayedTransition(llBottomBtn, transition);
        }
        // Both buttons get weight 1 so they split the row evenly; margins are in pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        params.setMargins(10, 10, 30, 10);
        rlOk.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        params1.setMargins(30, 10, 10, 10);
        tvClose.setLayoutParams(params1);
        tvClose.setText(getString(R.string.dialog_cancel));
        // The confirm button drops its icon and shows the OK label while the panel is open.
        ivOk.setVisibility(View.GONE);
        tvOk.setText(getString(R.string.dialog_ok));


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Slide slide = new Slide(Gravity.BOTTOM);
            slide.setDuration(400);
            TransitionManager.beginDelayedTransition(rlTodayInput, slide);
        }
        // The panel slides up from the bottom over a dimmed backdrop.
        rlTodayInput.setVisibility(View.VISIBLE);
        rlBottomDowm.setBackgroundResource(R.color.bgtransblack);

        viewShow = true;
    }


    /*
     *版本更新
     * */
    private void getUpCode() {
        // Installed version code, compared against the server's value below.
        final int oldCode = AppUtils.getVersionCode(this);//获取旧的版本号码
        // Tagged with this activity so onDestroy can cancel the request.
        OkGo.get("https://www.farmapp.example/app/index.php?i=42&c=entry&do=fengmian&m=android&r=api.version.getVersion").tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                try {
                    VersionInfo versionInfo = JsonParseUtil.jsonToBeen(s, VersionInfo.class);
                    VersionInfo.ResultBean result = versionInfo.getResult();
                    // Only a result code of 1 is examined; anything else ends the check with no
                    // dialog.
                    if (result.getCode() == 1) {
                        VersionInfo.ResultBean.InfoBean info = result.getInfo();
                        VersionInfo.ResultBean.InfoBean.DataBean dataBean = info.getData();
                        // A missing version code is read as "0"; e.g. server "12" against
                        // installed 11 shows the update dialog, while an equal or lower code does
                        // nothing.
                        int newCode = Integer.parseInt(TextsUtils.isEmptys(dataBean.getVersionCode(), "0"));
                        if (newCode > oldCode) {
                            String updateLevel = dataBean.getUpdateLevel();
                            String desc = dataBean.getDesc();
                            String url = dataBean.getUrl();
                            String versionName = dataBean.getVersionName();
                            // The update level, description, name and download URL are passed to
                            // the shared update dialog; its callbacks do nothing here.
                            AppUtils.showUpDataDialg(LiteMainAcitvity.this, updateLevel, desc, versionName, url, new IDialogOnClick() {
                                @Override
                                public void sure() {
                                }

                                @Override
                                public void cancel() {
                                }
                            });
                        }
                    }
                } catch (Exception e) {

                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        // Cancels OkGo requests tagged with this activity, such as the version check, before
        // unregistering.
        OkGo.getInstance().cancelTag(this);
        MyApplication.getApplication().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void hasShow(boolean hasShow) {
        // Only keyboard changes started from the remark label are handled.
        if (keybordTag == 1) {
            if (!hasShow) {
                //隐藏软键盘
                String text = cacheEdit.getText().toString();
                cacheEdit.setVisibility(View.GONE);
                addBz.setText(text);
                keybordTag = -1;


            } else {
                //显示软键盘
                cacheEdit.setVisibility(View.VISIBLE);
                // When the keyboard shows, cacheEdit becomes visible and takes focus so typing
                // goes there rather than into addBz.
                cacheEdit.setFocusable(true);
                cacheEdit.setFocusableInTouchMode(true);
                cacheEdit.requestFocus();
                addBz.clearFocus();


            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super; exitApp alone decides what it does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return exitApp();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Written from the Timer thread as well as the main thread, hence volatile.
     */
    private volatile boolean touchOne;

    public boolean exitApp() {
        // An open input panel is closed first; leaving needs the panel to be shut.
        if (viewShow) {
            outputBtnTransition();
        } else {
            // First press shows a toast and arms the flag; a second press while it is armed
            // finishes the activity.
            if (!touchOne) {

                Uiutils.showToast(getString(R.string.prompt_32));
                touchOne = true;
            } else {
                finish();
            }
            // Each press schedules a reset after 1000 ms, e.g. presses at 0 ms and 600 ms finish,
            // while presses at 0 ms and 1200 ms show the toast again.
            final Timer tExit = new Timer();

            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    touchOne = false;
                    tExit.cancel();
                }
            }, 1000);

        }
        // Returned on every path, after the activity has already been finished or the panel
        // closed.
        return false;
    }


    /**
     * Wrapping the base context before any resource lookup makes every getString in this activity
     * use the context supplied by LanguageUtils.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // 获取保存的语言种类
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
