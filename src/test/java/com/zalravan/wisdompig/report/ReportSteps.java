package com.zalravan.wisdompig.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.widget.TableFixHeaders;
import com.zalravan.wisdompig.widget.adapters.TableAdapter;

import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.FarmServer;
import server.Store;

/** A farm's records as the record screens leave them, and what a user does on the report screens: tables, pickers, chart pages. */
final class ReportSteps {
    static final LocalDate TODAY = LocalDate.now(ZoneOffset.ofHours(8));
    /** A day four months back, a month of its own whatever today is. */
    static final LocalDate EARLIER = TODAY.minusMonths(4).withDayOfMonth(10);

    private ReportSteps() {
    }

    static long stamp(LocalDate day) {
        return day.atStartOfDay(ZoneOffset.ofHours(8)).toEpochSecond();
    }

    /** A record of the pig of the type on the day, with the fields given as key, value, ... */
    static Store.Record record(FarmServer server, Store.Swine pig, String type, LocalDate day, String... fields) {
        Store.Record r = new Store.Record();
        r.id = server.store.newId();
        r.uniacid = pig.uniacid;
        r.type = type;
        r.swid = pig.swid;
        r.time = stamp(day);
        r.fields.put("realname", "Li");
        for (int i = 0; i < fields.length; i += 2) {
            r.fields.put(fields[i], fields[i + 1]);
        }
        server.store.records.add(r);
        return r;
    }

    /** The sow's breeding by the boar from the state she was in (1 replacement, 7, 8, 9, 10 weaned). */
    static Store.Record breed(FarmServer server, Store.Swine sow, Store.Swine boar, LocalDate day, String was) {
        return record(server, sow, "breed", day, "firsttime", String.valueOf(stamp(day)), "sow_mark", sow.mark, "boar_mark", boar.mark,
                "before_state_value", was, "duetime", String.valueOf(stamp(day.plusDays(114))));
    }

    /** A litter of the parity: healthy, weak, stillborn, mummified, deformed; 1.5 kg a piglet. */
    static void litter(FarmServer server, Store.Swine sow, LocalDate day, int parity, int... n) {
        int total = n[0] + n[1] + n[2] + n[3] + n[4];
        record(server, sow, "delivery", day, "mark", sow.mark, "gestational_age", String.valueOf(parity), "healthy", "" + n[0], "weak", "" + n[1],
                "stillbirth", "" + n[2], "mummy", "" + n[3], "deformity", "" + n[4], "total", "" + total, "qualify", "" + (n[0] + n[1]),
                "weight", String.valueOf(total * 1.5), "average_weight", "1.50");
    }

    static void wean(FarmServer server, Store.Swine sow, LocalDate day, int qualify, int defective, String weight) {
        record(server, sow, "wean", day, "qualify", "" + qualify, "defective", "" + defective, "total", "" + (qualify + defective), "weight", weight);
    }

    /** From the home tab: the production hub. */
    static Activity hub() {
        return FarmSteps.open(FarmSteps.openHome(), R.id.tv_home07);
    }

    /** The title a screen shows. */
    static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Taps a view and gives the screen it opens once the server has answered. */
    static Activity open(Activity from, int id) {
        Activity screen = FarmSteps.open(from, id);
        FarmSteps.settle();
        return screen;
    }

    /** The cells a table shows, a row each (the header row first), joined by "|". */
    static List<String> table(Activity screen, int id) {
        TableFixHeaders table = screen.findViewById(id);
        TableAdapter adapter = table.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int r = -1; r < adapter.getRowCount(); r++) {
            StringBuilder sb = new StringBuilder();
            for (int c = -1; c < adapter.getColumnCount(); c++) {
                sb.append(c < 0 ? "" : "|").append(cell(table, r, c).getText());
            }
            rows.add(sb.toString());
        }
        return rows;
    }

    private static TextView cell(TableFixHeaders table, int row, int column) {
        View view = table.getAdapter().getView(row, column, null, table);
        return view.findViewById(android.R.id.text1);
    }

    /** Taps a cell of a table where the table shows it (its panes hold the cells row by row) and gives the screen it opens. */
    static Activity tapCell(Activity screen, int id, int row, int column) {
        TableFixHeaders table = screen.findViewById(id);
        ViewGroup pane = (ViewGroup) table.getChildAt(row < 0 ? (column < 0 ? 3 : 2) : (column < 0 ? 1 : 0));
        FarmTestSupport.tap(pane.getChildAt(row < 0 ? Math.max(column, 0) : column < 0 ? row : row * table.getAdapter().getColumnCount() + column));
        Activity next = FarmTestSupport.next(screen);
        FarmSteps.settle();
        return next;
    }

    /** Picks a year and month on the month picker that shows and confirms it. */
    static void pickMonth(LocalDate month) throws Exception {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup wheels = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        NumberPicker year = (NumberPicker) wheels.getChildAt(0);
        int was = year.getValue();
        year.setValue(month.getYear());
        // the month wheel follows the year as it does when the wheel turns
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) listener.get(year)).onValueChange(year, was, month.getYear());
        ((NumberPicker) wheels.getChildAt(1)).setValue(month.getMonthValue());
        FarmTestSupport.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Chooses the range on the two date fields of a report: the start field chains to the end picker. */
    static void pickDays(Activity screen, LocalDate from, LocalDate to) {
        FarmTestSupport.tap(screen.findViewById(R.id.left_time));
        FarmSteps.pickDate(from.getYear(), from.getMonthValue(), from.getDayOfMonth());
        FarmSteps.pickDate(to.getYear(), to.getMonthValue(), to.getDayOfMonth());
        FarmSteps.settle();
    }

    /** Chooses the months on the two month fields of a report. */
    static void pickMonths(Activity screen, LocalDate from, LocalDate to) throws Exception {
        FarmTestSupport.tap(screen.findViewById(R.id.left_time));
        pickMonth(from);
        pickMonth(to);
        FarmSteps.settle();
    }

    /**
     * The page a chart view loaded, checked against the interface the screen gave it: every method
     * the page calls on window.android, and every getter it calls on what they return, is one a page
     * can call (marked @JavascriptInterface). Gives the interface, to read what the page draws.
     */
    static Object page(Activity screen, int id, String asset) throws Exception {
        WebView web = screen.findViewById(id);
        assertEquals("file:///android_asset/product/" + asset, shadowOf(web).getLastLoadedUrl());
        Object android = shadowOf(web).getJavascriptInterface("android");
        String html;
        try (InputStream in = screen.getAssets().open("product/" + asset)) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<Class<?>> items = new ArrayList<>();
        for (Method m : android.getClass().getDeclaredMethods()) {
            items.add(m.getReturnType());
        }
        Matcher calls = Pattern.compile("android\\.(\\w+)\\(").matcher(html);
        while (calls.find()) {
            assertTrue(asset + " calls " + calls.group(1), offers(android.getClass(), calls.group(1)));
        }
        Matcher getters = Pattern.compile("(?:item|head)\\.(get\\w+)\\(").matcher(html);
        while (getters.find()) {
            boolean offered = false;
            for (Class<?> item : items) {
                offered |= offers(item, getters.group(1));
            }
            assertTrue(asset + " reads " + getters.group(1), offered);
        }
        return android;
    }

    private static boolean offers(Class<?> type, String name) {
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        for (Method m : type.getDeclaredMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    /** Calls a method of a screen's page interface, as the page does. */
    @SuppressWarnings("unchecked")
    static <T> T call(Object android, String method, Object... args) throws Exception {
        for (Method m : android.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return (T) m.invoke(android, args);
            }
        }
        throw new AssertionError("no method " + method);
    }
}
