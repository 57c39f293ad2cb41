package com.zalravan.wisdompig.utils;

import com.google.gson.Gson;

/**
 * 服务器返回的 json 解析成对应的响应实体（been/reponse）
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
        return gson.fromJson(json, clazz);
    }
}
