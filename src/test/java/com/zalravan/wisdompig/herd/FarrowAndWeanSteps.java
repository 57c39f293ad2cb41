package com.zalravan.wisdompig.herd;

import static com.zalravan.wisdompig.account.AccountSteps.text;
import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.datainput.BoarFiveInputActivity;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.FarmServer;
import server.Store;

/** What a user does on the sow record screens (farrowing, weaning): the sow list, a tab's pages, counters. */
final class FarrowAndWeanSteps {

    private FarrowAndWeanSteps() {
    }

    /** A sow of the farm in the state, in the first pen of the barn, with parity and live piglets. */
    static Store.Swine sow(FarmServer server, Store.Room room, Store.Variety breed, String mark, String state, int parity, int piglets) {
        Store.Swine sow = FarmSteps.pig(server, room, breed, "1", mark, state);
        sow.parity = parity;
        sow.pigNum = piglets;
        return sow;
    }

    /** The second pen of a barn. */
    static Store.Sty pen2(FarmServer server, Store.Room room) {
        return server.store.sties.stream().filter(s -> s.roomid.equals(room.roomid)).skip(1).findFirst().orElseThrow();
    }

    /** From the home tab: the data-input hub and the sow list its tile opens. */
    static Activity sowList(int tile) {
        Activity list = FarmSteps.open(FarmSteps.open(FarmSteps.openHome(), R.id.tv_home01), tile);
        FarmSteps.settle();
        return list;
    }

    /** Taps a sow of the list; gives the record screen it opens. */
    static ActivityController<BoarFiveInputActivity> openSow(Activity list, int index) {
        ListView sows = list.findViewById(R.id.lv_boar);
        FarmTestSupport.tapRow(sows, sows.getHeaderViewsCount() + index);
        ActivityController<BoarFiveInputActivity> input = start(list, BoarFiveInputActivity.class);
        FarmSteps.settle();
        return input;
    }

    /** Starts the activity the given one started last, keeping its controller (to pause and resume it). */
    static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " started " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().visible();
    }

    /** The view of a page (0 entry form, 1 history) of the tab whose pager has the id. */
    static View page(Activity screen, int pagerId, int page) {
        ViewPager pager = screen.findViewById(pagerId);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    /** Taps the history control of the tab whose pager has the id; gives the history list. */
    static ListView history(Activity screen, int pagerId, int listId) {
        View tab = (View) screen.findViewById(pagerId).getParent();
        tap(tab.findViewById(R.id.tv_control_right));
        FarmSteps.settle();
        return page(screen, pagerId, 1).findViewById(listId);
    }

    /** Taps the title of a history row and gives the edit screen it opens. */
    static <T extends Activity> ActivityController<T> openRow(Activity screen, ListView list, int index, Class<T> type) {
        tap(FarmTestSupport.row(list, index + list.getHeaderViewsCount()).findViewById(R.id.tv_title));
        ActivityController<T> edit = start(screen, type);
        FarmSteps.settle();
        return edit;
    }

    /** Types a number into a counter (AmountView) of the form. */
    static void count(View form, int id, int n) {
        AccountSteps.type(form.findViewById(id).findViewById(R.id.amount_et), String.valueOf(n));
    }

    static void type(View form, int id, String text) {
        AccountSteps.type(form.findViewById(id), text);
    }

    static String amount(View form, int id) {
        return text(form.findViewById(id), R.id.amount_et);
    }

    /** Unix seconds of a date's UTC midnight, as the forms send a picked date here. */
    static String stamp(java.time.LocalDate date) {
        return String.valueOf(date.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
    }

    /** The record's fields of the keys, joined by spaces. */
    static String fields(Store.Record record, String... keys) {
        StringBuilder sb = new StringBuilder();
        for (String k : keys) {
            sb.append(sb.length() == 0 ? "" : " ").append(record.fields.get(k));
        }
        return sb.toString();
    }
}
