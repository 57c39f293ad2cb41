package com.zalravan.wisdompig.utils;

import com.google.gson.Gson;

/**
 * Gson 工具：对象与 json 字符串互转
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * 对象转成 json 字符串（请求参数）
     */
    public static String gsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 字符串转成对象
     */
    public static <T> T gsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }
}
