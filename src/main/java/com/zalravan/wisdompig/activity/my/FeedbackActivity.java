/*
 * Collects a feedback message for the server. The user picks one of three category tags, types
 * text and may attach up to four pictures before submitting. Pictures come from the Matisse
 * picker; its result returns in onActivityResult and flows through showImg and addPhonto into the
 * PhotoView, and img holds the paths that will be uploaded. onViewClicked checks the form, records
 * the chosen tag text in msgType and calls submit. submit posts the text and images and, once the
 * success dialog is confirmed, clears the text, img and the PhotoView. The Lite intent extra swaps
 * in an alternate colour scheme.
 */
package com.zalravan.wisdompig.activity.my;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.BaseRightSlipBackActivity;
import com.zalravan.wisdompig.activity.common.LookPictureActivity;
import com.zalravan.wisdompig.been.reponse.RpCodeMsg;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.interfaces.IDialogSuccessListenner;
import com.zalravan.wisdompig.utils.ButtonUtils;
import com.zalravan.wisdompig.utils.DialogUtils;
import com.zalravan.wisdompig.utils.HttpUtils;
import com.zalravan.wisdompig.utils.JsonParseUtil;
import com.zalravan.wisdompig.utils.LogUtil;
import com.zalravan.wisdompig.utils.TextsUtils;
import com.zalravan.wisdompig.utils.Uiutils;
import com.zalravan.wisdompig.utils.UserInforUtils;
import com.zalravan.wisdompig.widget.PhotoView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.PicassoEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功    能：意见反馈
 */
public class FeedbackActivity extends BaseRightSlipBackActivity {

    @BindView(R.id.tv_feed01)
    TextView tvFeed01;
    @BindView(R.id.tv_feed02)
    TextView tvFeed02;
    @BindView(R.id.tv_feed03)
    TextView tvFeed03;
    /**
     * Bound to the tv_phone view. Its click callback opens the picker, and once pictures are set
     * its clickMore callback opens the picture viewer.
     */
    @BindView(R.id.tv_phone)
    PhotoView fiveView;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private List<String> photo;
    /**
     * Request code that ties the Matisse picker launched in selectPicture to the check in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Paths of the pictures currently shown, sent on submit as image1, image2 and so on. showImg
     * trims it to the newest four.
     */
    private List<String> img;
    /**
     * Scratch copy of img that showImg uses to know which entries to drop while it removes them
     * from img.
     */
    private List<String> img2;
    /**
     * Text of the selected category tag, set in onViewClicked just before submit reads it.
     */
    private String msgType;
    /**
     * Read from the Lite extra in initView; setStatusBar only applies the lite colours if this was
     * set before it runs.
     */
    private boolean lite;

    @Override
    public void initView() {
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        lite = getIntent().getBooleanExtra("Lite", false);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Lite mode repaints the status bar, top bar, tag backgrounds and submit button; otherwise
        // only super.setStatusBar applies.
        if (lite) {
            StatusBarUtil.setColor(FeedbackActivity.this, ContextCompat.getColor(FeedbackActivity.this, R.color.colorFont364773), 0);
            llTop.setBackgroundResource(R.color.colorFont364773);
            tvFeed01.setBackgroundResource(R.drawable.lite_blue_white_select);
            tvFeed02.setBackgroundResource(R.drawable.lite_blue_white_select);
            tvFeed03.setBackgroundResource(R.drawable.lite_blue_white_select);
            tvSubmit.setBackgroundResource(R.drawable.lite_bg_red_full);
        }
    }

    @Override
    public void initData() {
        // The lists are created here, and addData and showImg rely on them existing. The tags
        // start unselected, so submit is blocked until one is picked.
        photo = new ArrayList<>();
        img = new ArrayList<>();
        img2 = new ArrayList<>();
        tvFeed01.setSelected(false);
        tvFeed02.setSelected(false);
        tvFeed03.setSelected(false);
    }

    @Override
    public void addData() {
        String[] stringArray = getResources().getStringArray(R.array.photo);
        for (int i = 0; i < stringArray.length; i++) {
            photo.add(stringArray[i]);
        }
        // The PhotoView starts empty, and only its click callback does anything: it opens the
        // picker.
        List<String> list = new ArrayList<>();
        fiveView.setList(list, this);
        fiveView.setClick(new PhotoView.Click() {
            @Override
            public void clickMore(View view, int position) { }

            @Override
            public void click(View view) {
                selectPicture();
            }
        });
    }

    @Override
    public void setChangeTitle(TextView tvPageLeft, TextView tvTitle, TextView tvRight, ImageView ivLeft, ImageView ivRight) {
        tvTitle.setText(getString(R.string.set_02));
    }


    @OnClick({R.id.tv_feed01, R.id.tv_feed02, R.id.tv_feed03, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any tag toggles or a second submit is sent.
        if (ButtonUtils.isFastClick())
            return;
        switch (view.getId()) {
            // The three tags act as a radio group that can be emptied. Tapping the selected tag
            // clears it; tapping another selects it and clears the other two, so at most one is
            // selected at a time.
            case R.id.tv_feed01:
                if (tvFeed01.isSelected()) {
                    tvFeed01.setSelected(false);
                } else {
                    tvFeed01.setSelected(true);
                    tvFeed02.setSelected(false);
                    tvFeed03.setSelected(false);
                }
                break;
            case R.id.tv_feed02:
                if (tvFeed02.isSelected()) {
                    tvFeed02.setSelected(false);
                } else {
                    tvFeed02.setSelected(true);
                    tvFeed01.setSelected(false);
                    tvFeed03.setSelected(false);
                }
                break;
            case R.id.tv_feed03:
                if (tvFeed03.isSelected()) {
                    tvFeed03.setSelected(false);
                } else {
                    tvFeed03.setSelected(true);
                    tvFeed01.setSelected(false);
                    tvFeed02.setSelected(false);
                }
                break;
            case R.id.tv_submit://提交反馈

                // Submit needs a category; with none selected a toast shows and nothing is sent.
                if (!tvFeed01.isSelected() && !tvFeed02.isSelected() && !tvFeed03.isSelected()) {
                    Uiutils.showToast(getString(R.string.my_10));
                    return;
                }

                String texts = TextsUtils.getTexts(editText);
                // Empty text stops here, with the my_11 string handed to the check as its message.
                if (TextsUtils.isEmpty(texts, getString(R.string.my_11)))
                    return;

                // At this point exactly one tag is selected, so exactly one of these three
                // branches sets msgType.
                if (tvFeed01.isSelected()) {
                    msgType = tvFeed01.getText().toString();
                }
                if (tvFeed02.isSelected()) {
                    msgType = tvFeed02.getText().toString();
                }
                if (tvFeed03.isSelected()) {
                    msgType = tvFeed03.getText().toString();
                }
                submit(texts);
                break;

            default:
                break;
        }

    }


    /**
     * 提交反馈
     */
    private void submit(String text) {
        // Form fields go into map and picture files into params, and both are passed to
        // HttpUtils.postHead for the user.suggestion call.
        final Map<String, String> map = new HashMap<>();
        final String userId = UserInforUtils.getUserId(this);
        // A missing user id or UNIACID stops the request before anything is built.
        if (TextsUtils.isEmptyRequest(this, userId, Type.UNIACID))
            return;

        map.put("uniacid", Type.UNIACID);
        map.put("uid", userId);
        map.put("suggestion", text);
        map.put("category", msgType);

        final Map<String, File> params = new HashMap<>();
        // Files are keyed from 1: with three paths in img the keys are image1, image2 and image3.
        for (int i = 0; i < img.size(); i++) {
            params.put("image" + (i + 1), new File(img.get(i)));
        }
        HttpUtils.postHead(this, "user.suggestion", map, params, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String response) {
                RpCodeMsg rpCodeMsg = JsonParseUtil.jsonToBeen(response, RpCodeMsg.class);
                // Only result code 1 shows the success dialog; any other code leaves the form as
                // it was.
                if (rpCodeMsg.getResult().getCode() == 1) {
                    DialogUtils.alertSuccessDialog(FeedbackActivity.this, getString(R.string.my_12), null, getString(R.string.dialog_ok), new IDialogSuccessListenner() {
                        @Override
                        public void success() {
                            // Confirming the dialog resets the text and pictures, though the
                            // selected tag stays. Clearing img also empties the list held by the
                            // addPhonto callbacks, since that is the same object.
                            editText.setText("");
                            img.clear();
                            List<String> list = new ArrayList<>();
                            fiveView.setList(list, FeedbackActivity.this);
                        }
                    });
                }
            }
        });
    }


    /**
     * 选择图片
     */
    private void selectPicture() {
        // Each pick is capped at four, and captured photos are saved through the given
        // FileProvider authority. The chosen paths come back in onActivityResult under
        // REQUEST_CODE_CHOOSE. The cap is a fixed four that ignores pictures already in img, so
        // showImg trims the total.
        Matisse.from(FeedbackActivity.this)
                .choose(MimeType.ofImage())
                .countable(true)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.zalravan.wisdompig.fileprovider", "wisdompig"))
                .maxSelectable(4)//图片选择张数上限
                .theme(R.style.Matisse_Dracula)//设置主题样式
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//Activity旋转方向
                .thumbnailScale(0.85f)
                .imageEngine(new PicassoEngine())//加载引擎
                .setOnSelectedListener((uriList, pathList) -> LogUtil.e("onSelected: pathList=" + pathList))
                .showSingleMediaType(true)
                .originalEnable(true)
                .maxOriginalSize(10)//设置使用原始图像的图像大小上限。超过这个限制，不能选择原始图片
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(isChecked -> LogUtil.e("onCheck: isChecked=" + isChecked))
                .forResult(REQUEST_CODE_CHOOSE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves img and the PhotoView unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            showImg(Matisse.obtainPathResult(data));
        }
    }

    /**
     * 图片展示适配
     */
    private void showImg(List<String> path) {
        // New paths are appended, then the oldest are dropped so at most four remain. Example: img
        // holds 3 and 3 more arrive, giving 6. img2 copies all 6, and the loop runs for i = 0 and
        // 1, removing the first two and leaving the newest four.
        img.addAll(path);
        if (img.size() > 4) {
            img2.clear();
            for (int i = 0; i < img.size(); i++) {
                img2.add(img.get(i));
            }
            for (int i = 0; i < img2.size() - 4; i++) {
                img.remove(img2.get(i));
            }
        }
        // img itself is passed on, so the clickMore callback always sends the current img to the
        // viewer.
        addPhonto(img);
    }


    /**
     * Refreshes the PhotoView with the given paths and re-registers both callbacks. clickMore
     * opens LookPictureActivity with the whole path list under INTENTTYPE, and click opens the
     * picker again.
     */
    private void addPhonto(final List<String> imgs) {
        fiveView.setList(imgs, this);
        fiveView.setClick(new PhotoView.Click() {
            @Override
            public void clickMore(View view, int position) {
                Intent intent = new Intent(FeedbackActivity.this, LookPictureActivity.class);
                // The cast holds because the list passed in is img, an ArrayList.
                intent.putExtra("INTENTTYPE", (Serializable) imgs);//传path
                startActivity(intent);
            }

            @Override
            public void click(View view) {
                selectPicture();
            }
        });

    }


}
