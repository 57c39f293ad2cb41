/*
 * Exercises publishing from the circle tab. The publish button shows a bottom bar of post kinds:
 * one opens the sale form, another opens the plain-post form, and each form's submit is first
 * tried while empty. After each post the main screen is paused and resumed and then settled, so
 * its list shows the new post. The server's Store is read directly to confirm the category, the
 * picture count and the bytes of the uploaded pictures. The last check reads both feed rows and
 * the picture slots of the sale row.
 */
package com.zalravan.wisdompig.circle;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import server.FarmServer;
import server.Store;

/** A farmer posts a sale with two pictures and a plain post (an empty one is refused); the circle shows both, newest first. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * The account's phone number, used both to create the farmer and to log in.
     */
    private static final String PHONE = "13900000011";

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

    @Test
    public void aSaleWithTwoPicturesAndAPlainPostShowNewestFirst() {
        ActivityController<? extends Activity> mainScreen = CircleSteps.logIn(PHONE, 1);
        Activity main = mainScreen.get();
        ListView posts = main.findViewById(R.id.xl);

        // "Publish" opens the three kinds of post (the rows' pictures carry the same ids)
        tap(main, R.id.iv_release);
        // The lookup is scoped to ll_bottom so it finds the publish bar's iv_02 and not a list
        // row's.
        tap(main.findViewById(R.id.ll_bottom).findViewById(R.id.iv_02));
        Activity sale = CircleSteps.start(main).get();
        // Submitting with no text is refused before any upload.
        assertEquals("Please enter the content", tapForToast(sale, R.id.tv_submit));
        // Choosing tv_03 is what leaves the saved post with category_id 3, checked below.
        tap(sale, R.id.tv_03);
        ViewGroup grid = sale.findViewById(R.id.tv_phone);
        // The last child of the picture grid is the add cell. Tapping it starts the picker that
        // pickPictures answers with two pictures.
        tap(grid.getChildAt(grid.getChildCount() - 1));
        CircleSteps.pickPictures(sale, Color.RED, Color.GREEN);
        // Two picked pictures plus the add cell make three children.
        assertEquals(3, grid.getChildCount());
        type(sale, R.id.editText, "Selling 20 fatteners, 110 kg");
        tap(sale, R.id.tv_submit);
        FarmSteps.settle();
        // After a successful submit the form resets to just the add cell and empty text, so the
        // expected string is "1 " with a trailing space.
        assertEquals("1 ", grid.getChildCount() + " " + ((TextView) sale.findViewById(R.id.editText)).getText());
        // This is the only post so far, so index 0 is the sale. Group 2 is the value the other
        // circle test also gives its sale post.
        Store.Post post = server.store.posts.get(0);
        assertEquals("2 3 2", post.group_id + " " + post.category_id + " " + post.images.size());
        // The second stored image equals the green PNG, so the pictures keep the order in which
        // they were picked.
        assertArrayEquals(CircleSteps.picture(Color.GREEN), server.store.attachments.get(post.images.get(1)));
        tap(sale, R.id.tv_left);
        // Pausing and resuming the main screen reloads its list with the new post.
        mainScreen.pause().resume();
        FarmSteps.settle();

        tap(main, R.id.iv_release);
        tap(main.findViewById(R.id.ll_bottom).findViewById(R.id.iv_01));
        Activity say = CircleSteps.start(main).get();
        assertEquals("Please enter the content", tapForToast(say, R.id.tv_submit));
        type(say, R.id.editText, "Good morning from the farm");
        assertEquals("Posted", tapForToast(say, R.id.tv_submit));
        // Unlike the sale form, the plain form closes itself after posting.
        assertTrue(say.isFinishing());
        mainScreen.pause().resume();
        FarmSteps.settle();
        List<String> rows = FarmSteps.rowTexts(posts);
        assertEquals(2, rows.size());
        // Newest first puts the plain post in row 0. The .+ skips the varying second field.
        assertTrue(rows.get(0), rows.get(0).matches("Ann Li\\|.+\\|Good morning from the farm\\|Location not shown\\|0\\|Like\\|0\\|0"));
        assertTrue(rows.get(1), rows.get(1).matches("Ann Li\\|.+\\|Selling 20 fatteners, 110 kg\\|Location not shown\\|0\\|Like\\|0\\|0"));
        // Adapter position 2 is the sale, one ahead of its rowTexts index. Two picture slots are
        // visible and the third is hidden.
        View saleRow = posts.getAdapter().getView(2, null, posts);
        assertEquals(View.VISIBLE + " " + View.VISIBLE + " " + View.INVISIBLE, saleRow.findViewById(R.id.iv_01).getVisibility() + " " + saleRow.findViewById(R.id.iv_02).getVisibility()
                + " " + saleRow.findViewById(R.id.iv_03).getVisibility());
    }
}
