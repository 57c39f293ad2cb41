/*
 * Drives the circle feed through two logins against one server. setUp stores an older sale post
 * with an address and two pictures by the first farmer, and a newer plain post by the second. The
 * test acts as the second farmer first, then logs in as the author to check what he sees. Checks
 * mix the UI lists with the server's Store objects, such as the sale's view counter and its list
 * of likes, which is why the sale is kept in a field. CircleSteps.start and result perform
 * activity launch and result delivery by hand, so each screen change is an explicit step in order.
 */
package com.zalravan.wisdompig.circle;

import static com.zalravan.wisdompig.account.AccountSteps.tap;
import static com.zalravan.wisdompig.account.AccountSteps.tapForToast;
import static com.zalravan.wisdompig.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zalravan.wisdompig.FarmTestSupport;
import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.farm.FarmSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.FarmServer;
import server.Store;

/**
 * A second farmer reads the circle (every user's posts, newest first), opens a sale post and its
 * pictures, likes and comments on it; the first farmer sees the view, the like and the comment on his
 * next load, and his own like counts once more.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseCircleTest {
    /**
     * The phone numbers serve both to create each account and to log in with it.
     */
    private static final String ANN = "13900000021";
    private static final String BOB = "13900000022";

    private FarmServer server;
    /**
     * The server-side sale post, kept so its counters can be read after UI actions.
     */
    private Store.Post sale;

    @Before
    public void setUp() throws Exception {
        server = FarmTestSupport.startServer();
        Store.User ann = CircleSteps.farmer(server, ANN, "Ann Li");
        Store.User bob = CircleSteps.farmer(server, BOB, "Bob Wang");
        // Times are in seconds. The sale is an hour old and the greeting a minute old, so the
        // greeting is first in the newest-first list.
        long now = System.currentTimeMillis() / 1000;
        sale = post(ann, "2", "Selling 20 fatteners", now - 3600);
        // The address and the two saved attachments are what make this row show a location and the
        // detail screen show pictures.
        sale.address = "广东省深圳市福田区";
        sale.images.add(server.store.saveAttachment("circle", "image1.png", CircleSteps.picture(Color.RED)));
        sale.images.add(server.store.saveAttachment("circle", "image2.png", CircleSteps.picture(Color.GREEN)));
        post(bob, "1", "Good morning", now - 60);
    }

    @After
    public void tearDown() {
        FarmTestSupport.stopServer(server);
    }

    /** A post as CirleBuyActivity and CirleSayActivity leave it on the server. */
    private Store.Post post(Store.User author, String group, String content, long time) {
        Store.Post p = new Store.Post();
        p.content_id = server.store.newId();
        p.uid = author.uid;
        p.group_id = group;
        p.content = content;
        p.add_time = String.valueOf(time);
        // The post is added straight to the store, skipping the publish screens, so the feed
        // starts in a known state.
        server.store.posts.add(p);
        return p;
    }

    /** The rows of the circle list, each as its name, words, address, views, like button, likes and comments. */
    private static List<String> rows(ListView posts) {
        List<String> rows = FarmSteps.rowTexts(posts);
        // The regex removes the second field, from the first | to the next, so "name|x|words|..."
        // becomes "name|words|...". This keeps the expected strings independent of that field.
        rows.replaceAll(row -> row.replaceFirst("\\|[^|]*\\|", "|"));
        return rows;
    }

    @Test
    public void aLikeAndACommentShowOnTheAuthorsNextLoad() {
        // Tab 1 of the bottom bar is the circle.
        Activity main = CircleSteps.logIn(BOB, 1).get();
        ListView posts = main.findViewById(R.id.xl);
        // The greeting is first, being newer. It has no address, so it shows the placeholder, and
        // all counts start at zero.
        assertEquals("[Bob Wang|Good morning|Location not shown|0|Like|0|0, "
                + "Ann Li|Selling 20 fatteners|广东省深圳市福田区|0|Like|0|0]", rows(posts).toString());

        // the post opens from its words (its pictures open the picture viewer)
        tap(FarmTestSupport.row(posts, 2).findViewById(R.id.tv_context));
        // Row position 2 of the list is the sale, one ahead of its rowTexts index 1. Opening its
        // detail screen makes the server count one view, so skim becomes 1.
        Activity detail = CircleSteps.start(main).get();
        FarmSteps.settle();
        assertEquals(1, sale.skim);
        // Tapping the second picture opens the viewer on page index 1. waitUntil then waits for
        // that page's image to arrive from the server.
        tap(detail, R.id.iv_02);
        Activity viewer = CircleSteps.start(detail).get();
        ViewPager pages = viewer.findViewById(R.id.vpager);
        assertEquals(1, pages.getCurrentItem());
        FarmTestSupport.waitUntil(() -> ((ImageView) ((ViewGroup) pages.getChildAt(1)).findViewById(R.id.iv_look)).getDrawable() != null);

        // The like comes first; after it the like label reads "Cancel", which is checked below.
        tap(detail, R.id.ll_fabulous);
        // An empty comment is refused with a toast and nothing is sent.
        assertEquals("Please enter a comment", tapForToast(detail, R.id.ll_send));
        type(detail, R.id.et_msg, "Nice pigs, what weight?");
        tap(detail, R.id.ll_send);
        FarmSteps.settle();
        assertEquals("Comments（1 comments） Cancel", ((TextView) detail.findViewById(R.id.tv_num)).getText() + " "
                + ((TextView) detail.findViewById(R.id.tv_fabulous)).getText());
        type(detail, R.id.et_msg, "Still for sale?");
        // A second comment by the same user is refused, so the comment list below holds exactly
        // one row.
        assertEquals("You have already commented on this post", tapForToast(detail, R.id.ll_send));
        Activity comments = CircleSteps.open(detail, R.id.tv_more);
        FarmSteps.settle();
        List<String> all = FarmSteps.rowTexts(comments.findViewById(R.id.lv_comment));
        // The pattern pins the name and the words and lets the middle field vary.
        assertTrue(all.toString(), all.size() == 1 && all.get(0).matches("Bob Wang\\|.+\\|Nice pigs, what weight\\?"));
        tap(detail, R.id.tv_left);
        // Once the detail screen's result reaches the main screen, the sale row shows 1 view, 1
        // like and 1 comment.
        CircleSteps.result(main, detail);
        assertEquals("Ann Li|Selling 20 fatteners|广东省深圳市福田区|1|Like|1|1", rows(posts).get(1));

        // A fresh login as the author on the same server shows the same counts, so they come from
        // the server and not from the other farmer's screen.
        Activity annMain = CircleSteps.logIn(ANN, 1).get();
        ListView annPosts = annMain.findViewById(R.id.xl);
        assertEquals("Ann Li|Selling 20 fatteners|广东省深圳市福田区|1|Like|1|1", rows(annPosts).get(1));
        tap(FarmTestSupport.row(annPosts, 2).findViewById(R.id.ll_fabulous));
        FarmSteps.settle();
        // The author's own like adds a second entry to given, taking the count from 1 to 2.
        assertEquals(2, sale.given.size());
        assertEquals("Ann Li|Selling 20 fatteners|广东省深圳市福田区|1|Like|2|1", rows(annPosts).get(1));
        tap(annMain, R.id.tv_special);
        // tv_special moves the home pager to page 1.
        assertEquals(1, ((ViewPager) annMain.findViewById(R.id.vp_home)).getCurrentItem());
    }
}
