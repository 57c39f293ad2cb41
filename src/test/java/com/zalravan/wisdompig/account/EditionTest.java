/*
 * Drives the edition chooser reached by logging in against a test server started fresh for each
 * test, and checks where each choice leads. Each test seeds the server's store with users, farms,
 * swine or batches before logging in. It then walks the screens with AccountSteps and reads the
 * outcome from the views, the store and the saved preferences. The full edition either passes
 * through the company form for an owner without a company or, for a farm worker, opens the main
 * screen directly. The lite edition opens the lite home on the user's simple farm.
 */
package com.zalravan.wisdompig.account;

import static com.zalravan.wisdompig.account.AccountSteps.logIn;
import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.MainActivity;
import com.zalravan.wisdompig.activity.my.CompanyAddActivity;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.utils.UserInforUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

import draririx.LiteMainAcitvity;
import server.FarmServer;
import server.Store;

/** Choose the edition; a new owner adds the first company on the way to the full edition. */
@RunWith(RobolectricTestRunner.class)
public class EditionTest {
    /**
     * The one account every test logs in with; setUp registers it with the password the tests
     * type.
     */
    private static final String PHONE = "13912345678";

    private FarmServer server;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        // The user record is kept so tests can seed farms for it and read back what the company
        // form stored on it.
        user = server.store.addUser(PHONE, "secret123");
    }

    @After
    public void tearDown() {
        // Stops the server started in setUp, so each test runs against its own.
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void fullEditionAddsTheCompanyAndOpensMain() throws Exception {
        Activity choose = logIn(PHONE, "secret123");
        tap(choose, R.id.tv_submit_spec);
        CompanyAddActivity company = (CompanyAddActivity) FarmTestSupport.next(choose);
        type(company, R.id.et_company_name, "Green Farm Co");
        type(company, R.id.et_name, "Li Lei");
        type(company, R.id.et_phone, PHONE);
        type(company, R.id.et_addr, "1 Farm Road");
        // Every field is filled except the licence picture, so the first submit is refused on that
        // check alone.
        assertEquals(company.getString(R.string.please_input_company_picture), tapForToast(company, R.id.tv_submit));

        ViewGroup pictures = company.findViewById(R.id.tv_phoneView);
        // Tapping the last child of the picture row starts an activity for a result, which is
        // answered below with a file instead of being shown.
        tap(pictures.getChildAt(pictures.getChildCount() - 1));
        File licence = new File(company.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(licence)) {
            // The stored attachment is later checked to have this same length of 4.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Hands the started intent back as RESULT_OK with the file's URI, as the picking screen
        // would.
        shadowOf(company).receiveResult(shadowOf(company).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(licence)));
        tap(company, R.id.tv_submit);
        // The confirm dialog appears only after the submit is processed, hence the wait before its
        // positive button is tapped.
        FarmTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));

        MainActivity main = (MainActivity) FarmTestSupport.next(company);
        FarmTestSupport.settle();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.app_name), ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Green Farm Co", user.company);
        assertEquals("Li Lei", user.realname);
        // The user's license field holds the key of the uploaded attachment, whose 4 bytes are the
        // ones written above.
        assertEquals(4, server.store.attachments.get(user.license).length);
        assertTrue(SPutils.getBoolean(main, "isLogin", false));
        // "2" marks the full edition; the lite test expects "1", and StartTest routes each value
        // to its main screen.
        assertEquals("2", SPutils.getString(main, "choose_app_type", "0"));
    }

    /** A worker of a farm: the main screen asks for the permission and counts the farm's herd. */
    @Test
    public void workerOpensMainWithPermissionAndHerd() {
        Store.User owner = server.store.addUser("13800000000", "owner1234");
        Store.Farm farm = server.store.addFarm(owner.uid);
        farm.name = "North";
        // The user joins the owner's farm as a member with the permission daily_input, which the
        // main screen is expected to save.
        farm.members.put(user.uid, "daily_input");
        user.agentid = owner.uid;
        // Three swine plus the 11 piglets of the batch below make the total of 14 the test waits
        // for; exactly one of them is shown as lactating.
        herd(farm, "1", "5");
        herd(farm, "1", "6");
        herd(farm, "2", "1");
        Store.Batch piglets = new Store.Batch();
        piglets.uniacid = farm.uniacid;
        piglets.num = 11;
        piglets.date = LocalDate.now().toString();
        server.store.batches.add(piglets);

        Activity choose = logIn(PHONE, "secret123");
        // A worker of a farm is not sent through the company form and goes straight to the main
        // screen.
        tap(choose, R.id.tv_submit_spec);
        MainActivity main = (MainActivity) FarmTestSupport.next(choose);
        TextView total = main.findViewById(R.id.tv_total);
        // The counts arrive after the screen opens, so the test waits for the total rather than
        // reading it at once.
        FarmTestSupport.waitUntil(() -> "14".equals(total.getText().toString()));
        assertEquals("North", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_lactation)).getText().toString());
        assertEquals("daily_input", UserInforUtils.getPermission(main));
    }

    /** The lite edition opens on the user's lite farm and shows its head count. */
    @Test
    public void liteEditionOpensOnTheLiteFarm() {
        Store.Farm lite = server.store.addFarm(user.uid);
        // The farm is simple and already initialised, with 3 + 40 head, the 43 the lite home must
        // show.
        lite.simple = true;
        lite.init = true;
        lite.herd.put("back", 3);
        lite.herd.put("fet", 40);

        Activity choose = logIn(PHONE, "secret123");
        // The lite button is tapped only once this per-user flag is saved, which happens after
        // login without the test doing anything.
        FarmTestSupport.waitUntil(() -> SPutils.getBoolean(choose, "lite_init_data" + user.uid, false));
        tap(choose, R.id.tv_submit_lite);
        LiteMainAcitvity home = (LiteMainAcitvity) FarmTestSupport.next(choose);
        TextView number = home.findViewById(R.id.pig_number);
        FarmTestSupport.waitUntil(() -> "43".equals(number.getText().toString()));
        assertEquals("1", SPutils.getString(home, "choose_app_type", "0"));
    }

    /**
     * Adds one swine of the given sex and state to the farm's herd in the store.
     */
    private void herd(Store.Farm farm, String sex, String state) {
        Store.Swine pig = new Store.Swine();
        pig.uniacid = farm.uniacid;
        pig.sex = sex;
        pig.state = state;
        // statetime is the current time in epoch seconds.
        pig.statetime = System.currentTimeMillis() / 1000;
        server.store.swine.add(pig);
    }
}
