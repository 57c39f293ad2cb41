// Stand-in for OkGo's PersistentCookieStore (com.lzy.okgo.cookie.store): an okhttp3 CookieJar kept in memory and in SharedPreferences.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieJar {

    private static final String PREFS = "okgo_cookie";

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();
    private final SharedPreferences prefs;

    public PersistentCookieStore() {
        Context context = OkGo.getContext();
        prefs = context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs != null) {
            // 每条保存为 "domain\n" + Set-Cookie 形式的文本
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                String value = String.valueOf(entry.getValue());
                int cut = value.indexOf('\n');
                if (cut <= 0) {
                    continue;
                }
                HttpUrl url = HttpUrl.parse("http://" + value.substring(0, cut) + "/");
                Cookie cookie = url == null ? null : Cookie.parse(url, value.substring(cut + 1));
                if (cookie != null) {
                    cookies.put(entry.getKey(), cookie);
                }
            }
        }
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        for (Cookie cookie : list) {
            String key = key(cookie);
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                if (editor != null) editor.remove(key);
            } else {
                cookies.put(key, cookie);
                if (editor != null) editor.putString(key, cookie.domain() + "\n" + cookie.toString());
            }
        }
        if (editor != null) editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < now) {
                it.remove();
                if (prefs != null) prefs.edit().remove(entry.getKey()).apply();
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }
}
