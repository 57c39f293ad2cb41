/*
 * Tests the owner's farm list. The owner adds a second farm with region, contact and picture, and
 * switches the main screen to it. The test checks that the current farm lists first and its detail
 * has no Delete. After switching back, it edits the second farm, deletes it and restores it from
 * the recycle bin, checking the server's farm record and the locally stored farm list after each
 * step.
 */
package com.zalravan.wisdompig.my;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static com.zalravan.wisdompig.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.global.Type;
import com.zalravan.wisdompig.utils.UserInforUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.FarmServer;
import server.Store;

/** The owner adds a second farm, switches to it and back, edits it, deletes it and recovers it from the recycle bin. */
@RunWith(RobolectricTestRunner.class)
public class FarmsTest {
    private FarmServer server;
    private Store.Farm north;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        // The owner's seeded farm is North, the first on the list.
        north = FarmSteps.ownerWithFarm(server);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void aSecondFarmIsAddedSwitchedToDeletedAndRecovered() {
        ActivityController<? extends Activity> mainScreen = MySteps.logInToMy(FarmSteps.PHONE, FarmSteps.PASSWORD);
        Activity main = mainScreen.get();
        ActivityController<? extends Activity> farmsScreen = MySteps.open(main, R.id.ll_my01);
        FarmSteps.settle();
        ListView farms = farmsScreen.get().findViewById(R.id.lv_look_fram);
        assertEquals("[North]", FarmSteps.rows(farms).toString());

        Activity add = MySteps.open(farmsScreen.get(), R.id.tv_right).get();
        // The add screen's right button opens a location screen, where the address picker sits.
        Activity location = MySteps.open(add, R.id.tv_right).get();
        tap(location, R.id.tv_select_addr);
        MySteps.pickRegion(2, 1);
        assertEquals("广东省深圳市福田区", text(location, R.id.tv_select_addr));
        // Submitting without a name is refused with the please_input_frame_name toast.
        assertEquals(add.getString(R.string.please_input_frame_name), tapForToast(add, R.id.tv_submit));
        type(add, R.id.et_name, "South");
        type(add, R.id.et_addr, "8 River Rd");
        type(add, R.id.et_describe, "Nursery farm");
        type(add, R.id.et_person, "Han Mei");
        type(add, R.id.et_person_phone, "13800138000");
        // A second region is picked on the add screen itself; that is the one saved.
        tap(add, R.id.ll_my02);
        MySteps.pickRegion(2, 0);
        assertEquals("广东省广州市天河区", text(add, R.id.tv_select_addr));
        tap(add, R.id.iv_gv_add);
        MySteps.pickPicture(add, "farm.jpg");
        tap(add, R.id.tv_submit);
        FarmSteps.settle();
        // Declines the dialog after creating the farm, and the add screen closes.
        FarmSteps.answer(false);
        assertTrue(add.isFinishing());
        // The new farm gets id "2" in the store.
        Store.Farm south = server.store.farms.get("2");
        // The region is stored both as names and as ids.
        assertEquals("South 广东省 广州市 天河区 440000 440100 Han Mei 13800138000", south.name + " " + south.province + " " + south.city
                + " " + south.country + " " + south.provinceid + " " + south.cityid + " " + south.account + " " + south.tel);
        // The picture is stored as an attachment under the farm's head.
        assertEquals(4, server.store.attachments.get(south.head).length);
        MySteps.back(farmsScreen);
        assertEquals("[North, South|广州市天河区8 River Rd]", FarmSteps.rowTexts(farms).toString());

        // the main screen takes the new farm in and switches to it: its row comes first, and the current farm has no Delete
        MySteps.back(mainScreen);
        // Switching sets the global farm id and the main title to the new farm.
        switchFarm(main, 1);
        assertEquals(south.uniacid + " South", Type.UNIACID + " " + text(main, R.id.tv_title));
        MySteps.back(farmsScreen);
        // The current farm lists first.
        assertEquals("[South, North]", FarmSteps.rows(farms).toString());
        FarmTestSupport.tapRow(farms, 0);
        Activity current = MySteps.start(farmsScreen.get()).get();
        // The current farm's detail hides the right button, so it cannot be deleted.
        assertEquals(View.GONE, current.findViewById(R.id.tv_right).getVisibility());

        switchFarm(main, 0);
        MySteps.back(farmsScreen);
        FarmTestSupport.tapRow(farms, 1);
        Activity detail = MySteps.start(farmsScreen.get()).get();
        tap(detail, R.id.ll_addr_select);
        MySteps.pickRegion(3, 1);
        // The region changes on the server as soon as it is picked, with no save tap, as the store
        // check below shows.
        assertEquals("绵阳市涪城区", text(detail, R.id.tv_addr));
        tap(detail, R.id.iv_gv_add);
        MySteps.pickPicture(detail, "south.jpg");
        assertEquals("四川省 绵阳市 涪城区 510700 4", south.province + " " + south.city + " " + south.country + " " + south.cityid
                + " " + server.store.attachments.get(south.head).length);
        tap(detail, R.id.tv_right);
        // Deleting asks for confirmation; the farm is marked deleted, not removed.
        FarmSteps.answer(true);
        FarmSteps.settle();
        assertTrue(detail.isFinishing() && south.deleted);
        // The switch back to North held, so deleting South leaves North current.
        assertEquals(north.uniacid, Type.UNIACID);

        MySteps.tab(main, 4);
        Activity bin = MySteps.open(main, R.id.ll_my06).get();
        FarmSteps.settle();
        ListView deleted = bin.findViewById(R.id.lv_delete_fram);
        // The bin row carries restore and permanent delete, and shows the region just picked.
        assertEquals("[Restore|Delete permanently|South|四川省绵阳市涪城区8 River Rd]", FarmSteps.rowTexts(deleted).toString());
        // The locally kept farm list holds only North while South is deleted.
        assertEquals(1, UserInforUtils.getHogpenInfo(bin).size());
        tap(FarmTestSupport.row(deleted, 0).findViewById(R.id.ll_recovery));
        FarmSteps.settle();
        assertEquals("Recovered", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", FarmSteps.rowTexts(deleted).toString());
        // After the restore both farms are kept locally again.
        assertEquals(2, UserInforUtils.getHogpenInfo(bin).size());
        MySteps.back(farmsScreen);
        assertEquals("[North, South]", FarmSteps.rows(farms).toString());
    }

    /** Picks a farm in the home tab's title list. */
    private static void switchFarm(Activity main, int index) {
        MySteps.tab(main, 0);
        tap(main, R.id.ll_center_top);
        // The title list is a popup held in a private field, read by reflection to tap its rows.
        PopupWindow popup = ReflectionHelpers.getField(main, "popupWindow");
        FarmTestSupport.tapRow(popup.getContentView().findViewById(R.id.lv_boar_pop), index);
        FarmSteps.settle();
    }
}
