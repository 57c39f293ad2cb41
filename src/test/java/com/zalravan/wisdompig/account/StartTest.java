/*
 * Tests the launcher screen and the first-run guide with no server. The launcher moves on after a
 * delay, so each test calls idle(1600) before reading the screen it started. On a fresh install
 * that screen is the guide, whose three pages lead to login and clear the first-run flag. For
 * later starts, routeOf sets the saved flags and returns the class the launcher opens.
 */
package com.zalravan.wisdompig.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.ChooseAppActivity;
import com.zalravan.wisdompig.activity.common.GuideActivity;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.activity.common.MainActivity;
import com.zalravan.wisdompig.activity.common.WelcomeActivity;
import com.zalravan.wisdompig.utils.SPutils;
import com.zalravan.wisdompig.widget.GuideViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import draririx.LiteMainAcitvity;

/** The launcher and the first-run guide. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        // No server is started in these tests, hence null.
        FarmTestSupport.stopServer(null);
    }

    /** A fresh install: the launcher opens the guide, whose last page opens the login screen. */
    @Test
    public void freshInstallPagesThroughGuideToLogin() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().visible().get();
        FarmTestSupport.idle(1600);
        GuideActivity guide = (GuideActivity) FarmTestSupport.next(welcome);
        GuideViewPager pager = guide.findViewById(R.id.pg_guide);
        // The guide has three pages; the first and the last are told apart by their images below.
        assertEquals(3, pager.getAdapter().getCount());

        // Tapping the first page starts nothing.
        FarmTestSupport.tap(page(pager, R.mipmap.guide));
        assertNull(shadowOf(guide).getNextStartedActivity());

        // Moving one page at a time to the last page puts it among the pager's children, which is
        // where page looks for it.
        pager.setCurrentItem(1, false);
        pager.setCurrentItem(2, false);
        FarmTestSupport.tap(page(pager, R.mipmap.guide2));
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Reaching login clears isFrist, so later starts skip the guide.
        assertFalse(SPutils.getBoolean(guide, "isFrist", true));
    }

    /** Later starts skip the guide and go where isLogin and choose_app_type point. */
    @Test
    public void laterStartsFollowLoginAndEdition() {
        // Without a login the launcher goes to login whatever the edition; logged in, "0" opens
        // the chooser, "1" the lite home and "2" the full main screen.
        assertEquals(LoginActivity.class, routeOf(false, "2"));
        assertEquals(ChooseAppActivity.class, routeOf(true, "0"));
        assertEquals(LiteMainAcitvity.class, routeOf(true, "1"));
        assertEquals(MainActivity.class, routeOf(true, "2"));
    }

    private static Class<?> routeOf(boolean isLogin, String appType) {
        Context context = RuntimeEnvironment.getApplication();
        // isFrist false skips the guide, so the launcher routes on the other two values.
        SPutils.setBoolean(context, "isFrist", false);
        SPutils.setBoolean(context, "isLogin", isLogin);
        SPutils.setString(context, "choose_app_type", appType);
        // The screen is not made visible; only the intent it starts is read.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        FarmTestSupport.idle(1600);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        try {
            // The started class is loaded by name so the tests compare classes.
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The guide page showing the given image. */
    private static View page(GuideViewPager pager, int image) {
        // Only pages the pager holds as children are searched, so the wanted page must be the
        // current one or next to it.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            if (shadowOf(page.getDrawable()).getCreatedFromResId() == image) {
                return page;
            }
        }
        throw new AssertionError("page not shown");
    }
}
