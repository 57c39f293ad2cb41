package com.zalravan.wisdompig.herd;

import android.app.Activity;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import java.util.List;

import server.FarmServer;
import server.Store;

/** What the user does on the breeding-herd record screens (tiles 07-13 of the data-input hub and their tabs). */
final class BreedingSteps {

    private BreedingSteps() {
    }

    /** Logs in and opens the data-input hub from the home tab. */
    static Activity hub() {
        return FarmSteps.open(FarmSteps.openHome(), R.id.tv_home01);
    }

    /** Opens the record list of a data-input tile and gives it, with the sows it offers loaded. */
    static Activity sowList(Activity hub, int tile) {
        Activity list = FarmSteps.open(hub, tile);
        FarmSteps.settle();
        return list;
    }

    static ListView sows(Activity list) {
        return list.findViewById(R.id.lv_boar);
    }

    /** Taps a row of the record list and gives the record screen it opens. */
    static Activity openSow(Activity list, int index) {
        ListView sows = sows(list);
        FarmTestSupport.tapRow(sows, index + sows.getHeaderViewsCount());
        Activity input = FarmTestSupport.next(list);
        FarmSteps.settle();
        return input;
    }

    /** Shows a page of a tab's pager (0 entry, 1 history) and waits for what it loads. */
    static void page(ViewPager pager, int page) {
        pager.setCurrentItem(page, false);
        FarmSteps.settle();
    }

    static List<String> history(ViewPager pager, int listId) {
        return FarmSteps.rowTexts(pager.findViewById(listId));
    }

    /** Taps the title of a history row and gives the edit screen it opens, loaded. */
    static Activity openRecord(Activity input, ViewPager pager, int listId, int index) {
        ListView list = pager.findViewById(listId);
        FarmTestSupport.tap(FarmTestSupport.row(list, index + list.getHeaderViewsCount()).findViewById(R.id.tv_title));
        Activity edit = FarmTestSupport.next(input);
        FarmSteps.settle();
        return edit;
    }

    /** Picks an entry of the list dialog that shows and confirms it (the boar and person pickers). */
    static void pickAndConfirm(int index) {
        FarmSteps.settle();
        FarmSteps.pick(index);
        FarmSteps.answer(true);
    }

    static Store.Swine pig(FarmServer server, String mark) {
        return server.store.swine.stream().filter(s -> s.mark.equals(mark)).findFirst().orElseThrow(AssertionError::new);
    }

    /** The second pen of a barn. */
    static Store.Sty secondPen(FarmServer server, Store.Room room) {
        return server.store.sties.stream().filter(s -> s.roomid.equals(room.roomid)).skip(1).findFirst().orElseThrow(AssertionError::new);
    }
}
