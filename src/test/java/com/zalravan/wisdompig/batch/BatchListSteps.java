package com.zalravan.wisdompig.batch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.commodityManager.CommodityManagerActivity;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import server.FarmServer;
import server.Store;

/** Fixtures and steps of the fattening-batch screens: batches, farrowings, the batch list's tabs and pop-ups. */
final class BatchListSteps {
    private static final Map<String, String> STAGES = Map.of("3", "piggy", "6", "conservate", "8", "grown", "7", "fet");

    private BatchListSteps() {
    }

    /** Unix seconds of a date's midnight in the phone's zone, as the app sends a picked date. */
    static long stamp(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The number the app gives a batch: yyyyMMdd of the first birth, _MMdd of the last, then the barn's label. */
    static String number(LocalDate first, LocalDate last, Store.Room room) {
        return first.format(DateTimeFormatter.BASIC_ISO_DATE) + "_" + last.format(DateTimeFormatter.ofPattern("MMdd"))
                + room.category + room.piggery + " Bld";
    }

    /** An open batch of the sort in the barn, of pigs born on the day, with the owner in charge. */
    static Store.Batch batch(FarmServer server, Store.Farm farm, Store.Room room, String sort, LocalDate born, int num, double weight) {
        Store.Batch b = new Store.Batch();
        b.batchid = server.store.newId();
        b.uniacid = farm.uniacid;
        b.sort = sort;
        b.stage = STAGES.get(sort);
        b.roomid = room.roomid;
        b.batchNum = number(born, born, room);
        b.num = num;
        b.entered = num;
        b.weight = weight;
        b.birthday = stamp(born);
        b.birthEnd = b.birthday;
        b.createtime = System.currentTimeMillis() / 1000 - 86400;
        b.date = born.toString();
        b.uid = farm.owner;
        server.store.batches.add(b);
        return b;
    }

    /** A farrowing in the barn on the day, as the farrowing form stores it: live piglets, all born, their weight. */
    static Store.Record farrowing(FarmServer server, Store.Room room, LocalDate day, int live, int total, double weight) {
        Store.Record r = new Store.Record();
        r.id = server.store.newId();
        r.uniacid = room.uniacid;
        r.type = "delivery";
        r.time = stamp(day);
        r.fields.put("birthtime", String.valueOf(r.time));
        r.fields.put("roomid", room.roomid);
        r.fields.put("qualify", String.valueOf(live));
        r.fields.put("healthy", String.valueOf(live));
        r.fields.put("total", String.valueOf(total));
        r.fields.put("weight", String.valueOf(weight));
        server.store.records.add(r);
        return r;
    }

    /** From the home tab, the batch list ("Market pigs") on its first tab; its controller, to leave it and come back. */
    static ActivityController<CommodityManagerActivity> openBatches() {
        Activity home = FarmSteps.openHome();
        AccountSteps.tap(home, R.id.tv_home03);
        FarmTestSupport.idle(300);
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<CommodityManagerActivity> manager = Robolectric.buildActivity(CommodityManagerActivity.class, intent).setup().visible();
        FarmSteps.settle();
        return manager;
    }

    /** The batch list of a tab (0 suckling piglets, 1 nursery, 2 growing, 3 fattening) of the batch list screen. */
    static ListView list(Activity manager, int tab) {
        ViewPager pager = manager.findViewById(R.id.vp_home);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.lv_commodity);
    }

    /** The view of the tab's page (its totals line and list). */
    static View page(Activity manager, int tab) {
        ViewPager pager = manager.findViewById(R.id.vp_home);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    /** Whether a list has laid out its first row, so that a user can see and tap it. */
    static boolean rowShown(ListView list) {
        FarmTestSupport.idle(100);
        View row = row(list, 0);
        return row != null && row.getHeight() > 0;
    }

    /** Taps a view inside the row at index of a list (headers not counted). */
    static void tapInRow(ListView list, int index, int id) {
        FarmTestSupport.tap(FarmTestSupport.row(list, list.getHeaderViewsCount() + index).findViewById(id));
    }

    /** Taps the row at index of a list. */
    static void tapRow(ListView list, int index) {
        FarmTestSupport.tapRow(list, list.getHeaderViewsCount() + index);
    }

    /** The view of the row at index (headers not counted), if it is laid out; the list may have scrolled past its header. */
    private static View row(ListView list, int index) {
        return list.getChildAt(list.getHeaderViewsCount() + index - list.getFirstVisiblePosition());
    }

    /** Starts the screen the given one opened last, keeping its controller to leave it and come back. */
    static ActivityController<Activity> start(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            @SuppressWarnings("unchecked")
            ActivityController<Activity> screen = (ActivityController<Activity>) Robolectric.buildActivity(type, intent).setup().visible();
            FarmSteps.settle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks the entry of the pop-up list that shows (the add icon's pop-up, the batch type pop-up). */
    static void popUp(int index) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        ListView entries = content instanceof ListView ? (ListView) content : content.findViewById(R.id.lv_boar_pop);
        FarmTestSupport.tapRow(entries, index);
    }

    /** The custom dialog that shows last (the move-on dialog). */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text a view of a screen, page or dialog shows. */
    static String text(Object root, int id) {
        View view = root instanceof Activity ? ((Activity) root).findViewById(id)
                : root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
        return ((android.widget.TextView) view).getText().toString();
    }

    /** Picks an entry of the list dialog that shows and waits for the toast the server's answer brings; gives its text. */
    static String pickForToast(int index) {
        int before = ShadowToast.shownToastCount();
        FarmSteps.pick(index);
        FarmTestSupport.waitUntil(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }
}
