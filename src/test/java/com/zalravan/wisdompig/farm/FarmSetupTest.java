/*
 * Builds a farm's barns, pens, breeds and feeds through the data-input hub, against a server
 * holding one owner and an empty farm, and checks the results both on screen and in the store. The
 * single test runs in order: a bulk barn entry, a single barn entry, the barn listing with one pen
 * deleted, breed entry with its two validation toasts, and finally a feed entry. The closing sty
 * count sums the pens left by the earlier steps.
 */
package com.zalravan.wisdompig.farm;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.FarmServer;
import server.Store;

/** The farm's barns and pens (in bulk and one by one), its breeds and its feeds, from the data-input hub. */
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
        // The bulk row's inputs are 2 and 3, which yield Farrowing1 and Farrowing2 in the later
        // listing.
        type(row.findViewById(R.id.et_home), "2");
        type(row.findViewById(R.id.et_home_livest), "3");
        assertEquals("Added", tapForToast(bulk, R.id.my_bt));

        Activity single = FarmSteps.open(bulk, R.id.tv_right);
        tap(single, R.id.type);
        // Index 7 of the type list gives the barn the later listing shows under Boar, with number
        // 1 and 2 pens.
        FarmSteps.pick(7);
        type(single, R.id.et_num, "1");
        type(single, R.id.et_single_num, "2");
        tap(single, R.id.my_bt);
        FarmSteps.settle();
        // Answers the dialog that follows the single save with its negative button.
        FarmSteps.answer(false);

        Activity barns = FarmSteps.open(hub, R.id.ll_datapute_02);
        FarmSteps.settle();
        ListView list = barns.findViewById(R.id.lv_lol);
        assertEquals("[Farrowing, Farrowing1 Bld, Farrowing2 Bld, Boar, Boar1 Bld]", FarmSteps.rows(list).toString());
        // Position 4 is the "Boar1 Bld" row asserted just above.
        FarmTestSupport.tapRow(list, 4);
        Activity pens = FarmTestSupport.next(barns);
        FarmSteps.settle();
        ListView penList = pens.findViewById(R.id.lv_add_livestock);
        assertEquals("[Delete|1 pen, Delete|2 pen]", FarmSteps.rowTexts(penList).toString());
        // Deletes index 1, the "2 pen" row, which leaves a single pen.
        FarmSteps.deleteRow(pens, penList, 1);
        assertEquals("[Delete|1 pen]", FarmSteps.rowTexts(penList).toString());

        Activity breeds = FarmSteps.open(hub, R.id.ll_datapute_01);
        tap(breeds, R.id.tv_right);
        // Both fields blank is rejected with a toast asking for the name.
        FarmSteps.fillDialog("", "");
        assertEquals("Please enter Breed name", ShadowToast.getTextOfLatestToast());
        FarmSteps.fillDialog("Duroc", "DU");
        FarmSteps.settle();
        assertEquals("[Delete|Duroc|DU]", FarmSteps.rowTexts(breeds.findViewById(R.id.lv_add_variet)).toString());
        tap(breeds, R.id.tv_right);
        // A second "Duroc" is refused, so the store keeps the one breed added above.
        FarmSteps.fillDialog("Duroc", "");
        FarmSteps.settle();
        assertEquals("This breed already exists", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.varieties.size());

        Activity feeds = FarmSteps.open(hub, R.id.ll_datapute_03);
        tap(feeds, R.id.tv_right);
        FarmSteps.fillDialog("Starter 1", "ACME Feed");
        FarmSteps.settle();
        Store.Feed feed = server.store.feeds.get(0);
        // The dialog's two inputs become the feed's category and vendor, in that order.
        assertEquals("Starter 1 ACME Feed", feed.category + " " + feed.vendor);
        // 7 pens remain: two bulk barns of 3 pens each, plus 2 for the single barn, less the one
        // deleted.
        assertEquals(7, server.store.sties.size());
    }
}
