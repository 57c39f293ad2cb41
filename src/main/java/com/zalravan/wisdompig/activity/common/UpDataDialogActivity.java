/*
 * Offers two buttons over the cached installer. Update calls install(), which looks for
 * wisdompig.apk in AppUtils.getEnCachePath() and hands it to the system installer, and cancel just
 * closes. When the file has gone, install() sets app_updata_state back to true and shows the
 * download-failure toast instead.
 */
package com.zalravan.wisdompig.activity.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.utils.AppUtils;
import com.zalravan.wisdompig.utils.LanguageUtils;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.Uiutils;

import java.io.File;

/**
 * 版本更新对话框
 * Dialog-styled page shown when a newer installer is already in the cache: by UpdateService once
 * the download ends, and by MainActivity, MySetActivity and LiteMainAcitvity when
 * "app_updata_state" is false (AppUtils.haveInstallAPK found a cached wisdompig.apk newer than this
 * build). "Update" hands that file to the package installer; "cancel" just closes the dialog.
 */
public class UpDataDialogActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView tvUpdata;
    private TextView tvCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_data_dialog);
        // Touches outside the dialog do not close it, so it ends only through one of the two
        // buttons or Back.
        setFinishOnTouchOutside(false);
        tvUpdata = findViewById(R.id.tv_updata);
        tvCancel = findViewById(R.id.tv_cancel);
        tvUpdata.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_updata:
                install();
                // The dialog closes whether install() started the installer, found no file or
                // failed.
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }

    /**
     * 安装已下载的安装包
     */
    private void install() {
        File file = new File(AppUtils.getEnCachePath(), "wisdompig.apk");
        if (!file.exists()) {
            // 安装包已不在缓存中，下次启动重新检查版本
            SPutils.setBoolean(this, "app_updata_state", true);
            Uiutils.showToast(getString(R.string.download_failure));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // From Android 7 (API 24) a file URI passed to another app throws
            // FileUriExposedException. Newer systems therefore get a FileProvider content URI with
            // a read grant, while older ones still use the plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileProvider.getUriForFile(this, "com.zalravan.wisdompig.fileprovider", file),
                        "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // addFlags comes after setFlags, which replaces all flags; reversing the order would
            // drop NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // Any failure to build the URI or start the installer ends in the same
            // download-failure toast.
            Uiutils.showToast(getString(R.string.download_failure));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtils.attachBaseContext(newBase));
    }
}
