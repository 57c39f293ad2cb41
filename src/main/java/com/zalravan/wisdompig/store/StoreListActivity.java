/*
 * Shows the store's goods grid with a top search bar, a sort bar and two floating buttons that
 * react to touch and scroll. onTouch follows the finger and sets the top bar's top padding, and
 * leaves distanceY and isvVisible behind. onScrollStateChanged then reads both to snap the top bar
 * and bottom nav bar shut or open during a fling. Touch scrolls slide the cart and back-to-top
 * buttons off to the right, and idle slides them back, unless isFastDoubleClick flagged two quick
 * touch-downs. Sort taps go through changeArrows, which keeps one of the three sort labels
 * selected and flips price arrows kept as view tags.
 */
package com.zalravan.wisdompig.store;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.adapter.BasAdapter;
import com.zalravan.wisdompig.been.request.store.RpGoodsList;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.LanguageUtils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.pullableview.PullableGridView;

import java.util.ArrayList;

/**
 * 商品列表
 */
public class StoreListActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener, AbsListView.OnScrollListener {

    @BindView(R.id.left_tv)
    TextView leftTv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.img_sort)
    ImageView imgSort;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_nav_btn)
    LinearLayout llNavBtn;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.pull_icon)
    ImageView pullIcon;
    @BindView(R.id.refreshing_icon)
    ImageView refreshingIcon;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.xlistview_header_time)
    TextView xlistviewHeaderTime;
    @BindView(R.id.ll_refresh)
    LinearLayout llRefresh;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.gv_goods_list)
    PullableGridView gvGoodsList;
    @BindView(R.id.pullup_icon)
    ImageView pullupIcon;
    @BindView(R.id.loading_icon)
    ImageView loadingIcon;
    @BindView(R.id.loadstate_tv)
    TextView loadstateTv;
    @BindView(R.id.loadstate_iv)
    ImageView loadstateIv;
    @BindView(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.fbt_move_top)
    ImageView fbtMoveTop;
    @BindView(R.id.fbt_shoping_car)
    ImageView fbtShopingCar;
    @BindView(R.id.car_goods_count)
    TextView carGoodsCount;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.img_arrows1)
    ImageView imgArrows1;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;
    @BindView(R.id.img_arrows2)
    ImageView imgArrows2;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.rl_shoping_car_btn)
    RelativeLayout rlShopingCarBtn;
    /**
     * Y of the last ACTION_DOWN; each ACTION_MOVE measures the drag from here.
     */
    private float startY;
    private float dragOffsetY;
    /**
     * One third of the drag, positive when the finger moves up. It is not reset on ACTION_DOWN, so
     * ACTION_UP and a fling see the last move beyond 10 px, even from an earlier gesture.
     */
    private int distanceY;
    /**
     * Top padding last applied to llTop; 0 is fully shown and -height is fully hidden.
     */
    private int paddingTop;
    /**
     * Whether the top and nav bars count as shown; touch, fling and back-to-top all read and write
     * it.
     */
    private boolean isvVisible = true;
    /**
     * Set whenever the floating buttons slide out, and cleared when SCROLL_STATE_IDLE slides them
     * back.
     */
    private boolean isHide;// 是否隐藏
    /**
     * Both heights are 0 until the posted runnables in initView run after the first layout pass.
     */
    private int height;// 顶部栏的高度
    private int navHeight;// 导航栏的高度
    /**
     * Wall-clock time of the previous ACTION_DOWN, used by isFastDoubleClick.
     */
    private long lastClickTime;
    /**
     * True when the latest touch-down came under 400 ms after the one before; it stops the
     * floating buttons from sliding out.
     */
    private boolean isFast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        ButterKnife.bind(this);
        // The status bar colour is set after the content view, so it applies to the real window.
        setStatusBar();
        initView();
        initData(1, null, null);

        // StoreAdapter.getView never reads its item, so each of the thirteen empty strings below
        // just gives one inflated item_store_list cell.
        StoreAdapter storeAdapter = new StoreAdapter();
        gvGoodsList.setAdapter(storeAdapter);
        ArrayList ss = new ArrayList<>();
        ss.add("");
        ss.add("");
        ss.add("");
        ss.add("");
        ss.add("");
        ss.add("");
        ss.add("");
        ss.add("");
        ss.add("");
        ss.add("");
        ss.add("");
        ss.add("");
        ss.add("");
        storeAdapter.setData(ss);
    }

    /**
     * 初始化商品数据
     *
     * @param page      页数
     * @param sortField 排序的字段
     * @param sortBy    排序
     */
    private void initData(int page, String sortField, String sortBy) {
        RpGoodsList requestParams = new RpGoodsList();
        RpGoodsList.DataBean data = new RpGoodsList.DataBean();
        data.setPage(page);
        data.setSortField(sortField);
        data.setSortBy(sortBy);
        data.setUid(UserInforUtils.getUserId(this));
        requestParams.setData(data);
        // The request body carries page, sort field, sort order and user id under the
        // "mall.goodsList" action.
        HttpUtils.postJson(this, "mall.goodsList", true, requestParams, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String result) {
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // 给每一个价格箭头的imageview设置tag
        imgArrows1.setTag(9);
        // Both arrows start with tag 9 (down), which changeArrows reads to decide the next
        // direction.
        imgArrows2.setTag(9);
        // The left label starts selected, so the first tap on the centre or right label only moves
        // the selection and does not flip its arrow.
        tvLeft.setSelected(true);
        fbtMoveTop.setOnClickListener(this);// 悬浮-回到顶部
        rlShopingCarBtn.setOnClickListener(this);// 跳转到购物车
        imgSort.setOnClickListener(this);// 跳转到我的订单
        // The grid gets the touch, scroll and item-click listeners; onTouch returns false, so
        // scrolling and clicks still reach the grid.
        gvGoodsList.setOnTouchListener(this);
        gvGoodsList.setOnScrollListener(this);
        gvGoodsList.setOnItemClickListener(this);
        // 测量控件大小
        llTop.post(new Runnable() {
            @Override
            public void run() {
                // getHeight is 0 until layout, so it is read in a runnable posted to run after the
                // view is measured.
                height = llTop.getHeight();
            }
        });
        llNavBtn.post(new Runnable() {
            @Override
            public void run() {
                navHeight = llNavBtn.getHeight();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 回到顶部
            case R.id.fbt_move_top:
                // Clears any hiding padding and translation from touch or fling, so both bars show
                // fully before the grid scrolls back to the top.
                llTop.setPadding(0, 0, 0, 0);
                llNavBtn.setPadding(0, 0, 0, 0);
                llTop.setTranslationY(0);
                llNavBtn.setTranslationY(0);
                isvVisible = true;
                gvGoodsList.smoothScrollToPositionFromTop(0, 0);
                break;
            // 跳转购物车
            case R.id.rl_shoping_car_btn:
                // This goes through the overridden startActivity, so the slide-in transition also
                // applies here.
                startActivity(new Intent(this, ShoppingCarActivity.class));
                break;
            // 跳转我的订单
            case R.id.img_sort:
                startActivity(new Intent(this, MyOrderActivity.class));
                break;
        }
    }

    @OnClick({R.id.rl_left, R.id.rl_center, R.id.rl_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Price arrows exist only for the centre and right labels; the left label passes null
            // and never toggles an arrow.
            case R.id.rl_center:
                changeArrows(tvCenter, imgArrows1);
                break;
            case R.id.rl_left:
                changeArrows(tvLeft, null);
                break;
            case R.id.rl_right:
                changeArrows(tvRight, imgArrows2);
                break;
        }
    }

    /**
     * 切换箭头
     */
    private void changeArrows(TextView tv_price, ImageView imgArrows) {
        // The arrow flips only when its label was already selected. For example, with the centre
        // selected and tag 9, a tap sets the up image and tag 6, and a second tap goes back to
        // down and 9.
        if (tv_price.isSelected() && imgArrows != null) {
            if ((int) imgArrows.getTag() == 6) { // 6表示向上，9表示向下
                imgArrows.setImageResource(R.mipmap.down);
                imgArrows.setTag(9);
            } else {
                imgArrows.setImageResource(R.mipmap.up);
                imgArrows.setTag(6);
            }
        }
        // Clearing all three labels and then selecting the tapped one keeps exactly one sort label
        // selected.
        tvLeft.setSelected(false);
        tvCenter.setSelected(false);
        tvRight.setSelected(false);
        tv_price.setSelected(true);
    }

    /**
     * 监听滚动状态改变
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_TOUCH_SCROLL:// 手指触摸滑动的时候
                // No slide-out after a quick double touch, so the buttons stay put on a fast
                // re-grab of the list.
                if (!isFast) {
                    hideAnimation(rlShopingCarBtn);// 购物车
                    hideAnimation(fbtMoveTop);// 回到顶部
                }
                break;
            case SCROLL_STATE_FLING:// 当用户由于之前划动屏幕并抬起手指，屏幕产生惯性滑动时，显示或隐藏顶部部分LL,底部NavBtn部分。
                // A fling reuses the last drag direction from onTouch. Zero or negative means the
                // finger moved down, so the bars are shown; positive means up, so they are hidden.
                if (distanceY <= 0) {
                    // 顶部
                    llTop.setPadding(0, 0, 0, 0);
                    // 底部
                    llNavBtn.setPadding(0, 0, 0, 0);
                    // 显示-全屏显示
                    if (!isvVisible) {
                        // The bars slide in from -height (top) and +navHeight (bottom) only on a
                        // hidden-to-shown change, so repeated flings do not replay the animation.
                        visibleAnimationY(llTop, -height, 0, 300);
                        visibleAnimationY(llNavBtn, navHeight, 0, 300);
                    }
                    isvVisible = true;
                } else {
                    // 顶部
                    llTop.setPadding(0, -height, 0, 0);
                    // 底部
                    llNavBtn.setPadding(0, 0, 0, -navHeight);
                    // 隐藏-向上移动
                    if (isvVisible) {
                        visibleAnimationY(llTop, 0, -height, 300);
                        visibleAnimationY(llNavBtn, 0, navHeight, 300);
                    }
                    isvVisible = false;
                }
                break;
            case SCROLL_STATE_IDLE:// 当停止滚动时
                // hideAnimation sets isHide and it is cleared here once the buttons are shown
                // again, so only hidden buttons are brought back.
                if (!isFast || isHide) {
                    // hideAnimation may not have run, for example after a fast touch. Starting
                    // from 250 px in that case makes the buttons jump right and slide back.
                    visibleAnimation(rlShopingCarBtn);
                    visibleAnimation(fbtMoveTop);
                    isHide = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 购物车和回到顶部的隐藏
     *
     * @param view 控件
     */
    private void hideAnimation(View view) {
        // X的变化范围
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(view, "translationX", 0f, 250f);
        // 设置动画的时间
        hideAnimator.setDuration(500);
        // 设置插值器,这里我使用FastOutLinearInInterpolator插值器，接近结束时候速度非常快
        hideAnimator.setInterpolator(new FastOutLinearInInterpolator());
        hideAnimator.start();// 播放动画
        isHide = true;
    }

    /**
     * 购物车和回到顶部的显示
     *
     * @param view 控件
     */
    private void visibleAnimation(View view) {
        // X的变化范围
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(view, "translationX", 250f, 0f);
        // 设置动画的时间
        hideAnimator.setDuration(500);
        // 设置插值器,这里我使用AccelerateDecelerateInterpolator插值器，通过三角函数的结果来控制视图移动的
        hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        hideAnimator.start();// 播放动画
    }

    /**
     * 顶部部分隐藏和显示
     *
     * @param view      控件
     * @param beginHigh 开始高度
     * @param endHigh   结束高度
     * @param time      执行时间
     */
    private void visibleAnimationY(View view, float beginHigh, float endHigh, int time) {
        // Y的变化范围
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(view, "translationY", beginHigh, endHigh);
        // 设置动画的时间
        hideAnimator.setDuration(time);
        // 设置插值器,这里我使用AccelerateDecelerateInterpolator插值器，先加速后减速
        hideAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        hideAnimator.start();// 播放动画
    }

    /**
     * 监听滑动
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 滚动到顶部
        if (firstVisibleItem == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            fbtMoveTop.setVisibility(View.GONE);
        } else {
            fbtMoveTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 监听触摸事件
     *
     * @param v     view
     * @param event 事件
     * @return 始终返回false，不消费事件
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Runs before startY is set, so isFast describes this touch-down against the
                // previous one.
                isFastDoubleClick();//判断是否快速滑动
                startY = event.getY();//获取开始的y坐标
                break;
            case MotionEvent.ACTION_MOVE:
                // Finger up gives a positive value. For example, a start at 500 and a move to 380
                // gives 120.
                dragOffsetY = startY - event.getY();//滑动距离
                // 当滑动距离大于10-》说明滑动;小于10说明点击
                if (Math.abs(dragOffsetY) > 10) {
                    // 下拉滑动的距离
                    distanceY = (int) dragOffsetY / 3;
                    // 判读是否下拉滑动的距离是否大于控件高度
                    if (height < Math.abs(distanceY)) {
                        if (distanceY < 0) {// 下滑
                            //全部显示出来
                            paddingTop = 0;
                            isvVisible = true;
                        } else if (distanceY >= 0) {// 上划
                            // 全部隐藏
                            if (isvVisible) {
                                paddingTop = -height;
                                isvVisible = false;
                            } else {
                                paddingTop = -height;
                                isvVisible = false;
                            }

                        }
                    } else {// 没有大于控件高度
                        // 之前全部显示
                        if (isvVisible) {
                            // Partial drag while shown: with height 150 and distanceY 40, the
                            // padding becomes -40. A downward drag keeps the padding at 0.
                            if (distanceY > 0) {// 隐藏滑动的距离
                                paddingTop = -distanceY;
                            } else {
                                paddingTop = 0;
                            }
                        } else {// 之前是隐藏的
                            if (distanceY < 0) {
                                // Partial drag while hidden: with height 150 and distanceY -40,
                                // the padding becomes -110, so the bar peeks out by 40 px.
                                paddingTop = -height - distanceY;
                            } else {
                                paddingTop = -height;
                            }
                        }
                    }
                    // 改变顶部的隐藏与显示
                    llTop.setPadding(0, paddingTop, 0, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                // 之前是隐藏的
                if (!isvVisible) {
                    if (distanceY < 0) {
                        // 大于一半显示出来
                        if (height / 2 < Math.abs(distanceY)) {
                            llTop.setPadding(0, 0, 0, 0);
                            isvVisible = true;
                        } else {
                            llTop.setPadding(0, -height, 0, 0);
                            isvVisible = false;
                        }
                    }
                } else {// 之前是显示的
                    if (distanceY > 0) {
                        if (height / 2 < Math.abs(distanceY)) {
                            llTop.setPadding(0, -height, 0, 0);
                            isvVisible = false;
                        } else {
                            llTop.setPadding(0, 0, 0, 0);
                            isvVisible = true;
                        }
                    }
                }
                break;
        }
        // Returning false leaves the event to the grid, so it still scrolls, flings and reports
        // item clicks.
        return false;
    }

    /**
     * 监听商品的点击
     *
     * @param parent   adapter
     * @param view     view
     * @param position position
     * @param id       id
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any grid cell opens the goods detail screen; the position is not passed on.
        startActivity(new Intent(this, GoodsInfoActivity.class));

    }

    /**
     * 设置状态栏的颜色
     */
    protected void setStatusBar() {
        // Colours the status bar with the store top-bar colour at alpha 0.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.store_top_bar), 0);
    }

    @Override
    public void finish() {
        super.finish();
        // The pending transition is set right after super.finish(), so closing this screen slides
        // left-in/right-out.
        overridePendingTransition(R.anim.enter_from_left, R.anim.out_to_right);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start from this activity, including those in onClick and onItemClick, uses the
        // right-to-left slide.
        overridePendingTransition(R.anim.enter_from_right, R.anim.out_to_left);
    }

    /**
     * 判断是否快速滑动
     **/
    public void isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long offsetTime = time - lastClickTime;
        // The lower bound excludes zero or negative gaps, so touch-downs at the same millisecond
        // or after a clock change do not count as fast. For example, downs at 1000 and 1300 ms
        // give 300, so isFast is true.
        if (0 < offsetTime && offsetTime < 400) {
            isFast = true;
        } else {
            isFast = false;
        }
        lastClickTime = time;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by LanguageUtils before the activity uses it, so resources
        // load through the wrapped context.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }


    /**
     * Cells reuse convertView when the grid offers one and otherwise inflate item_store_list; no
     * cell content is set from the data.
     */
    private class StoreAdapter extends BasAdapter{

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(StoreListActivity.this, R.layout.item_store_list, null);
            }

            return convertView;
        }
    }
}
