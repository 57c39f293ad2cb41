package com.zalravan.wisdompig.immune;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.function.Supplier;

import server.FarmServer;
import server.Store;

/** What the user does on the immunisation screens (the home tab's immunisation tile and its five rows). */
final class ImmuneSteps {
    static final ZoneOffset ZONE = ZoneOffset.ofHours(8);

    private ImmuneSteps() {
    }

    /** Logs in and opens the immunisation menu from the home tab. */
    static Activity menu() {
        return FarmSteps.open(FarmSteps.openHome(), R.id.tv_home05);
    }

    /** Opens a row of the immunisation menu (0 vaccines, 1 plan, 2 routine, 3 emergency, 4 history), loaded. */
    static Activity row(Activity menu, int index) {
        FarmTestSupport.tapRow(menu.findViewById(R.id.lv_remind), index);
        Activity screen = FarmTestSupport.next(menu);
        FarmSteps.settle();
        return screen;
    }

    /** The view of a page of a five-tab screen (0 piglets ... 4 replacement pigs). */
    static View page(Activity screen, int index) {
        return ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + index).getView();
    }

    static List<String> rows(View page) {
        return FarmSteps.rowTexts(page.findViewById(R.id.sucking_listView));
    }

    /** Scrolls a list to a row, taps the view with the id in it and waits for what it does. */
    static void tapInRow(ListView list, int index, int id) {
        FarmTestSupport.tap(FarmTestSupport.row(list, index + list.getHeaderViewsCount()).findViewById(id));
        FarmSteps.settle();
    }

    /** Taps the row at a list position (headers counted) once it shows, and gives the screen it opens. */
    static Activity openRow(Activity from, ListView list, int position) {
        FarmTestSupport.waitUntil(() -> list.getAdapter() != null && position < list.getAdapter().getCount() - list.getFooterViewsCount());
        FarmTestSupport.tapRow(list, position);
        return FarmTestSupport.next(from);
    }

    /** Does what opens a dialog (after the server's answer) and waits until it shows. */
    static void opens(Runnable action) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        FarmTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    /** Waits until what the screen shows is as expected (the server answers while the looper runs). */
    static void shows(String expected, Supplier<Object> shown) {
        try {
            FarmTestSupport.waitUntil(() -> expected.equals(String.valueOf(shown.get())));
        } catch (AssertionError e) {
            assertEquals(expected, String.valueOf(shown.get()));
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now(ZONE).toString();
    }

    /** A vaccine the vaccine settings added. */
    static Store.Vaccine vaccine(FarmServer server, Store.Farm farm, String name, String vendor) {
        Store.Vaccine v = new Store.Vaccine();
        v.vacid = server.store.newId();
        v.uniacid = farm.uniacid;
        v.name = name;
        v.vendor = vendor;
        server.store.vaccines.add(v);
        return v;
    }

    /** A plan item the plan settings added today. */
    static Store.Plan plan(FarmServer server, Store.Vaccine v, String group, int type, String time, String dose) {
        Store.Plan p = new Store.Plan();
        p.immid = server.store.newId();
        p.uniacid = v.uniacid;
        p.vacid = v.vacid;
        p.name = v.name;
        p.group = group;
        p.type = type;
        p.time = time;
        p.dose = dose;
        p.settime = now();
        server.store.plans.add(p);
        return p;
    }

    /** A routine immunisation of one pig recorded on a day (as the routine entry leaves it), with the pig's record. */
    static Store.Immunisation given(FarmServer server, Store.Plan p, Store.Swine pig, LocalDate day, String uid, String batchno) {
        Store.Immunisation w = new Store.Immunisation();
        w.wid = server.store.newId();
        w.uniacid = p.uniacid;
        w.immid = p.immid;
        w.vacid = p.vacid;
        w.name = p.name;
        w.type = String.valueOf(p.type);
        w.group = p.group;
        w.time = day.atStartOfDay(ZONE).toEpochSecond();
        w.due = day.toString();
        w.immuneTime = p.time;
        w.dose = p.dose;
        w.uid = uid;
        w.batchno = batchno;
        w.num = 1;
        w.mark = pig.mark;
        w.settled.add(p.immid + "|P" + pig.swid + "|" + pig.statetime);
        server.store.immunisations.add(w);
        Store.Record r = new Store.Record();
        r.id = server.store.newId();
        r.uniacid = p.uniacid;
        r.type = "immune";
        r.swid = pig.swid;
        r.time = w.time;
        r.fields.put("wid", w.wid);
        r.fields.put("immid", r.id);
        r.fields.put("type", w.type);
        r.fields.put("imm_time", day.toString());
        r.fields.put("immune_name", w.name);
        r.fields.put("immune_dose", w.dose);
        r.fields.put("batchno", batchno);
        server.store.records.add(r);
        return w;
    }
}
