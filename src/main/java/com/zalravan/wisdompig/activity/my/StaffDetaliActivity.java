/*
 * Shows one staff member's details, all taken from the extras the staff list puts on the intent,
 * and lets the user edit that member's remark. addData reads the extras into the views and keeps
 * the uid. Tapping the remark row opens StaffRemarksActivity with that uid under request code 1. A
 * result code of 6 carrying a "remark" extra then updates the shown remark without reloading
 * anything.
 */
package com.zalravan.wisdompig.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.utils.ButtonUtils;

public class StaffDetaliActivity extends BaseRightSlipBackActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;//头像
    @BindView(R.id.tv_staff_name)
    TextView tvStaffName;//员工的姓名
    @BindView(R.id.tv_name)
    TextView tvName;//员工或者登录账号
    @BindView(R.id.tv_remaks)
    TextView tvRemaks;//备注
    @BindView(R.id.tv_phone)
    TextView tvPhone;//电话
    @BindView(R.id.tv_addr)
    TextView tvAddr;//地址
    @BindView(R.id.tv_pig)
    TextView tvPig;//猪场
    /**
     * Staff id from the intent, passed on to the remark editor.
     */
    private String uid;

    @Override
    public void initView() {
        setContentView(R.layout.activity_staff_detali);
        ButterKnife.bind(this);
    }

    @Override
    public void addData() {
        acceptIntent();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setChangeTitle(TextView leftText, TextView titleText, TextView rightText, ImageView leftIcon, ImageView rightIcon) {
        titleText.setText(getString(R.string.my_25));
    }

    @OnClick(R.id.ll_my01)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastClick()) {   //防止多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.ll_my01:
                Intent intent = new Intent(this, StaffRemarksActivity.class);
                intent.putExtra("uid", uid);
                // Request code 1 is what onActivityResult matches to recognise the editor's reply.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Only result code 6, which the remark editor sets after a successful save, updates
            // the text; backing out leaves the old remark.
            if (resultCode == 6) {
                String remark = data.getStringExtra("remark");
                tvRemaks.setText(remark);
            }
        }
    }

    //获取界面跳转的数据
    private void acceptIntent() {
        String avatar = getIntent().getStringExtra("avatar");
        String name = getIntent().getStringExtra("name");
        String remark = getIntent().getStringExtra("remark");
        String realName = getIntent().getStringExtra("realname");
        String address = getIntent().getStringExtra("address");
        String pigName = getIntent().getStringExtra("pigName");
        String mobile = getIntent().getStringExtra("mobile");
        uid = getIntent().getStringExtra("uid");
        // The avatar value is appended to a fixed base address. A failed load shows the default
        // head image, and the picture is cropped to a circle, with both the original and the
        // cropped image cached on disk.
        Glide.with(this).load("http://www.farmapp.example/attachment/" + avatar).error(R.mipmap.deaft_head).transform(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHead);
        tvStaffName.setText(realName);
        // Each comma in the account name becomes two spaces, so "a,b" shows as "a  b".
        tvName.setText(name.replace(",", "  "));
        tvRemaks.setText(remark);
        tvPhone.setText(mobile);
        tvAddr.setText(address);
        tvPig.setText(pigName);
    }
}
