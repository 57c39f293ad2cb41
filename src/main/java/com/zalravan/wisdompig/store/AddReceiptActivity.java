/*
 * Screen for entering a receipt address, either a new one or an edit, depending on the INTENTTYPE
 * intent extra. initView inflates the layout and binds the views. initData stores the extra in
 * type, and setChangeTitle reads type to pick the title, so the extra must already be read when
 * the title is set. Tapping the submit view reads five fields and checks them in a fixed order,
 * stopping at the first empty one.
 */
package com.zalravan.wisdompig.store;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;

/**
 * 名称：新增收货地址 ，修改收货地址
 */

public class AddReceiptActivity extends BaseStoreActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_select_addr)
    TextView tvSelectAddr;
    @BindView(R.id.et_no)
    EditText etNo;
    @BindView(R.id.et_detailed_addr)
    EditText etDetailedAddr;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Mode string from the intent. Only "add" and "updata" change the title; any other value, or a
     * missing extra (null), leaves the title as it is.
     */
    private String type;
    @BindView(R.id.ll_my02)
    LinearLayout llMy02;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_receipt);
        // Binding must come after setContentView because the views are looked up in the layout
        // just inflated; until then the @BindView fields are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("INTENTTYPE");
    }

    @Override
    public void setChangeTitle(TextView tvTitleLeft, TextView tvTitle, TextView tvTitleRight, ImageView ivTitleLeft, ImageView ivTitleRight) {
        // Calling equals on the constant keeps a null type from throwing.
        if ("add".equals(type)) {
            tvTitle.setText(getString(R.string.add_receipt_addr));
        } else if ("updata".equals(type)){
            tvTitle.setText(getString(R.string.updata_receipt_addr));
        }
    }

    @Override
    public void addData() {

    }

    @OnClick({R.id.ll_my02, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my02:
                break;
            case R.id.tv_submit:

                String name = TextsUtils.getTexts(etName);
                String phone = TextsUtils.getTexts(etPhone);
                String selectAddr = TextsUtils.getTexts(tvSelectAddr);
                String no = TextsUtils.getTexts(etNo);
                String detailedAddr = TextsUtils.getTexts(etDetailedAddr);
                // Each check breaks out of the switch at the first empty value. If both name and
                // phone are blank, only the name check fires, so the order of these checks decides
                // which message the user sees.
                if (TextsUtils.isEmpty(name, getString(R.string.store_01))) {
                    break;
                }
                if (TextsUtils.isEmpty(phone, getString(R.string.store_02))) {
                    break;
                }
                // Unlike the other checks, this one also passes its message to Uiutils.showToast.
                if (TextsUtils.isEmpty(selectAddr, getString(R.string.select_addr))) {
                    Uiutils.showToast(getString(R.string.select_addr));
                    break;
                }
                if (TextsUtils.isEmpty(no, getString(R.string.store_03))) {
                    break;
                }
                if (TextsUtils.isEmpty(detailedAddr, getString(R.string.store_04))) {
                    break;
                }

                break;
        }
    }
}
