/*
 * Seeds an owner with a farm and a fixed invitation code, plus a second account without a farm. It
 * then logs the worker in, binds it to the owner through the info screen, and logs the owner in to
 * see the worker as staff. The binding is checked on the worker's info screen and farm list, and
 * on the owner's staff list and detail. The remark is written on the remarks screen, handed back
 * to the detail screen as a result and checked in the server store.
 */
package com.zalravan.wisdompig.my;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static com.zalravan.wisdompig.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;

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

import server.FarmServer;
import server.Store;

/** A second account binds the owner's invitation code and works on the owner's farm; the owner sees it under staff and gives it a remark. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {
    /**
     * The worker's phone serves as both login name and mobile, and is expected in the owner's
     * staff row.
     */
    private static final String WORKER = "13700137000";

    private FarmServer server;
    /**
     * The worker's store record, read at the end to check that the owner's remark was saved on it.
     */
    private Store.User worker;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.User owner = server.store.user(FarmSteps.ownerWithFarm(server).owner);
        // A fixed code lets the test type it, in lower case too.
        owner.invite_code = "K7P2QX";
        worker = server.store.addUser(WORKER, "worker123");
        worker.mobile = WORKER;
        worker.realname = "Han Mei";
        worker.company = "Han Family Farm";
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void aBoundAccountIsStaffWithItsRemark() {
        Activity workerMain = MySteps.logInToMy(WORKER, "worker123").get();
        // with no farm of his own the My tab's guide shows first; its button opens the farm list, and he comes back
        tap(workerMain.getWindow().getDecorView().findViewById(R.id.iv_guide10));
        // The farm list the guide started is taken here and not used further.
        FarmTestSupport.next(workerMain);
        assertEquals(workerMain.getString(R.string.no_frame_pig), tapForToast(workerMain, R.id.ll_my02));
        ActivityController<? extends Activity> infoScreen = MySteps.open(workerMain, R.id.rl_01);
        Activity info = infoScreen.get();
        Activity bind = MySteps.open(info, R.id.ll_my08).get();
        type(bind, R.id.et_infor, "NOPE42");
        assertEquals("Unknown invitation code", tapForToast(bind, R.id.tv_submit));
        // The lower-case form of the owner's code is accepted, so binding ignores case.
        type(bind, R.id.et_infor, "k7p2qx");
        assertEquals("Bound", tapForToast(bind, R.id.tv_submit));
        MySteps.back(infoScreen);
        assertEquals("Green Farm Co", text(info, R.id.tv_bind));
        // Once bound, tapping the bind row again gives a toast that names the bound company
        // between my_16 and my_17.
        assertEquals(info.getString(R.string.my_16) + "Green Farm Co" + info.getString(R.string.my_17), tapForToast(info, R.id.ll_my08));
        // the main screen still knows no farm of the account and offers the farm list, which now holds the owner's
        MySteps.tab(workerMain, 0);
        FarmSteps.closeHomeGuide(workerMain);
        tap(workerMain, R.id.ll_center_top);
        FarmSteps.answer(true);
        Activity farms = MySteps.start(workerMain).get();
        FarmSteps.settle();
        assertEquals("[North]", FarmSteps.rows(farms.findViewById(R.id.lv_look_fram)).toString());

        Activity ownerMain = MySteps.logInToMy(FarmSteps.PHONE, FarmSteps.PASSWORD).get();
        Activity staff = MySteps.open(ownerMain, R.id.ll_my02).get();
        FarmSteps.settle();
        ListView list = staff.findViewById(R.id.lv_staff);
        assertEquals("[Han Mei|" + WORKER + "]", FarmSteps.rowTexts(list).toString());
        // The first row after the list's headers is the worker's.
        FarmTestSupport.tapRow(list, list.getHeaderViewsCount());
        ActivityController<? extends Activity> detailScreen = MySteps.start(staff);
        Activity detail = detailScreen.get();
        assertEquals("Han Mei North", text(detail, R.id.tv_staff_name) + " " + text(detail, R.id.tv_pig));
        Activity remarks = MySteps.open(detail, R.id.ll_my01).get();
        // An empty remark is refused with the my_27 toast before a real one is saved.
        assertEquals(remarks.getString(R.string.my_27), tapForToast(remarks, R.id.tv_submit));
        type(remarks, R.id.et_remarks, "Feeds the sows");
        assertEquals("Saved", tapForToast(remarks, R.id.tv_submit));
        MySteps.result(detail, remarks);
        assertEquals("Feeds the sows", text(detail, R.id.tv_remaks));
        assertEquals("Feeds the sows", worker.remark);
    }
}
