package com.zalravan.wisdompig.farm;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.FarmServer;
import server.Store;

/** J17: the farm's barns and pens (in bulk and one by one), its breeds and its feeds, from the data-input hub. */
@RunWith(RobolectricTestRunner.class)
public class FarmSetupTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        FarmSteps.ownerWithFarm(server);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void barnsPensBreedsAndFeeds() {
        MainActivity main = FarmSteps.openHome();
        Activity hub = FarmSteps.open(main, R.id.tv_home01);

        Activity bulk = FarmSteps.open(FarmSteps.open(hub, R.id.ll_datapute_02), R.id.tv_right);
        tap(bulk, R.id.tv_select04);
        View row = ((ViewGroup) bulk.findViewById(R.id.ll_add)).getChildAt(0);
        ((TextView) row.findViewById(R.id.et_home)).setText("2");
        ((TextView) row.findViewById(R.id.et_home_livest)).setText("3");
        assertEquals("Added", tapForToast(bulk, R.id.my_bt));

        Activity single = FarmSteps.open(bulk, R.id.tv_right);
        tap(single, R.id.type);
        FarmSteps.pick(7);
        type(single, R.id.et_num, "1");
        type(single, R.id.et_single_num, "2");
        tap(single, R.id.my_bt);
        FarmSteps.settle();
        FarmSteps.answer(false);

        Activity barns = FarmSteps.open(hub, R.id.ll_datapute_02);
        FarmSteps.settle();
        ListView list = barns.findViewById(R.id.lv_lol);
        assertEquals("[Farrowing, Farrowing1 Bld, Farrowing2 Bld, Boar, Boar1 Bld]", rows(list).toString());
        list.performItemClick(null, 4, 0);
        Activity pens = FarmTestSupport.next(barns);
        FarmSteps.settle();
        ListView penList = pens.findViewById(R.id.lv_add_livestock);
        assertEquals("[Delete|1 pen, Delete|2 pen]", rowTexts(penList).toString());
        deleteRow(pens, penList, 1);
        assertEquals("[Delete|1 pen]", rowTexts(penList).toString());

        Activity breeds = FarmSteps.open(hub, R.id.ll_datapute_01);
        tap(breeds, R.id.tv_right);
        fillDialog("Duroc", "DU");
        FarmSteps.settle();
        assertEquals("[Delete|Duroc|DU]", rowTexts(breeds.findViewById(R.id.lv_add_variet)).toString());
        tap(breeds, R.id.tv_right);
        fillDialog("Duroc", "");
        FarmSteps.settle();
        assertEquals("This breed already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.varieties.size());

        Activity feeds = FarmSteps.open(hub, R.id.ll_datapute_03);
        tap(feeds, R.id.tv_right);
        fillDialog("Starter 1", "ACME Feed");
        FarmSteps.settle();
        Store.Feed feed = server.store.feeds.get(0);
        assertEquals("Starter 1 ACME Feed", feed.category + " " + feed.vendor);
        assertEquals(7, server.store.sties.size());
    }

    /** The first text of each row a list shows. */
    static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        for (String row : rowTexts(list)) {
            texts.add(row.split("\\|")[0]);
        }
        return texts;
    }

    /** The texts each row of a visible list shows, joined by "|". */
    static List<String> rowTexts(ListView list) {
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

    /** Taps the delete button of the row at index and confirms. */
    static void deleteRow(Activity screen, ListView list, int index) {
        View delete = list.getChildAt(index + list.getHeaderViewsCount()).findViewById(R.id.tv_delete);
        FarmTestSupport.idle(600);
        delete.performClick();
        FarmSteps.answer(true);
        FarmSteps.settle();
    }

    /** Types into the inputs of the dialog that shows and confirms it. */
    static void fillDialog(String... texts) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<EditText> inputs = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), inputs);
        for (int i = 0; i < texts.length; i++) {
            inputs.get(i).setText(texts[i]);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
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
}
