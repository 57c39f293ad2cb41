package com.zalravan.wisdompig.extend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.FarmServer;

/** What the farm's sensors and cameras send the server (README's way), and what its owner does on the environment screens. */
final class EnvironmentSteps {
    static final long DAY = 86400L;

    private EnvironmentSteps() {
    }

    /** Posts {"data":{key: value ...}} to r=api.endpoint as a sensor, a camera or curl does; it must be taken. */
    static void post(FarmServer server, String endpoint, String... pairs) {
        Map<String, String> data = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                    + "/app/index.php?r=api." + endpoint).openConnection(Proxy.NO_PROXY);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(new Gson().toJson(Map.of("data", data)).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject result = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class)
                        .getAsJsonObject("result");
                assertEquals(result.toString(), 1, result.get("code").getAsInt());
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A reading the sensor reports, taken days ago (0: now). */
    static void reading(FarmServer server, String device, int daysAgo, String... values) {
        String[] pairs = new String[values.length + 4];
        pairs[0] = "device_ID";
        pairs[1] = device;
        pairs[2] = "time";
        pairs[3] = String.valueOf(System.currentTimeMillis() / 1000 - daysAgo * DAY);
        System.arraycopy(values, 0, pairs, 4, values.length);
        post(server, "device.reading", pairs);
    }

    /** Taps the row of a list, after the pause ButtonUtils asks, and gives the screen it opens once it has what it loads. */
    static Activity openRow(Activity screen, AbsListView list, int position) {
        FarmTestSupport.tapRow(list, position);
        FarmSteps.settle();
        Activity next = FarmTestSupport.next(screen);
        FarmSteps.settle();
        return next;
    }

    /** For each row of the list, whether its alarm icon shows ("1") or not ("0"). */
    static String alarms(ListView list, int icon) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append(list.getAdapter().getView(i, null, list).findViewById(icon).getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return sb.toString();
    }

    /**
     * Waits for the line screen's first poll and gives what its chart page gets through
     * window.android: the page, then each reading as value(s)@days ago (at +08:00).
     */
    static String chart(Activity line, String... getters) throws Exception {
        FarmTestSupport.idle(1000);
        FarmSteps.settle();
        WebView web = line.findViewById(R.id.tv_html);
        String url = shadowOf(web).getLastLoadedUrl();
        try (InputStream page = line.getAssets().open(url.replace("file:///android_asset/", ""))) {
            page.read();
        }
        Object js = shadowOf(web).getJavascriptInterface("android");
        Method size = null;
        Method item = null;
        for (Method m : js.getClass().getDeclaredMethods()) {
            m.setAccessible(true);
            if (m.getName().endsWith("InfoSize")) {
                size = m;
            } else if (m.getParameterCount() == 1) {
                item = m;
            }
        }
        LocalDate today = LocalDate.now(ZoneOffset.ofHours(8));
        List<String> readings = new ArrayList<>();
        for (int i = 0; i < (int) size.invoke(js); i++) {
            Object reading = item.invoke(js, i);
            StringBuilder sb = new StringBuilder();
            for (String getter : getters) {
                sb.append(sb.length() == 0 ? "" : "/").append(reading.getClass().getMethod(getter).invoke(reading));
            }
            long time = Long.parseLong((String) reading.getClass().getMethod("getTimeStamp").invoke(reading));
            LocalDate day = Instant.ofEpochSecond(time).atZone(ZoneOffset.ofHours(8)).toLocalDate();
            readings.add(sb + "@" + ChronoUnit.DAYS.between(day, today));
        }
        return url.substring(url.lastIndexOf('/') + 1) + " " + readings;
    }
}
