package com.zalravan.wisdompig.store;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.circle.CircleSteps;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.FarmServer;

/**
 * J42: the store from the main screen's title: the goods, a good (its options must be chosen), the cart,
 * check-out, the delivery addresses (adding one stops at the region, which the screen offers no way to
 * pick) and the orders with an order's details. Nothing is bought: the app sends no order.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private static final String PHONE = "13900000031";

    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        CircleSteps.farmer(server, PHONE, "Ann Li");
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void theStoreLeadsToAGoodTheCartCheckOutAddressesAndOrders() {
        Activity main = CircleSteps.logIn(PHONE, 0).get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_left).getVisibility());
        Activity store = CircleSteps.open(main, R.id.tv_left);
        FarmSteps.settle();
        GridView goods = store.findViewById(R.id.gv_goods_list);
        assertEquals(13, goods.getAdapter().getCount());

        goods.performItemClick(null, 0, 0);
        Activity good = CircleSteps.start(store).get();
        assertEquals("Product details", title(good));
        tap(good, R.id.add_my_car);
        PopupWindow options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Button ok = (Button) ((ViewGroup) options.getContentView()).getChildAt(2);
        ok.performClick();
        assertEquals("Please choose", ShadowToast.getTextOfLatestToast());
        options.dismiss();

        Activity cart = CircleSteps.open(good, R.id.rl_my_shoping_car);
        assertEquals("Shopping cart 10", title(cart) + " " + ((ListView) cart.findViewById(R.id.lv_my_car)).getAdapter().getCount());
        Activity order = CircleSteps.open(cart, R.id.shoping_now);
        assertEquals("Confirm order", title(order));
        ListView lines = order.findViewById(R.id.lv_order);
        FarmTestSupport.idle(600);
        lines.getAdapter().getView(0, null, lines).performClick();
        Activity addresses = CircleSteps.start(order).get();
        assertEquals("Delivery addresses", title(addresses));
        ListView list = addresses.findViewById(R.id.lv_receipt);
        assertEquals("[Default address|Edit, Set as default|Edit]", FarmSteps.rowTexts(list).subList(0, 2).toString());
        FarmTestSupport.idle(600);
        list.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        assertEquals("Edit delivery address", title(CircleSteps.start(addresses).get()));

        Activity add = CircleSteps.open(addresses, R.id.tv_submit);
        assertEquals("Add delivery address", title(add));
        assertEquals("Please enter the recipient name", tapForToast(add, R.id.tv_submit));
        type(add, R.id.et_name, "Ann Li");
        type(add, R.id.et_phone, "13900000031");
        type(add, R.id.et_no, "518000");
        type(add, R.id.et_detailed_addr, "8 River Rd");
        assertEquals("Please select a region", tapForToast(add, R.id.tv_submit));

        Activity orders = CircleSteps.open(store, R.id.img_sort);
        assertEquals("My orders", title(orders));
        ListView rows = orders.findViewById(R.id.lv_content);
        assertEquals(3, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        rows.performItemClick(null, 1, 1);
        Activity info = CircleSteps.start(orders).get();
        assertEquals("Order details", title(info));
    }
}
