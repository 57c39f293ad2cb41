package com.zalravan.wisdompig.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 服务器返回的 json 解析成对应的响应实体（been/reponse）。
 * 各界面只处理 code 为 1 的结果，服务器拒绝时（code 不是 1）的提示 msg 在这里统一吐司。
 */
public class JsonParseUtil {

    private static final Gson gson = new Gson();

    /**
     * json 转成实体。json 格式不对时抛出 JsonSyntaxException，由 HttpUtils 的回调统一捕获并提示。
     *
     * @param json  服务器返回的字符串
     * @param clazz 响应实体类
     */
    public static <T> T jsonToBeen(String json, Class<T> clazz) {
        T been = gson.fromJson(json, clazz);
        showRefusal(json);
        return been;
    }

    /**
     * {"result":{"code":0,"msg":"..."}}：code 不是 1 时提示 msg
     */
    private static void showRefusal(String json) {
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonObject() || !root.getAsJsonObject().has("result")
                    || !root.getAsJsonObject().get("result").isJsonObject()) {
                return;
            }
            JsonObject result = root.getAsJsonObject().getAsJsonObject("result");
            JsonElement code = result.get("code");
            JsonElement msg = result.get("msg");
            if (code != null && code.isJsonPrimitive() && !"1".equals(code.getAsString())
                    && msg != null && msg.isJsonPrimitive()) {
                Uiutils.showToast(msg.getAsString());
            }
        } catch (RuntimeException e) {
            // 不是 json 时 fromJson 已经抛出
        }
    }
}
