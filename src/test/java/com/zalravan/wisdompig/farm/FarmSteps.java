package com.zalravan.wisdompig.farm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.common.MainActivity;

import org.robolectric.shadows.ShadowAlertDialog;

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

    /** Logs in, chooses the full edition and shows the home tab. */
    public static MainActivity openHome() {
        Activity choose = AccountSteps.logIn(PHONE, PASSWORD);
        AccountSteps.tap(choose, R.id.tv_submit_spec);
        MainActivity main = (MainActivity) FarmTestSupport.next(choose);
        ((ViewGroup) main.findViewById(R.id.bottom)).getChildAt(0).performClick();
        FarmTestSupport.idle(300);
        return main;
    }

    /** Taps a view and gives the screen it opens. */
    public static Activity open(Activity from, int id) {
        AccountSteps.tap(from, id);
        FarmTestSupport.idle(300);
        return FarmTestSupport.next(from);
    }

    /** Picks an entry of the list dialog that shows. */
    public static void pick(int index) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        FarmTestSupport.idle(200);
    }

    /** Answers the dialog that shows with its positive (true) or negative button. */
    public static void answer(boolean yes) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(yes ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        FarmTestSupport.idle(200);
    }

    /** Waits until the server's answer to what was just sent has come back. */
    public static void settle() {
        FarmTestSupport.idle(600);
    }
}
