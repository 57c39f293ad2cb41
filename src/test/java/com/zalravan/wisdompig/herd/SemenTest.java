/*
 * Walks one boar's semen collection through add, grade, history, edit and delete on Robolectric
 * screens backed by a local FarmServer, checking the stored record after each save. The entry form
 * and its history live in one activity whose ActivityController is kept, so it can be paused while
 * an edit or delete screen is open and resumed to reload the history. fill types the six measured
 * values in a fixed order; the grade label follows from them and the colour and smell buttons.
 * openRow and start open whatever activity the app started, and semen finds the saved record.
 */
package com.zalravan.wisdompig.herd;

import static com.zalravan.wisdompig.account.AccountSteps.text;
import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.Map;

import server.FarmServer;
import server.Store;

/** A boar's semen collection from the data-input hub: add, see its grade in the history, edit, delete. */
@RunWith(RobolectricTestRunner.class)
public class SemenTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.Farm farm = FarmSteps.ownerWithFarm(server);
        Store.Variety landrace = FarmSteps.variety(server, farm, "Landrace");
        // S001 sits in a replacement barn and is not offered in the boar list.
        FarmSteps.pig(server, FarmSteps.barn(server, farm, "Replacement", "1", 1), landrace, "1", "S001", "1");
        FarmSteps.pig(server, FarmSteps.barn(server, farm, "Boar", "1", 1), landrace, "2", "B001", "1");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void addGradeEditAndDeleteACollection() {
        // Home, then tab tv_home01, then tile ll_datapute_06; settle lets the list load from the
        // server.
        Activity boars = FarmSteps.open(FarmSteps.open(FarmSteps.openHome(), R.id.tv_home01), R.id.ll_datapute_06);
        FarmSteps.settle();
        ListView list = boars.findViewById(R.id.lv_semen);
        // marks reduces each row to its ear tag, so only the boar B001 is listed.
        assertEquals("[B001]", marks(list));
        // Tapping at the header count selects the first data row.
        FarmTestSupport.tapRow(list, list.getHeaderViewsCount());
        // Built through start so the same controller can pause and resume this screen later.
        ActivityController<?> host = start(boars);
        Activity boar = host.get();

        // Values go into the six fields in the order of fill's id table, starting with volume 200
        // ml.
        fill(boar, "200", "0.75", "2.5", "8", "80", "2");
        tap(boar, R.id.rb_color_normal);
        tap(boar, R.id.rb_smell_normal);
        assertEquals("Good", text(boar, R.id.tv_grade));
        assertEquals("Saved", tapForToast(boar, R.id.my_bt));
        // A successful save clears the form for the next collection.
        assertEquals("", text(boar, R.id.semen_amount_ml));
        Map<String, String> stored = semen().fields;
        // Volume, vitality and the last field are stored as typed (200, 0.75, 2); grade, colour
        // and smell are stored as codes.
        assertEquals("19 13 13 200 0.75 2", stored.get("adopt_level") + " " + stored.get("color") + " "
                + stored.get("smell") + " " + stored.get("adopt_precise") + " " + stored.get("dynamic") + " " + stored.get("number"));

        // the app's language setting (LAUGAGE) is "0", Chinese, until changed in the settings
        tap(boar, R.id.tv_control_right);
        FarmSteps.settle();
        // lv_senem is the history list's id as spelled in the layout; its rows show the grade in
        // Chinese text.
        ListView history = boar.findViewById(R.id.lv_senem);
        assertEquals("[Collection date:" + LocalDate.now() + "|Grade:良好|Volume:200ml|Colour:正常]",
                FarmSteps.rowTexts(history).toString());

        Activity edit = openRow(host, history);
        assertEquals("200 Good", text(edit, R.id.semen_amount_ml) + " " + text(edit, R.id.tv_grade));
        // These values give Excellent, and the stored level code moves from 19 to 18.
        fill(edit, "260", "0.85", "3.2", "4", "90", "3");
        assertEquals("Excellent", text(edit, R.id.tv_grade));
        assertEquals("Saved", tapForToast(edit, R.id.my_bt));
        assertTrue(edit.isFinishing());
        stored = semen().fields;
        assertEquals("18 260 3", stored.get("adopt_level") + " " + stored.get("adopt_precise") + " " + stored.get("number"));
        // Resuming the paused host reloads the history with the edited row.
        host.resume();
        FarmSteps.settle();
        assertEquals("[Collection date:" + LocalDate.now() + "|Grade:优秀|Volume:260ml|Colour:正常]",
                FarmSteps.rowTexts(history).toString());

        Activity delete = openRow(host, history);
        tap(delete, R.id.tv_right);
        FarmSteps.answer(true);
        FarmSteps.settle();
        assertTrue(delete.isFinishing());
        // No record of type semen is left in the store.
        assertTrue(server.store.records.stream().noneMatch(r -> "semen".equals(r.type)));
        host.resume();
        FarmSteps.settle();
        assertEquals("[]", FarmSteps.rowTexts(history).toString());
    }

    /**
     * Pairs values with the six ids by position; fewer than six values throws
     * ArrayIndexOutOfBoundsException, and extra ones are ignored.
     */
    private static void fill(Activity screen, String... values) {
        int[] ids = {R.id.semen_amount_ml, R.id.vitality, R.id.density, R.id.senenbad, R.id.senen03_norm, R.id.senen04_fen};
        for (int i = 0; i < ids.length; i++) {
            type(screen, ids[i], values[i]);
        }
    }

    /** Taps the first history row's date, as the user opens a record; the host is paused meanwhile. */
    private static Activity openRow(ActivityController<?> host, ListView history) {
        // Opens a record by tapping the date title of the first data row, past any header rows.
        tap(FarmTestSupport.row(history, history.getHeaderViewsCount()).findViewById(R.id.tv_title));
        // Paused as it would be when the record screen covers it, so a later resume makes it
        // reload.
        host.pause();
        Activity edit = start(host.get()).get();
        FarmSteps.settle();
        return edit;
    }

    /** Starts the activity the given one started, keeping its controller so it can be paused and resumed. */
    private static ActivityController<?> start(Activity from) {
        // Takes the next intent the given activity started, to build the same screen the app asked
        // for.
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // Builds that class with the same intent and runs it through setup to visible.
            return org.robolectric.Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().visible();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion rather than as a checked exception.
            throw new AssertionError(e);
        }
    }

    private Store.Record semen() {
        // First record of type semen, or an AssertionError when there is none.
        return server.store.records.stream().filter(r -> "semen".equals(r.type)).findFirst().orElseThrow(AssertionError::new);
    }

    private static String marks(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (String row : FarmSteps.rowTexts(list)) {
            // Finds the first S or B followed by three digits, such as B001; a row without one is
            // kept whole.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[SB]\\d{3}").matcher(row);
            // Commas go between entries only, since the separator is skipped while the builder is
            // still empty.
            sb.append(sb.length() == 0 ? "" : ", ").append(m.find() ? m.group() : row);
        }
        return "[" + sb + "]";
    }
}
