package com.zalravan.wisdompig.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.widget.NumberPickerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import draririx.LiteMainAcitvity;

/** What a lite-edition user does: open the lite home, enter a quick record, turn a picker wheel, read a grid. */
final class LiteSteps {

    private LiteSteps() {
    }

    /** Taps the lite edition on the edition chooser; the home screen, kept to be paused and resumed. */
    @SuppressWarnings("unchecked")
    static ActivityController<LiteMainAcitvity> chooseLite(Activity choose) {
        AccountSteps.tap(choose, R.id.tv_submit_lite);
        return (ActivityController<LiteMainAcitvity>) start(choose);
    }

    /** Starts the activity the given one started last, keeping its controller. */
    static ActivityController<? extends Activity> start(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible();
            FarmSteps.settle();
            return screen;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Enters a quick record on the open "Today's entry" panel: the herd cell, + or -, the number and a
     * remark (typed while the keyboard shows), then OK on it and on the dialog that follows.
     */
    static void record(LiteMainAcitvity home, int herd, boolean more, String number, String remark) {
        AbsListView cells = home.findViewById(R.id.input_gv);
        FarmTestSupport.tapRow(cells, herd);
        AccountSteps.tap(home, more ? R.id.tv_add_td : R.id.tv_sub_td);
        AccountSteps.type(home, R.id.edit_number, number);
        AccountSteps.tap(home, R.id.add_bz);
        home.hasShow(true);
        AccountSteps.type(home, R.id.cache_edit, remark);
        home.hasShow(false);
        AccountSteps.tap(home, R.id.rl_ok);
        FarmSteps.settle();
    }

    /** The numbers a grid of the home screen shows, in its order. */
    static String counts(Activity screen, int grid) {
        AbsListView view = screen.findViewById(grid);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            View cell = view.getAdapter().getView(i, null, view);
            sb.append(sb.length() == 0 ? "" : " ").append(((TextView) cell.findViewById(R.id.tvs_up)).getText());
        }
        return sb.toString();
    }

    /** Taps the row so many rows below the middle one of a picker wheel, which turns it there. */
    static void turn(NumberPickerView wheel, int rows) {
        FarmTestSupport.reach(wheel);
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        FarmTestSupport.idle(500);
    }
}
