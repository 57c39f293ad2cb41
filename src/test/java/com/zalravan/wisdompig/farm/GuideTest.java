package com.zalravan.wisdompig.farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.account.AccountSteps;
import com.zalravan.wisdompig.activity.my.AddPigFarmActivity;
import com.zalravan.wisdompig.activity.my.LookPigFarmActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.FarmServer;
import server.Store;

/** The first-use guides of a new owner with no farm yet: each page names its entry and its button goes on. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    private FarmServer server;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.User owner = server.store.addUser(FarmSteps.PHONE, FarmSteps.PASSWORD);
        owner.company = "Green Farm Co";
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    @Test
    public void guidesStepThroughToTheFirstFarm() {
        Activity choose = AccountSteps.logIn(FarmSteps.PHONE, FarmSteps.PASSWORD);
        AccountSteps.tap(choose, R.id.tv_submit_spec);
        Activity main = FarmTestSupport.next(choose);
        FarmTestSupport.idle(300);
        // the me tab's guide points at farm management and opens it
        close(main, R.id.iv_guide10);
        Activity farms = FarmTestSupport.next(main);
        assertEquals(LookPigFarmActivity.class, farms.getClass());
        FarmTestSupport.idle(300);
        close(farms, R.id.iv_guide11);
        assertEquals(AddPigFarmActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(farms).getNextStartedActivity().getComponent().getClassName());

        // the home tab's guide names each of its nine areas in turn
        FarmTestSupport.tap(((ViewGroup) main.findViewById(R.id.bottom)).getChildAt(0));
        FarmSteps.closeHomeGuide(main);
        assertNull(main.getWindow().getDecorView().findViewById(R.id.iv_guide09));
        assertEquals("Data input", ((TextView) main.findViewById(R.id.tv_home01)).getText().toString());
    }

    /** Taps the button of the guide page that shows. */
    private static void close(Activity screen, int button) {
        FarmTestSupport.tap(screen.getWindow().getDecorView().findViewById(button));
    }
}
