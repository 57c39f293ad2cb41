package com.zalravan.wisdompig.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.widget.TableFixHeaders;
import com.zalravan.wisdompig.widget.adapters.TableAdapter;

import java.util.ArrayList;
import java.util.List;

import server.FarmServer;
import server.Store;

/** What a farm's owner does on the livestock, calendar and reminder screens, and the records a farm has. */
final class CalendarSteps {
    static final long DAY = 86400L;

    private CalendarSteps() {
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * A record of the pig, made days ago, that moved it to the state it is in (as the record
     * endpoints leave it): a breeding found a weaned sow, a farrowing a pregnant one, a weaning a
     * lactating one.
     */
    static Store.Record record(FarmServer server, Store.Swine pig, String type, int daysAgo, String... fields) {
        Store.Record r = new Store.Record();
        r.id = server.store.newId();
        r.uniacid = pig.uniacid;
        r.type = type;
        r.swid = pig.swid;
        r.time = now() - daysAgo * DAY;
        r.before = pig.copy();
        r.before.state = "breed".equals(type) ? "10" : "delivery".equals(type) ? "5" : "wean".equals(type) ? "6" : pig.state;
        r.before.out = false;
        for (int i = 0; i < fields.length; i += 2) {
            r.fields.put(fields[i], fields[i + 1]);
        }
        server.store.records.add(r);
        pig.statetime = r.time;
        return r;
    }

    /** Pigs of a batch that died at the time, as its death record leaves the batch. */
    static void deaths(FarmServer server, Store.Batch batch, int n, long time) {
        Store.Record r = new Store.Record();
        r.id = server.store.newId();
        r.uniacid = batch.uniacid;
        r.type = "commercial";
        r.time = time;
        r.fields.put("batchid", batch.batchid);
        r.fields.put("state", "3");
        r.fields.put("die_out", "36");
        r.fields.put("number", String.valueOf(n));
        server.store.records.add(r);
        batch.num -= n;
        batch.deaths += n;
    }

    /** An open batch of the sort (3 suckling, 6 nursery, 8 growing, 7 fattening) in the barn, started days ago. */
    static Store.Batch batch(FarmServer server, Store.Room room, String sort, String number, int entered, int deaths, int daysAgo) {
        Store.Batch b = new Store.Batch();
        b.batchid = server.store.newId();
        b.uniacid = room.uniacid;
        b.sort = sort;
        b.stage = "3".equals(sort) ? "piggy" : "6".equals(sort) ? "conservate" : "8".equals(sort) ? "grown" : "fet";
        b.roomid = room.roomid;
        b.batchNum = number;
        b.entered = entered;
        b.deaths = deaths;
        b.num = entered - deaths;
        b.birthday = now() - daysAgo * DAY;
        b.birthEnd = b.birthday;
        b.createtime = b.birthday;
        server.store.batches.add(b);
        return b;
    }

    /** Taps the row of a list and gives the screen it opens. */
    static Activity openRow(Activity screen, ListView list, int position) {
        FarmTestSupport.tapRow(list, position);
        Activity next = FarmTestSupport.next(screen);
        FarmSteps.settle();
        return next;
    }

    /** The list of a calendar list screen (its only ListView). */
    static ListView list(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static ListView list(Activity screen) {
        return list(screen.findViewById(android.R.id.content));
    }

    /** The rows of a list screen's list, texts joined by "|"; none when the list is hidden. */
    static List<String> rows(Activity screen) {
        return FarmSteps.rowTexts(list(screen));
    }

    /** The cells of a stock table, a row each, joined by "|" (header row first). */
    static List<String> table(Activity screen) {
        TableFixHeaders table = screen.findViewById(R.id.table);
        TableAdapter adapter = table.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int r = -1; r < adapter.getRowCount(); r++) {
            StringBuilder sb = new StringBuilder();
            for (int c = -1; c < adapter.getColumnCount(); c++) {
                View cell = adapter.getView(r, c, null, table);
                sb.append(c < 0 ? "" : "|").append(((TextView) cell.findViewById(android.R.id.text1)).getText());
            }
            rows.add(sb.toString());
        }
        return rows;
    }

    /** The screen the given one started last, without starting it. */
    static String started(Activity screen) {
        return shadowOf(screen).peekNextStartedActivity().getComponent().getShortClassName();
    }
}
