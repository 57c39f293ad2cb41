/*
 * A ListView with a pull-down header and a load-more footer, both built in code and added as
 * non-selectable items. At the top, finger moves change the header container's height; at the
 * bottom, they change the footer content's bottom margin, each divided by OFFSET_RADIO. On release
 * a pull past its threshold starts a refresh or a load-more through IXListViewListener, and
 * ValueAnimators shrink the header and footer back. The host calls stopRefresh/stopLoadMore when
 * its work ends; until then mPullRefreshing and mPullLoading stop repeated callbacks. The list is
 * its own scroll listener and forwards to any external one.
 */
package com.zalravan.wisdompig.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalravan.wisdompig.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 下拉刷新、上拉加载更多的ListView。
 * 头部（位置0）和脚部都在代码里建好：在顶部下拉超过头部高度后松手回调onRefresh，
 * 在底部上拉超过一定距离、滚动停在底部或点击脚部时回调onLoadMore。
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Duration of the collapse/expand animations, in milliseconds.
     */
    private static final int SCROLL_DURATION = 400;
    // 上拉超过这个距离(dp)松手就加载更多
    private static final int PULL_LOAD_MORE_DELTA = 50;
    // 手指移动距离与头部/脚部变化的比例，拉起来有阻尼感
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * Shared by header and footer: NORMAL shows the pull hint, READY the release hint, LOADING the
     * progress bar.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_READY = 1;
    private static final int STATE_LOADING = 2;

    /**
     * -1 means no reference point yet for the current gesture.
     */
    private float mLastY = -1;
    // 头部、脚部收回或展开的动画
    private ValueAnimator mHeaderAnimator;
    private ValueAnimator mFooterAnimator;
    /**
     * External listener that receives the scroll events forwarded from this list.
     */
    private OnScrollListener mScrollListener;
    private IXListViewListener mListViewListener;

    // 头部
    private LinearLayout mHeaderView;
    // 头部的可见部分，改变它的高度来拉出/收起头部
    private LinearLayout mHeaderContainer;
    private View mHeaderContent;
    private ArrowView mHeaderArrow;
    private ProgressBar mHeaderProgress;
    private TextView mHeaderHint;
    private TextView mHeaderTime;
    /**
     * Height of the header content (60dp); it is both the pull distance needed to refresh and the
     * resting height while refreshing.
     */
    private int mHeaderViewHeight;
    /**
     * Cached so setHeaderState can skip updates when the state has not changed.
     */
    private int mHeaderState = STATE_NORMAL;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    // 脚部
    private LinearLayout mFooterView;
    private View mFooterContent;
    private ProgressBar mFooterProgress;
    private TextView mFooterHint;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    /**
     * PULL_LOAD_MORE_DELTA converted to pixels, compared with the footer's bottom margin.
     */
    private int mPullLoadDelta;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        // XListView要自己监听滚动，外部的监听在setOnScrollListener里转存后转发
        super.setOnScrollListener(this);
        mHeaderViewHeight = dp(60);
        mPullLoadDelta = dp(PULL_LOAD_MORE_DELTA);

        initHeader(context);
        initFooter(context);
        // 头部、脚部不是数据项，不会触发onItemClick
        addHeaderView(mHeaderView, null, false);
        addFooterView(mFooterView, null, false);
        // The footer starts hidden and unclickable until setPullLoadEnable(true).
        setPullLoadEnable(false);
    }

    private void initHeader(Context context) {
        // ListView把高度为0的项当作不限高度测量，所以外层自适应，由里层容器的高度决定可见部分
        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(LinearLayout.VERTICAL);
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderContainer = new LinearLayout(context);
        mHeaderContainer.setOrientation(LinearLayout.VERTICAL);
        mHeaderContainer.setGravity(Gravity.BOTTOM);
        // The container starts at height 0, so the header is hidden; BOTTOM gravity keeps the
        // content pinned to its bottom edge, so the lower part shows first as it grows.
        mHeaderView.addView(mHeaderContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);

        FrameLayout iconBox = new FrameLayout(context);
        mHeaderArrow = new ArrowView(context);
        iconBox.addView(mHeaderArrow, new FrameLayout.LayoutParams(dp(20), dp(30), Gravity.CENTER));
        mHeaderProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mHeaderProgress.setVisibility(View.GONE);
        iconBox.addView(mHeaderProgress, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.CENTER));
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(36), dp(36));
        iconParams.rightMargin = dp(10);
        content.addView(iconBox, iconParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER);
        mHeaderHint = new TextView(context);
        mHeaderHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mHeaderHint.setTextColor(ContextCompat.getColor(context, R.color.colorFont666666));
        mHeaderHint.setText(R.string.xlistview_header_hint_normal);
        texts.addView(mHeaderHint);
        mHeaderTime = new TextView(context);
        mHeaderTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mHeaderTime.setTextColor(ContextCompat.getColor(context, R.color.colorFont999999));
        mHeaderTime.setVisibility(View.GONE);
        texts.addView(mHeaderTime);
        content.addView(texts);

        mHeaderContent = content;
        // The content keeps a fixed height; only the container's height changes while pulling.
        mHeaderContainer.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeaderViewHeight));
    }

    private void initFooter(Context context) {
        mFooterView = new LinearLayout(context);
        mFooterView.setOrientation(LinearLayout.VERTICAL);
        mFooterView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(dp(10), dp(10), dp(10), dp(10));
        mFooterProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mFooterProgress.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(dp(20), dp(20));
        progressParams.rightMargin = dp(8);
        content.addView(mFooterProgress, progressParams);
        mFooterHint = new TextView(context);
        mFooterHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mFooterHint.setTextColor(ContextCompat.getColor(context, R.color.colorFont666666));
        mFooterHint.setText(R.string.xlistview_footer_hint_normal);
        content.addView(mFooterHint);

        mFooterContent = content;
        mFooterView.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 开启或关闭下拉刷新
     */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        // 关闭时隐藏头部内容
        mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 开启或关闭加载更多，关闭时脚部隐藏且不能点击
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {
            // A GONE content view collapses the footer row to nothing.
            mFooterContent.setVisibility(View.GONE);
            mFooterView.setOnClickListener(null);
            mFooterView.setClickable(false);
            setFooterBottomMargin(0);
        } else {
            // Re-enabling clears any loading flag left over from before.
            mPullLoading = false;
            mFooterContent.setVisibility(View.VISIBLE);
            setFooterState(STATE_NORMAL);
            mFooterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    /**
     * 显示正在刷新的头部，直到stopRefresh；不回调onRefresh，数据由调用方自己请求
     */
    public void autoRefresh() {
        if (!mEnablePullRefresh) {
            return;
        }
        mPullRefreshing = true;
        setHeaderState(STATE_LOADING);
        // Expands from the current height to the full header height without calling onRefresh.
        animateHeader(getHeaderVisibleHeight(), mHeaderViewHeight);
    }

    /**
     * 停止刷新，收起头部；updateTime为true时记下这次刷新的时间显示在头部
     */
    public void stopRefresh(boolean updateTime) {
        if (updateTime) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
            mHeaderTime.setText(getContext().getString(R.string.xlistview_header_last_time, time));
            mHeaderTime.setVisibility(View.VISIBLE);
        }
        // The header collapses only if a refresh is running; updateTime alone just updates the
        // time text.
        if (mPullRefreshing) {
            mPullRefreshing = false;
            setHeaderState(STATE_NORMAL);
            resetHeaderHeight();
        }
    }

    /**
     * 停止加载更多，脚部回到普通状态
     */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            setFooterState(STATE_NORMAL);
        }
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Stored instead of passed to super, so this list stays the real listener and forwards
        // events to l.
        mScrollListener = l;
    }

    private void startLoadMore() {
        // The guard stops the scroll-idle, release and footer-click paths from starting a second
        // load while one is running or while loading is disabled.
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        setFooterState(STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private void startRefresh() {
        // No guard here; the release path in onTouchEvent checks mPullRefreshing before calling.
        mPullRefreshing = true;
        setHeaderState(STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private int getHeaderVisibleHeight() {
        return mHeaderContainer.getLayoutParams().height;
    }

    private void setHeaderVisibleHeight(int height) {
        // Negative heights are clamped to 0, so pushing up never inverts the header.
        if (height < 0) {
            height = 0;
        }
        ViewGroup.LayoutParams lp = mHeaderContainer.getLayoutParams();
        lp.height = height;
        mHeaderContainer.setLayoutParams(lp);
    }

    private void updateHeaderHeight(float delta) {
        // The delta is already scaled by the caller: a 30px finger move becomes about 16px of
        // header.
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (mEnablePullRefresh && !mPullRefreshing) {
            // 超过头部高度时提示松开刷新
            if (getHeaderVisibleHeight() > mHeaderViewHeight) {
                setHeaderState(STATE_READY);
            } else {
                setHeaderState(STATE_NORMAL);
            }
        }
        // Keeps the list at position 0 so the growing header stays on screen.
        setSelection(0);
    }

    private void resetHeaderHeight() {
        // Four cases: at 0, only a running animation is stopped; refreshing at or below full
        // height, the header stays put; refreshing above full height, it animates back to
        // mHeaderViewHeight (e.g. 90 to 60); otherwise it collapses to 0.
        int height = getHeaderVisibleHeight();
        if (height == 0) {
            if (mHeaderAnimator != null) {
                mHeaderAnimator.cancel();
            }
            return;
        }
        // 正在刷新且头部没有完全拉出来时不动
        if (mPullRefreshing && height <= mHeaderViewHeight) {
            return;
        }
        int finalHeight = 0;
        if (mPullRefreshing && height > mHeaderViewHeight) {
            finalHeight = mHeaderViewHeight;
        }
        animateHeader(height, finalHeight);
    }

    private void animateHeader(int from, int to) {
        // Cancelling first keeps two animators from writing the height at the same time.
        if (mHeaderAnimator != null) {
            mHeaderAnimator.cancel();
        }
        mHeaderAnimator = ValueAnimator.ofInt(from, to);
        mHeaderAnimator.setDuration(SCROLL_DURATION);
        mHeaderAnimator.setInterpolator(new DecelerateInterpolator());
        mHeaderAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderVisibleHeight((Integer) animation.getAnimatedValue());
            }
        });
        mHeaderAnimator.start();
    }

    private void setHeaderState(int state) {
        if (state == mHeaderState) {
            return;
        }
        if (state == STATE_LOADING) {
            mHeaderArrow.setVisibility(View.INVISIBLE);
            mHeaderProgress.setVisibility(View.VISIBLE);
            mHeaderHint.setText(R.string.xlistview_header_hint_loading);
        } else {
            mHeaderArrow.setVisibility(View.VISIBLE);
            mHeaderProgress.setVisibility(View.GONE);
            // 准备刷新时箭头朝上
            mHeaderArrow.setRotation(state == STATE_READY ? 180 : 0);
            mHeaderHint.setText(state == STATE_READY ? R.string.xlistview_header_hint_ready
                    : R.string.xlistview_header_hint_normal);
        }
        mHeaderState = state;
    }

    /**
     * The footer's pull distance is stored as the bottom margin of the footer content.
     */
    private int getFooterBottomMargin() {
        return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
    }

    private void setFooterBottomMargin(int height) {
        if (height < 0) {
            // Negative values are dropped, leaving the margin unchanged.
            return;
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
        lp.bottomMargin = height;
        mFooterContent.setLayoutParams(lp);
    }

    private void updateFooterHeight(float delta) {
        // Example at density 1: margin 40 plus a delta of 20 gives 60, which is above the 50
        // threshold, so the footer shows READY.
        int height = getFooterBottomMargin() + (int) delta;
        if (mEnablePullLoad && !mPullLoading) {
            // 上拉够远时提示松开加载
            if (height > mPullLoadDelta) {
                setFooterState(STATE_READY);
            } else {
                setFooterState(STATE_NORMAL);
            }
        }
        setFooterBottomMargin(height);
    }

    private void resetFooterHeight() {
        // Animates back to 0 only when there is margin to remove.
        int bottomMargin = getFooterBottomMargin();
        if (bottomMargin > 0) {
            if (mFooterAnimator != null) {
                mFooterAnimator.cancel();
            }
            mFooterAnimator = ValueAnimator.ofInt(bottomMargin, 0);
            mFooterAnimator.setDuration(SCROLL_DURATION);
            mFooterAnimator.setInterpolator(new DecelerateInterpolator());
            mFooterAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setFooterBottomMargin((Integer) animation.getAnimatedValue());
                }
            });
            mFooterAnimator.start();
        }
    }

    /**
     * Unlike the header, the footer state is not cached, so each call rewrites the views.
     */
    private void setFooterState(int state) {
        if (state == STATE_LOADING) {
            mFooterProgress.setVisibility(View.VISIBLE);
            mFooterHint.setText(R.string.xlistview_header_hint_loading);
        } else {
            mFooterProgress.setVisibility(View.GONE);
            mFooterHint.setText(state == STATE_READY ? R.string.xlistview_footer_hint_ready
                    : R.string.xlistview_footer_hint_normal);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If DOWN was never seen here, the first event becomes the reference point.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                // 手指按下时停掉收回动画，由手指接着拉
                if (mHeaderAnimator != null) {
                    mHeaderAnimator.cancel();
                }
                if (mFooterAnimator != null) {
                    mFooterAnimator.cancel();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates, so resizing the header or footer does not shift the
                // reference point.
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Handles both pulling the header out from the top and pushing an already open
                // header back, since a negative deltaY shrinks it.
                if (mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    // 在顶部下拉，拉出头部
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1
                        && (getFooterBottomMargin() > 0 || deltaY < 0)) {
                    // 在底部上拉，拉高脚部
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            // Any action other than DOWN and MOVE, including UP and CANCEL, ends the pull and
            // settles the header and footer.
            default:
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // Releasing past the full header height starts a refresh; resetHeaderHeight
                    // then settles the header to full height or to 0.
                    if (mEnablePullRefresh && !mPullRefreshing && getHeaderVisibleHeight() > mHeaderViewHeight) {
                        startRefresh();
                    }
                    resetHeaderHeight();
                }
                if (getLastVisiblePosition() == getCount() - 1) {
                    if (mEnablePullLoad && getFooterBottomMargin() > mPullLoadDelta) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // super still handles every event, so the list scrolls normally alongside the pulls.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 用户把列表滚到底、停下时脚部已露出，就自动加载下一页；内容不满一屏（没有滚动过）时不算
        if (scrollState == SCROLL_STATE_IDLE && getAdapter() != null && !mPullRefreshing
                && getCount() > getHeaderViewsCount() + getFooterViewsCount()
                && getLastVisiblePosition() == getCount() - 1 && canScrollVertically(-1)) {
            startLoadMore();
        }
        // Forwarded after this list's own handling.
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 刷新和加载更多的回调
     */
    public interface IXListViewListener {
        /**
         * onRefresh comes from a release past the header threshold; onLoadMore from a footer pull,
         * a footer click or coming to rest at the bottom.
         */
        void onRefresh();

        void onLoadMore();
    }

    /**
     * 头部的下拉箭头，用代码画出，不需要图片
     */
    private static class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowView(Context context) {
            super(context);
            paint.setColor(ContextCompat.getColor(context, R.color.colorFont999999));
            paint.setStrokeWidth(4);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStyle(Paint.Style.STROKE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Points are fractions of the view's size, so the arrow scales with its 20x30dp box;
            // setHeaderState rotates it 180 degrees to point up.
            float w = getWidth();
            float h = getHeight();
            float cx = w / 2;
            path.reset();
            // 竖线加向下的箭头
            path.moveTo(cx, h * 0.1f);
            path.lineTo(cx, h * 0.9f);
            path.moveTo(w * 0.15f, h * 0.6f);
            path.lineTo(cx, h * 0.9f);
            path.lineTo(w * 0.85f, h * 0.6f);
            canvas.drawPath(path, paint);
        }
    }
}
