package com.zalravan.wisdompig.batch;

import static com.zalravan.wisdompig.account.AccountSteps.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.farm.FarmSteps;

import java.time.LocalDate;
import java.time.ZoneId;

import server.FarmServer;
import server.Store;

/** What a user does on the batch screens: the batch list's tabs, a batch's archive, its operation forms and histories. */
final class BatchArchiveSteps {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private BatchArchiveSteps() {
    }

    /** An open batch of the stage (sort 3/6/8/7) in the barn, born days ago, of the farm's owner, as a batch screen leaves it. */
    static Store.Batch batch(FarmServer server, Store.Farm farm, Store.Room room, String sort, String number, int num, double weight, int days) {
        Store.Batch b = new Store.Batch();
        b.batchid = server.store.newId();
        b.uniacid = room.uniacid;
        b.sort = sort;
        b.stage = sort.equals("3") ? "piggy" : sort.equals("6") ? "conservate" : sort.equals("8") ? "grown" : "fet";
        b.roomid = room.roomid;
        b.batchNum = number;
        b.num = num;
        b.entered = num;
        b.weight = weight;
        LocalDate born = LocalDate.now(ZONE).minusDays(days);
        b.birthday = born.atStartOfDay(ZONE).toEpochSecond();
        b.birthEnd = b.birthday;
        b.createtime = LocalDate.now(ZONE).minusDays(10).atStartOfDay(ZONE).toEpochSecond() + server.store.batches.size();
        b.date = LocalDate.now(ZONE).minusDays(10).toString();
        b.uid = farm.owner;
        b.state = "0";
        server.store.batches.add(b);
        return b;
    }

    /** A record of the batch (state 1 in, 2 out, 3 death, 4 feed) days ago, as the operation forms leave it; more: key, value, ... */
    static Store.Record record(FarmServer server, Store.Batch b, String state, int days, int number, String weight, String... more) {
        Store.Record r = new Store.Record();
        r.id = server.store.newId();
        r.uniacid = b.uniacid;
        r.type = "commercial";
        r.time = LocalDate.now(ZONE).minusDays(days).atStartOfDay(ZONE).toEpochSecond();
        r.fields.put("comid", r.id);
        r.fields.put("batchid", b.batchid);
        r.fields.put("sort", b.sort);
        r.fields.put("state", state);
        r.fields.put("commer_time", String.valueOf(r.time));
        r.fields.put("number", String.valueOf(number));
        r.fields.put("weight", weight);
        r.fields.put("goal_batchid", b.batchid);
        for (int i = 0; i + 1 < more.length; i += 2) {
            r.fields.put(more[i], more[i + 1]);
        }
        server.store.records.add(r);
        return r;
    }

    /** The record's fields of the keys, joined by spaces. */
    static String fields(Store.Record r, String... keys) {
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            sb.append(sb.length() == 0 ? "" : " ").append(r.fields.get(k));
        }
        return sb.toString();
    }

    /** The date of days ago as the app shows it. */
    static String day(int days) {
        return LocalDate.now(ZONE).minusDays(days).toString();
    }

    /** From the home tab: the batch list ("Market pigs") on the tab (tv_yong, tv_commodity, tv_fatten, tv_finish). */
    static Activity batches(int tab) {
        return batches(FarmSteps.openHome(), tab);
    }

    static Activity batches(Activity home, int tab) {
        Activity manager = FarmSteps.open(home, R.id.tv_home03);
        FarmSteps.settle();
        FarmTestSupport.tap(manager.findViewById(tab));
        FarmSteps.settle();
        return manager;
    }

    /** The view of a pager's page (its fragment's view). */
    static View page(View root, int pagerId, int page) {
        ViewPager pager = root.findViewById(pagerId);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    /** The batch list of the batch list's tab that shows. */
    static ListView batchList(Activity manager) {
        ViewPager pager = manager.findViewById(R.id.vp_home);
        return page(manager.getWindow().getDecorView(), R.id.vp_home, pager.getCurrentItem()).findViewById(R.id.lv_commodity);
    }

    /** Taps the row at index of a list and gives the screen it opens. */
    static Activity openRow(Activity screen, ListView list, int index) {
        FarmTestSupport.tapRow(list, list.getHeaderViewsCount() + index);
        Activity next = FarmTestSupport.next(screen);
        FarmSteps.settle();
        return next;
    }

    /** Taps the item at index of a screen's bottom bar. */
    static void bottom(Activity screen, int index) {
        FarmTestSupport.tap(((ViewGroup) screen.findViewById(R.id.bottom)).getChildAt(index));
        FarmSteps.settle();
    }

    /** Taps a bottom-bar item of the archive and gives the operation screen it opens. */
    static Activity operation(Activity archive, int index) {
        bottom(archive, index);
        Activity op = FarmTestSupport.next(archive);
        FarmSteps.settle();
        return op;
    }

    /** The root view of the fragment of the class that the screen holds. */
    static View fragment(Activity screen, Class<? extends Fragment> type) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the left (add form) or right (history) control of a top control inside root. */
    static void control(View root, int control) {
        FarmTestSupport.tap(root.findViewById(R.id.tv_top_control).findViewById(control));
        FarmSteps.settle();
    }

    /** Types a number into a counter (AmountView) of a form. */
    static void count(View form, int id, int n) {
        AccountSteps.type(form.findViewById(id).findViewById(R.id.amount_et), String.valueOf(n));
    }

    static String amount(View form, int id) {
        return text(form.findViewById(id), R.id.amount_et);
    }

    /** Comes back to a screen it started for a result when that one closes: hands it the result, then resumes it. */
    static void returnTo(Activity screen, Activity closed) {
        shadowOf(screen).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        FarmSteps.backTo(screen);
    }
}
