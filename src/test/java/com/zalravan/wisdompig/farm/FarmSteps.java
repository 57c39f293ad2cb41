package com.zalravan.wisdompig.farm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.common.MainActivity;
import com.zalravan.wisdompig.widget.SwipeListLayout;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;

import java.util.List;

import server.FarmServer;
import server.Store;

/** What a farm's owner does from the start: log in to the full edition, open the home tab's areas, answer dialogs. */
public final class FarmSteps {
    public static final String PHONE = "13912345678";
    public static final String PASSWORD = "secret123";

    private FarmSteps() {
    }

    /** An owner with one farm on the server, as the account and farm screens leave them. */
    public static Store.Farm ownerWithFarm(FarmServer server) {
        Store.User owner = server.store.addUser(PHONE, PASSWORD);
        owner.company = "Green Farm Co";
        Store.Farm farm = server.store.addFarm(owner.uid);
        farm.name = "North";
        return farm;
    }

    /** A barn of the type (its English name) with pens 1..pens. */
    public static Store.Room barn(FarmServer server, Store.Farm farm, String type, String number, int pens) {
        Store.Room room = new Store.Room();
        room.roomid = server.store.newId();
        room.uniacid = farm.uniacid;
        room.category = type;
        room.type = Store.barnType(type);
        room.piggery = number;
        server.store.rooms.add(room);
        for (int i = 1; i <= pens; i++) {
            Store.Sty sty = new Store.Sty();
            sty.styid = server.store.newId();
            sty.roomid = room.roomid;
            sty.pigsty = String.valueOf(i);
            server.store.sties.add(sty);
        }
        return room;
    }

    /** The first pen of a barn. */
    public static Store.Sty pen(FarmServer server, Store.Room room) {
        for (Store.Sty sty : server.store.sties) {
            if (sty.roomid.equals(room.roomid)) {
                return sty;
            }
        }
        throw new AssertionError("no pen");
    }

    public static Store.Variety variety(FarmServer server, Store.Farm farm, String name) {
        Store.Variety v = new Store.Variety();
        v.varid = server.store.newId();
        v.uniacid = farm.uniacid;
        v.name = name;
        server.store.varieties.add(v);
        return v;
    }

    /** A pig of the sex ("1" sow, "2" boar) in the state, in the first pen of the barn, born a year ago. */
    public static Store.Swine pig(FarmServer server, Store.Room room, Store.Variety variety, String sex, String mark, String state) {
        Store.Swine pig = new Store.Swine();
        pig.swid = server.store.newId();
        pig.uniacid = room.uniacid;
        pig.sex = sex;
        pig.mark = mark;
        pig.state = state;
        pig.varid = variety.varid;
        pig.roomid = room.roomid;
        pig.styid = pen(server, room).styid;
        pig.statetime = System.currentTimeMillis() / 1000 - 86400 * 10;
        pig.birthday = pig.statetime - 86400 * 355;
        server.store.swine.add(pig);
        return pig;
    }

    /** Logs in, chooses the full edition and shows the home tab. */
    public static MainActivity openHome() {
        Activity choose = AccountSteps.logIn(PHONE, PASSWORD);
        AccountSteps.tap(choose, R.id.tv_submit_spec);
        MainActivity main = (MainActivity) FarmTestSupport.next(choose);
        AccountSteps.tap(((ViewGroup) main.findViewById(R.id.bottom)).getChildAt(0));
        return main;
    }

    /** Steps through the nine pages of the home tab's first-use guide (an account with no farm sees it) by their buttons. */
    public static void closeHomeGuide(Activity main) {
        int[] pages = {R.id.iv_guide01, R.id.iv_guide02, R.id.iv_guide03, R.id.iv_guide04, R.id.iv_guide05,
                R.id.iv_guide06, R.id.iv_guide07, R.id.iv_guide08, R.id.iv_guide09};
        for (int page : pages) {
            AccountSteps.tap(main.getWindow().getDecorView().findViewById(page));
        }
    }

    /** Taps a view and gives the screen it opens. */
    public static Activity open(Activity from, int id) {
        AccountSteps.tap(from, id);
        return FarmTestSupport.next(from);
    }

    /** Picks an entry of the list dialog that shows. */
    public static void pick(int index) {
        FarmTestSupport.tapRow(ShadowAlertDialog.getLatestAlertDialog().getListView(), index);
    }

    /** Answers the dialog that shows with its positive (true) or negative button. */
    public static void answer(boolean yes) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        AccountSteps.tap(dialog.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE));
    }

    /** Types a code into the scanner the screen opened and hands the result back to it. */
    public static void scan(Activity caller, String code) {
        FarmTestSupport.settle();
        Intent started = shadowOf(caller).peekNextStartedActivity();
        Activity scanner = FarmTestSupport.next(caller);
        AccountSteps.type(scanner, R.id.et_code, code);
        AccountSteps.tap(scanner, R.id.tv_sure);
        shadowOf(caller).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        settle();
    }

    /** Sets the date picker that shows to a date and confirms it. */
    public static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month - 1, day);
        AccountSteps.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Waits until the server's answer to what was just sent has come back. */
    public static void settle() {
        FarmTestSupport.settle();
    }

    /** The first text of each row a list shows. */
    public static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        for (String row : rowTexts(list)) {
            texts.add(row.split("\\|")[0]);
        }
        return texts;
    }

    /** The texts each row of a visible list shows, joined by "|". */
    public static List<String> rowTexts(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        int end = adapter == null || !list.isShown() ? 0 : adapter.getCount() - list.getFooterViewsCount();
        for (int i = list.getHeaderViewsCount(); i < end; i++) {
            StringBuilder sb = new StringBuilder();
            texts(adapter.getView(i, null, list), sb);
            if (sb.length() > 0) {
                rows.add(sb.substring(1));
            }
        }
        return rows;
    }

    private static void texts(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append('|').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** Taps the delete button of the row at index (a swipe row slid open to the left first) and confirms. */
    public static void deleteRow(Activity screen, ListView list, int index) {
        View row = FarmTestSupport.row(list, index + list.getHeaderViewsCount());
        View delete = row.findViewById(R.id.tv_delete);
        if (delete.getParent() instanceof SwipeListLayout) {
            FarmTestSupport.swipe(row, -delete.getWidth());
        }
        AccountSteps.tap(delete);
        FarmSteps.answer(true);
        FarmSteps.settle();
    }

    /** Types into the inputs of the dialog that shows and confirms it. */
    public static void fillDialog(String... texts) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<EditText> inputs = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), inputs);
        for (int i = 0; i < texts.length; i++) {
            FarmTestSupport.type(inputs.get(i), texts[i]);
        }
        AccountSteps.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    private static void collect(View view, List<EditText> inputs) {
        if (view instanceof EditText) {
            inputs.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), inputs);
            }
        }
    }

    /** Comes back to a screen (a list, an archive, the home screen) from one it opened, as the system does: it pauses and resumes. */
    public static void backTo(ActivityController<?> screen) {
        screen.pause().resume();
        settle();
    }

    /** Comes back to a screen as the system would when the one above it closes: it pauses and resumes. */
    public static void backTo(Activity screen) {
        try {
            Method pause = Activity.class.getDeclaredMethod("performPause");
            Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
            pause.setAccessible(true);
            resume.setAccessible(true);
            pause.invoke(screen);
            resume.invoke(screen, false, "back");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }
}
