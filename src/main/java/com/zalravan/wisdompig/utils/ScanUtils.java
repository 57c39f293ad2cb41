/*
 * Sends a scanned QR code together with the current farm id to the server and hands the raw reply
 * to an IScanResult. The request body nests both values under a data key, as {"data": {"uniacid":
 * ..., "qrcode": ...}}. An empty code returns at once, with no request and no callback.
 */
package com.zalravan.wisdompig.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zalravan.wisdompig.interfaces.IScanResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫码结果处理：ScanActivity 扫到的二维码内容交给服务器（batchpiggy.roomSty）查询对应的栋舍/栏位，
 * 服务器返回的 json 原样交给调用者解析（RpQrcodeBatch）
 */
public class ScanUtils {

    /**
     * @param qrCode  扫描得到的二维码内容
     * @param uniacid 当前猪场 id
     * @param result  返回服务器的 json
     */
    public static void getQR_codeData(Context context, String qrCode, String uniacid, final IScanResult result) {
        if (TextUtils.isEmpty(qrCode)) {
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("uniacid", uniacid);
        data.put("qrcode", qrCode);
        Map<String, Object> params = new HashMap<>();
        params.put("data", data);
        // The reply reaches the caller only from onResponse; with a null result listener it is
        // dropped.
        HttpUtils.postJson(context, "batchpiggy.roomSty", true, params, new HttpUtils.onResultListener() {
            @Override
            public void onResponse(String json) {
                if (result != null) {
                    result.result(json);
                }
            }
        });
    }
}
