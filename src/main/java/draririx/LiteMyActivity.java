/*
 * Shows the user's name, phone and round avatar, all taken from the launching Intent's extras, and
 * handles five taps. Every tap first goes through a fast-click guard. Three taps pick an Intent,
 * which is started once at the end. The edition switch and log out instead clear the login flag,
 * call the application's exit, start their target screen and finish this one.
 */
package draririx;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.ChooseAppActivity;
import com.zalravan.wisdompig.activity.common.LiteBaseActivity;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.activity.my.AboutActivity;
import com.zalravan.wisdompig.baseappliscation.MyApplication;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.GlideImgManager;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;

/**
 * @function 猪事简化版 我的
 * Opened from the head image of LiteMainAcitvity with the extras realname, mobile and avatar (the
 * head image shares the transition name "heads"). Leads to the farm information, the password
 * change, the about page in lite colours, the edition switch and log out.
 */
public class LiteMyActivity extends LiteBaseActivity {

    private ImageView ivHead;
    private TextView tvName;
    private TextView tvMobile;
    private LinearLayout llPigInfo;
    private LinearLayout llPsw;
    private LinearLayout llAbout;
    private LinearLayout llChange;
    private TextView tvExit;

    @Override
    public void initView() {
        setContentView(R.layout.activity_lite_my);
        ivHead = findViewById(R.id.iv_head);
        tvName = findViewById(R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobile);
        llPigInfo = findViewById(R.id.ll_pig_info);
        llPsw = findViewById(R.id.ll_psw);
        llAbout = findViewById(R.id.ll_about);
        llChange = findViewById(R.id.ll_change);
        tvExit = findViewById(R.id.tv_exit);
        // All five taps come to this activity's onClick, which tells them apart by view id.
        llPigInfo.setOnClickListener(this);
        llPsw.setOnClickListener(this);
        llAbout.setOnClickListener(this);
        llChange.setOnClickListener(this);
        tvExit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Passes "--" as the text for a missing name or phone.
        tvName.setText(TextsUtils.isEmptys(intent.getStringExtra("realname"), "--"));
        tvMobile.setText(TextsUtils.isEmptys(intent.getStringExtra("mobile"), "--"));
        // 头像是附件的相对路径
        GlideImgManager.loaderCircle(this, "http://www.farmapp.example/attachment/" + TextsUtils.isEmptys(intent.getStringExtra("avatar")), R.mipmap.lite_head, ivHead);
    }

    /**
     * Nothing is loaded: everything shown comes from the Intent in initData.
     */
    @Override
    public void addData() {

    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorFont364773), 0);
        if (llTop != null) {
            llTop.setBackgroundResource(R.color.colorFont364773);
        }
    }

    @Override
    public void setChangeTitle(TextView tvLeft, TextView tvTitle, TextView tvRight, ImageView ivRight, ImageView ivTitle) {
        tvTitle.setText(getString(R.string.litemy_01));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The guard covers all five taps, including switch and log out.
        if (ButtonUtils.isFastClick()) {
            return;
        }
        // Stays null for switch and log out, which start their screens themselves, so the start at
        // the end is skipped for them.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_pig_info:
                intent = new Intent(this, LitePigHomeInfoActivity.class);
                break;
            case R.id.ll_psw:
                intent = new Intent(this, LiteUpDatePswActivity.class);
                break;
            case R.id.ll_about:
                intent = new Intent(this, AboutActivity.class);
                // Sets the "Lite" extra to true for the about page.
                intent.putExtra("Lite", true);
                break;
            case R.id.ll_change:
                // 回到选择版本页面，首页一起关闭
                SPutils.setBoolean(this, "isLogin", false);
                MyApplication.getApplication().exit();
                startActivity(new Intent(this, ChooseAppActivity.class));
                finish();
                break;
            case R.id.tv_exit:
                // The same steps as the edition switch, except that the user lands on the login
                // screen.
                SPutils.setBoolean(this, "isLogin", false);
                MyApplication.getApplication().exit();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }
        // Only the three cases that set an Intent reach this start.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
