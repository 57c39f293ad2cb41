/*
 * Wraps every subclass layout under a shared title bar and exposes that bar's views as public
 * fields for setChangeTitle and for subclasses. It also supplies shared behaviour: slide
 * animations on start and finish, hiding the keyboard on back and on finish, a theme-coloured
 * status bar and a language-adjusted base context. The title views stay null until setContentView
 * runs, which is why onResume checks them before calling setChangeTitle.
 */
package com.zalravan.wisdompig.activity.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.utils.LanguageUtils;
import com.zalravan.wisdompig.utils.Uiutils;

/**
 * 不带右滑返回的页面基类（登录、消息列表等自己处理横向滑动的页面）。
 * 子类的布局放在公共标题栏 top_title 下面；生命周期与 BaseRightSlipBackActivity 相同：
 * initView → initView(Bundle) → initData → addData → setStatusBar，onResume 时设置标题栏。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    public TextView tvLeft;//左边按钮
    public TextView tvTitle;//标题
    public TextView tvRight;//右边按钮
    public ImageView ivTitle;//图标
    public ImageView ivRight;//右边图片
    public LinearLayout llTop;
    public FrameLayout baseFramelayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uiutils.setSoftInput(this);
        initView();
        initView(savedInstanceState);
        initData();
        addData();
        setStatusBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 只有调用过 setContentView（标题栏已加载）才设置标题
        if (tvLeft != null && tvTitle != null && tvRight != null && ivRight != null && ivTitle != null) {
            setChangeTitle(tvLeft, tvTitle, tvRight, ivRight, ivTitle);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The title bar is inflated without a parent and becomes the window's root view.
        View head = LayoutInflater.from(this).inflate(R.layout.top_title, null, false);
        tvLeft = head.findViewById(R.id.tv_left);
        tvTitle = head.findViewById(R.id.tv_title);
        tvRight = head.findViewById(R.id.tv_right);
        ivRight = head.findViewById(R.id.iv_right);
        ivTitle = head.findViewById(R.id.iv_title);
        llTop = head.findViewById(R.id.ll_top);
        baseFramelayout = head.findViewById(R.id.base_framelayout);
        // The left button goes to onClick, which finishes the page. A subclass that overrides
        // onClick must call super to keep this, as CirleSayActivity does.
        tvLeft.setOnClickListener(this);
        // Inflating with baseFramelayout as parent but without attaching gives the child's root
        // layout params for that frame. addView then places it under the title bar.
        View child = LayoutInflater.from(this).inflate(layoutResID, baseFramelayout, false);
        baseFramelayout.addView(child);
        super.setContentView(head);
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void addData();

    /**
     * setChangeTitle:( 设置标题栏). <br/>
     */
    public abstract void setChangeTitle(TextView tvLeft, TextView tvTitle,
                                        TextView tvRight, ImageView ivRight, ImageView ivTitle);

    /**
     * Optional hook that receives the saved state, which is null on first creation.
     */
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }

    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorThem0082e0), 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The keyboard is hidden before the default back handling runs, which may finish the
            // page.
            hideSoftInput();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Every start through this method slides the new page in from the right.
        overridePendingTransition(R.anim.enter_from_right, R.anim.out_to_left);
    }

    @Override
    public void finish() {
        // The keyboard is hidden first, while the focused view still has a window token.
        hideSoftInput();
        super.finish();
        overridePendingTransition(R.anim.enter_from_left, R.anim.out_to_right);
    }

    private void hideSoftInput() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is wrapped before it is attached, so resources load in the language chosen
        // through LanguageUtils.
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
