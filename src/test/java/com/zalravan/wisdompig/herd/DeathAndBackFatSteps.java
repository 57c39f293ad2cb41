package com.zalravan.wisdompig.herd;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

/** Steps on the record screens of the breeding herd (death or cull, back fat) that the death and back-fat tests share. */
final class DeathAndBackFatSteps {

    private DeathAndBackFatSteps() {
    }

    /** Taps the row at index of a pig or record list and gives the screen it opens. */
    static Activity openRow(Activity screen, ListView list, int index) {
        FarmTestSupport.tapRow(list, list.getHeaderViewsCount() + index);
        Activity next = FarmTestSupport.next(screen);
        FarmSteps.settle();
        return next;
    }

    /** Taps the title line of the row at index of a history list and gives the edit screen it opens. */
    static Activity openHistoryRow(Activity screen, ListView list, int index) {
        FarmTestSupport.tap(FarmTestSupport.row(list, list.getHeaderViewsCount() + index).findViewById(R.id.tv_title));
        Activity next = FarmTestSupport.next(screen);
        FarmSteps.settle();
        return next;
    }

    /** The view of the shown fragment of the class on a record screen (its other tabs are there too, hidden). */
    static View page(Activity screen, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
