/*
 * Base for secondary screens that close with a rightward swipe. setContentView wraps the given
 * layout in a shared title bar and places it as the sliding pane of a SlidingPaneLayout over a
 * plain view that darkens as the pane slides; once the pane is fully opened the activity finishes.
 * onCreate calls the setup hooks in a fixed order, and onResume hands the title-bar views to
 * setChangeTitle. Starting and finishing use right-to-left and left-to-right animations, and the
 * keyboard is hidden on back and on finish.
 */
package com.zalravan.wisdompig.activity.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.interfaces.IRightSlipBackCloseedListenner;
import com.zalravan.wisdompig.utils.LanguageUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.widget.PagerEnabledSlidingPaneLayout;

import java.lang.reflect.Field;

public abstract class BaseRightSlipBackActivity extends AppCompatActivity implements View.OnClickListener, SlidingPaneLayout.PanelSlideListener {
    /**
     * These header views are null until setContentView runs; they come from top_title, not from
     * the subclass layout.
     */
    public TextView tvLeft;//左边按钮
    public TextView tvTitle;//标题
    public TextView tvRight;//右边按钮
    public ImageView ivTitle;//图标
    public ImageView ivRight;//右边图片
    public LinearLayout llTop;

    public FrameLayout baseFramelayout;
    private PagerEnabledSlidingPaneLayout mSlidingPaneLayout;// 可左可右侧滑的slidingPane
    FrameLayout mContainerFl;
    private View leftView;
    private long lastClickTime;
    public String nfcmsg;
    /**
     * Optional; told before finish when the swipe completes.
     */
    IRightSlipBackCloseedListenner listenner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uiutils.setSoftInput(this);
        // Hooks run in a fixed order: initView, initView(Bundle), initPhoto, initData, addData,
        // then the status bar color and initSensor; the Bundle, photo and sensor hooks are empty
        // unless overridden.
        initView();
        initView(savedInstanceState);
        initPhoto(savedInstanceState);
        initData();
        addData();
        setStatusBar();
        initSensor();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // setChangeTitle runs only when all five header views exist, which is after setContentView
        // has been called.
        if (tvLeft != null) {
            if (tvTitle != null) {
                if (tvRight != null) {
                    if (ivRight != null) {
                        if (ivTitle != null) {
                            setChangeTitle(tvLeft, tvTitle, tvRight, ivRight, ivTitle);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void setContentView(int layoutResID) {
        try {
            // 全局可以左右滑动的sldingpane
            mSlidingPaneLayout = new PagerEnabledSlidingPaneLayout(this);
            // 修改mOverhangSize的值，使得侧滑可以充满全屏
            Field f_overHang = SlidingPaneLayout.class.getDeclaredField("mOverhangSize");
            f_overHang.setAccessible(true);
            f_overHang.set(mSlidingPaneLayout, 0);
            // 侧滑监听
            mSlidingPaneLayout.setPanelSlideListener(this);

            // 设置滑动页默认背景色
            mSlidingPaneLayout.setSliderFadeColor(getResources()
                    .getColor(R.color.pass_color));

        } catch (Exception e) {

            e.printStackTrace();
        }
        leftView = new View(this);
        ViewGroup.LayoutParams leftParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        leftView.setLayoutParams(leftParam);
        // Child 0 is the pane behind the content; onPanelSlide tints it, so it shows as a fading
        // shade while the content slides away.
        mSlidingPaneLayout.addView(leftView, 0);

        // 填充内容区域的布局
        mContainerFl = new FrameLayout(this);
        mContainerFl.setBackgroundColor(getResources().getColor(
                android.R.color.white));
        mContainerFl.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        View head = LayoutInflater.from(this).inflate(R.layout.top_title, null, false);
        tvLeft = head.findViewById(R.id.tv_left);
        tvTitle = head.findViewById(R.id.tv_title);
        tvRight = head.findViewById(R.id.tv_right);
        ivRight = head.findViewById(R.id.iv_right);
        ivTitle = head.findViewById(R.id.iv_title);
        llTop = head.findViewById(R.id.ll_top);
        baseFramelayout = head.findViewById(R.id.base_framelayout);
        tvLeft.setOnClickListener(this);
        // The subclass layout gets baseFramelayout's layout params from inflation but is added by
        // hand, inside the title bar's frame.
        View child = LayoutInflater.from(this).inflate(layoutResID, baseFramelayout, false);
        baseFramelayout.addView(child);
        mContainerFl.addView(head);
        mSlidingPaneLayout.addView(mContainerFl, 1);
        // The window root is the sliding pane, with the subclass layout nested inside the header
        // within it.
        super.setContentView(mSlidingPaneLayout);
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void addData();

    @Override
    public void onClick(View v) {
        // Only the header's left text is wired to this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    protected void initPhoto(Bundle savedInstanceState) {

    }

    protected void initView(Bundle savedInstanceState) {

    }

    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorThem0082e0), 0);
    }

    protected void initSensor() {

    }

    /**
     * setChangeTitle:( 设置标题栏). <br/>
     */
    public abstract void setChangeTitle(TextView tvLeft, TextView tvTitle,
                                        TextView tvRight, ImageView ivRight, ImageView ivTitle);

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Hides the keyboard on back but does not consume the key, so normal back handling
            // still follows.
            if (getCurrentFocus() != null) {
                ((InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(
                                getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start made through this activity uses the enter-from-right transition.
        overridePendingTransition(R.anim.enter_from_right, R.anim.out_to_left);
    }

    @Override
    public void finish() {
        // The keyboard is hidden before finishing so it does not remain over the previous screen.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
        super.finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.out_to_right);
    }

    @Override
    public void onPanelClosed(View panel) {
    }

    @Override
    public void onPanelOpened(View panel) {
        // Fully opened means the content was swiped off to the right; the listener is told first,
        // then the activity closes. The transition set after finish replaces the one finish sets,
        // so only the slide-out-right animation plays.
        if (null != listenner) {
            listenner.RightSlipBack();
        }
        finish();
        overridePendingTransition(0, R.anim.sliding_out_right);


    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        // Shade alpha falls from 142 at rest to 0 before the pane is fully open: offset 0 gives
        // 142, 0.5 gives 142*0.45 = 63, and any offset above about 0.91 goes negative and is
        // clamped to 0.
        int i = (int) (142 * (1 - slideOffset * 1.1));
        if (i < 0) {
            i = 0;
        }
        int color = Color.argb(i, 0, 0, 0);
        leftView.setBackgroundColor(color);
    }

    public void setOnRightSlipListenner(IRightSlipBackCloseedListenner listenner) {
        this.listenner = listenner;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is passed through LanguageUtils before being attached, so later
        // resource lookups go through the returned context.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
