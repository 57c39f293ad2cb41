/*
 * Walks the My tab's help, about, feedback, password, language and log-out paths for the seeded
 * owner in one session. Screens are opened from the main or settings activity with MySteps, and
 * each change is checked on screen and in the FarmServer store or the app's shared preferences.
 * Switching the language restarts the main screen, so the test picks up the newly started activity
 * and selects the My tab again before each check. The default locale is saved before the test and
 * put back after it, because the test replaces it.
 */
package com.zalravan.wisdompig.my;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static com.zalravan.wisdompig.account.AccountSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.LocaleList;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.activity.common.LoginActivity;
import com.zalravan.wisdompig.farm.FarmSteps;
import com.zalravan.wisdompig.utils.SPutils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Locale;

import server.FarmServer;
import server.Store;

/** Help and about, feedback with a picture, the password with a wrong and the right current one, both languages, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private FarmServer server;
    private Store.User owner;
    /**
     * The default locale at set-up; tearDown restores it because the test sets the default
     * LocaleList to Chinese.
     */
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        locale = Locale.getDefault();
        server = FarmTestSupport.startServer();
        owner = server.store.user(FarmSteps.ownerWithFarm(server).owner);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
        LocaleList.setDefault(new LocaleList(locale));
    }

    @Test
    public void helpFeedbackPasswordLanguageAndLogOut() throws Exception {
        Activity main = MySteps.logInToMy(FarmSteps.PHONE, FarmSteps.PASSWORD).get();
        WebView help = MySteps.open(main, R.id.ll_my04).get().findViewById(R.id.tv_html);
        assertEquals("file:///android_asset/help/help.html", shadowOf(help).getLastLoadedUrl());
        // Reading the asset checks that the loaded URL points at a real file with content, since
        // the WebView's last URL alone says nothing about the asset.
        try (InputStream page = main.getAssets().open("help/help.html")) {
            assertTrue(page.read() > 0);
        }
        Activity settings = MySteps.open(main, R.id.ll_my05).get();
        Activity about = MySteps.open(settings, R.id.ll_set03).get();
        assertTrue(text(about, R.id.tv_version).startsWith(about.getString(R.string.app_name)));

        Activity feedback = MySteps.open(settings, R.id.ll_set02).get();
        // Submitting with nothing filled in gives the my_10 toast; the first stored feedback
        // checked below is the filled-in one.
        assertEquals(feedback.getString(R.string.my_10), tapForToast(feedback, R.id.tv_submit));
        tap(feedback, R.id.tv_feed02);
        type(feedback, R.id.editText, "The scale shows 0 kg");
        ViewGroup pictures = feedback.findViewById(R.id.tv_phone);
        // The last child of the picture row is tapped to open the picker, which pickPicture then
        // answers.
        tap(pictures.getChildAt(pictures.getChildCount() - 1));
        MySteps.pickPicture(feedback, "scale.jpg");
        tap(feedback, R.id.tv_submit);
        FarmSteps.settle();
        FarmSteps.answer(true);
        Store.Feedback sent = server.store.feedback.get(0);
        // The expected 4 is the byte count of the file pickPicture wrote, so the stored image is
        // the picked one.
        assertEquals("Problem The scale shows 0 kg 4", sent.category + " " + sent.suggestion + " "
                + server.store.attachments.get(sent.images.get(0)).length);
        assertEquals("", text(feedback, R.id.editText));

        Activity password = MySteps.open(settings, R.id.ll_set01).get();
        type(password, R.id.et_password, "guess1234");
        type(password, R.id.et_new_password, "newpass123");
        // The change is refused while the current password is wrong, and goes through once the
        // right one is typed.
        assertEquals("Wrong current password", tapForToast(password, R.id.tv_sumbit));
        type(password, R.id.et_password, FarmSteps.PASSWORD);
        assertEquals("The password has been changed", tapForToast(password, R.id.tv_sumbit));
        assertTrue(FarmTestSupport.next(password) instanceof LoginActivity);
        assertEquals("newpass123", owner.password);

        // English: the main screen is drawn again, and the My tab has no help page and no edition switch
        ((Switch) settings.findViewById(R.id.st_language)).setChecked(true);
        Activity english = MySteps.start(settings).get();
        MySteps.tab(english, 4);
        // The LAUGAGE preference holds 1 for English here and 0 for Chinese further on.
        assertEquals("1 Personal centre", SPutils.getString(english, "LAUGAGE", "") + " " + text(english, R.id.tv_title));
        assertEquals(View.GONE, english.findViewById(R.id.ll_my_chenage).getVisibility());
        assertEquals(english.getString(R.string.expect), tapForToast(english, R.id.ll_my04));
        // the phone's one system language is Chinese; turning it keeps the English chosen
        LocaleList.setDefault(new LocaleList(Locale.SIMPLIFIED_CHINESE));
        english.getApplication().onConfigurationChanged(english.getResources().getConfiguration());
        assertEquals("Personal centre", english.getApplication().getString(R.string.personal_enter));

        Activity settingsAgain = MySteps.open(english, R.id.ll_my05).get();
        ((Switch) settingsAgain.findViewById(R.id.st_language)).setChecked(false);
        Activity chinese = MySteps.start(settingsAgain).get();
        MySteps.tab(chinese, 4);
        // Turning the switch off restarts the main screen again, now with the Chinese title and a
        // stored 0.
        assertEquals("0 个人中心", SPutils.getString(chinese, "LAUGAGE", "") + " " + text(chinese, R.id.tv_title));

        Activity last = MySteps.open(chinese, R.id.ll_my05).get();
        assertEquals("设置", text(last, R.id.tv_title));
        tap(last, R.id.tv_sumbit);
        assertTrue(FarmTestSupport.next(last) instanceof LoginActivity);
        // The default of true means this passes only if logging out stored false.
        assertTrue(!SPutils.getBoolean(last, "isLogin", true));
    }
}
