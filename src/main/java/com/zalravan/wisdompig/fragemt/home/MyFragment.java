/*
 * Shows the "my" tab. On each resume it reloads the stored user profile, fills in avatar, name,
 * phone and identity logo, and may show a one-time newbie guide. Row taps go through onClick,
 * which opens one screen per view id. Some rows are gated by a permission check or by the language
 * value read once in init. Language "0" both shows the switch-app row and enables the help page.
 * Switching apps writes "isLogin" false and finishes the host activity.
 */
package com.zalravan.wisdompig.fragemt.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.ChooseAppActivity;
import com.zalravan.wisdompig.activity.my.CompanyActivity;
import com.zalravan.wisdompig.activity.my.HtmlActivity;
import com.zalravan.wisdompig.activity.my.LookPigFarmActivity;
import com.zalravan.wisdompig.activity.my.MyInforActivity;
import com.zalravan.wisdompig.activity.my.MySetActivity;
import com.zalravan.wisdompig.activity.my.PigFarmDeleteActivity;
import com.zalravan.wisdompig.activity.my.StaffActivity;
import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.JurisdictionUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforM;
import com.zalravan.wisdompig.utils.UserInforUtils;

import java.util.List;

/**
 * Describe: 我的主界面
 */
public class MyFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_01)
    LinearLayout rl01;
    @BindView(R.id.ll_my01)
    LinearLayout llMy01;
    @BindView(R.id.ll_my02)
    LinearLayout llMy02;
    @BindView(R.id.ll_my04)
    LinearLayout llMy04;
    @BindView(R.id.ll_my05)
    LinearLayout llMy05;
    @BindView(R.id.ll_my06)
    LinearLayout llMy06;
    @BindView(R.id.ll_my07)
    LinearLayout llMy07;
    @BindView(R.id.ll_my_chenage)
    LinearLayout llMyChenage;
    /**
     * Reloaded in every onResume; guide reads it, so guide may only run after a non-null load.
     */
    private UserInfo userInfo;
    /**
     * Read once in init, so a change made elsewhere takes effect only after this view is created
     * again.
     */
    private String laugage;    //语言

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my, container, false);
        ButterKnife.bind(this, inflate);

        init();

        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 获取用户的基本信息
        userInfo = UserInforM.getUserInfo(getActivity()); // 用户信息

        // When no user info is stored, the header keeps whatever it last showed and no guide
        // appears; otherwise the avatar is loaded with Glide, falling back to deaft_head on error,
        // cropped to a circle and cached on disk.
        if (userInfo != null) {
            // 设置头像
            Glide.with(getActivity()).load("http://www.app.example/attachment/" + userInfo.getResult().getInfo().getAvatar())  //设置网络图片加载路径
                    .error(R.mipmap.deaft_head)  //设置错误图片
                    .transform(new CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)   //缓存全部
                    .into(ivHead);                    //填充的ImageView

            // 设置姓名
            tvName.setText(UserInforUtils.getRealname(getActivity()));
            // 设置电话
            String mobile = userInfo.getResult().getInfo().getMobile();
            tvPhone.setText(TextsUtils.isEmptys(mobile));
            // 设置Logo
            if (userInfo.getResult().getInfo().getAgentid().equals("0")) {
                // agentid must be non-null, since equals is called on it; "0" selects my_logo02
                // and any other value selects my_logo01.
                ivLogo.setBackgroundResource(R.mipmap.my_logo02);
            } else {
                ivLogo.setBackgroundResource(R.mipmap.my_logo01);
            }
            // Called on every resume that has user info; because of alwaysShow(false), NewbieGuide
            // limits the "guide1" layer to a single showing.
            guide();
        }
    }

    @Override
    public void onClick(View v) {
        if (ButtonUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_01: // 基本信息
                goIntent(MyInforActivity.class);
                break;

            case R.id.ll_my01: // 猪场管理
                goIntent(LookPigFarmActivity.class);

                break;
            case R.id.ll_my02: // 员工管理
                // Staff management opens only when JurisdictionUtils.isFrame accepts the user's
                // pig farm list; otherwise the tap does nothing.
                List<UserInfo.ResultBean.InfoBean.HogpenInfoBean> lists = UserInforUtils.getHogpenInfo(getActivity());  // 查询猪场相关的集合
                boolean frame = JurisdictionUtils.isFrame(getActivity(), lists);  // 判断是否有此权限
                if (frame) {
                    goIntent(StaffActivity.class);
                }

                break;
            case R.id.ll_my04: // 帮助
                // The help page exists only for language "0"; other languages get the
                // R.string.expect toast.
                if ("0".equals(laugage)) {
                    goIntent(HtmlActivity.class);
                } else {
                    Uiutils.showToast(getString(R.string.expect));
                }

                break;
            case R.id.ll_my05: // 设置
                goIntent(MySetActivity.class);

                break;
            case R.id.ll_my06: // 查看删除过的猪场
                goIntent(PigFarmDeleteActivity.class);

                break;
            case R.id.ll_my07: // 挂靠
                goIntent(CompanyActivity.class);

                break;

            case R.id.ll_my_chenage: // 跟换app{切换英文，中文}
                // The chooser is started and the preference written before finish(), while
                // getActivity() still returns the host used for both.
                goIntent(ChooseAppActivity.class);

                SPutils.setBoolean(getActivity(), "isLogin", false);   // 跳转到选择应用的页面{false为选择应用}
                getActivity().finish();  // 关闭当前页面

                break;
        }
    }

    /**
     * Starts the given screen from the host activity with no extras.
     */
    private void goIntent(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    private void init() {
        rl01.setOnClickListener(this);
        llMy01.setOnClickListener(this);
        llMy02.setOnClickListener(this);
        llMy04.setOnClickListener(this);
        llMy05.setOnClickListener(this);
        llMy06.setOnClickListener(this);
        llMy07.setOnClickListener(this);
        llMy07.setOnClickListener(this);

        // 读取语言设置
        laugage = SPutils.getString(getActivity(), "LAUGAGE", "0"); // 语言 默认为'0'
        // The switch-app row gets its click listener only when shown, so for other languages it is
        // both hidden and inert.
        if ("0".equals(laugage)) { // 只有语言为'0'时显示切换入口
            llMyChenage.setOnClickListener(this);
            llMyChenage.setVisibility(View.VISIBLE);
        } else {
            llMyChenage.setVisibility(View.GONE);
        }
    }

    /**
     * 引导页{新手引导}
     */
    private void guide() {
        // 判断是否有自己的猪场
        if (userInfo.getResult().getInfo().getHogpenInfo().size() == 0) {
            // 显示引导页
            NewbieGuide.with(getActivity())// 传入activity
                    .setLabel("guide1")// 设置引导层标示区分多个引导层(不同页面要区分开)
                    .alwaysShow(false)// 是否每次都显示引导层（默认false,只显示一次)
                    .addGuidePage(GuidePage.newInstance()// 添加一页引导页
                            .addHighLight(llMy01)// 添加高亮的view
                            .setEverywhereCancelable(false)// 是否点击任意地方跳转下一页(默认为true)
                            .setLayoutRes(R.layout.view_guide_simple10, R.id.iv_guide10)// 引导页布局，点击跳转下一页的ImageView的ID
                    )
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {
                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            // 消失的时候调用
                            SPutils.setBoolean(getActivity(), "guide", true);
                            // After the guide layer is removed, "guide" is stored as true and
                            // LookPigFarmActivity opens, the same screen the highlighted llMy01
                            // row leads to.
                            Intent intent = new Intent(getActivity(), LookPigFarmActivity.class);
                            startActivity(intent);
                        }
                    })
                    .show(); // 显示引导层
        }
    }
}
