/*
 * Exercises the circle endpoints (publishing, the paged feed, views, likes and comments) by
 * handing requests straight to the server's route handlers and checking both the replies and the
 * store behind them. setUp registers two users whose uids go into every request. call sends a JSON
 * field fragment through the inherited post helper, while publish builds a raw multipart body so
 * pictures arrive as file parts. list and column unwrap the "info" rows and pull one field from
 * each, so feeds are compared as joined strings.
 */
package server;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The farm server's rules for the farmers' circle (posts, views, likes, comments). */
public class CircleRulesTest extends ServerRules {
    /**
     * Uids of the two users made before each test; ann publishes and comments and bob mostly reads
     * and likes, so per-viewer fields such as hasGiven can be told apart.
     */
    private String ann;
    private String bob;

    @Before
    public void setUp() throws Exception {
        ann = store.addUser("13900000001", "pw").uid;
        bob = store.addUser("13900000002", "pw").uid;
    }

    @Override
    protected Result call(String endpoint, String data) throws ApiException {
        return post(endpoint, data, null);
    }

    /** coterie.publish as the posting screens send it: a multipart form with the pictures as image1..imageN. */
    private String publish(String uid, String group, String content, int pictures) throws ApiException {
        StringBuilder sb = new StringBuilder();
        String[][] fields = {{"uid", uid}, {"group_id", group}, {"content", content}, {"address", "Location not shown"}};
        for (String[] f : fields) {
            // Each part opens with "--b", matching boundary=b in the content type, and a blank
            // CRLF line separates its header from its value.
            sb.append("--b\r\nContent-Disposition: form-data; name=\"").append(f[0]).append("\"\r\n\r\n").append(f[1]).append("\r\n");
        }
        for (int i = 1; i <= pictures; i++) {
            // Pictures are numbered from 1, so with pictures=2 the body holds image1 with content
            // PIC1 and image2 with PIC2, which the first test reads back through the image2 field.
            sb.append("--b\r\nContent-Disposition: form-data; name=\"image").append(i).append("\"; filename=\"image").append(i)
                    .append("1700000000000avaters.jpg\"\r\nContent-Type: image/jpeg\r\n\r\nPIC").append(i).append("\r\n");
        }
        sb.append("--b--\r\n");
        server.routes().get("coterie.publish").handle(new Request("POST", "r=api.coterie.publish", "multipart/form-data; boundary=b",
                sb.toString().getBytes(StandardCharsets.UTF_8)));
        // The new post is taken to be the last one in store.posts, so this relies on each publish
        // appending exactly one post.
        return store.posts.get(store.posts.size() - 1).content_id;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> list(String endpoint, String data) throws ApiException {
        return (List<Map<String, Object>>) call(endpoint, data).get("info");
    }

    private List<String> column(List<Map<String, Object>> rows, String key) {
        List<String> values = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            // String.valueOf renders a missing key as "null" rather than throwing, so a missing
            // field shows up as a mismatched string.
            values.add(String.valueOf(row.get(key)));
        }
        return values;
    }

    @Test
    public void postsOfEveryUserComeNewestFirstByGroupWithTheirPictures() throws Exception {
        // A content of only a space gets the same refusal as no content.
        assertEquals("Please enter the content", refusal("coterie.publish", "\"uid\":\"" + ann + "\",\"content\":\" \""));
        assertEquals("Unknown user", refusal("coterie.publish", "\"uid\":\"99\",\"content\":\"Hi\""));
        assertEquals("Unknown circle group", refusal("coterie.publish", "\"uid\":\"" + ann + "\",\"group_id\":\"9\",\"content\":\"Hi\""));
        publish(ann, "2", "Selling 20 fatteners", 2);
        // Bob's post is sent as JSON with no group_id, and the group 1 query below finds it, so a
        // post without a group is listed in group 1.
        call("coterie.publish", "\"uid\":\"" + bob + "\",\"content\":\"Good morning\"");
        // Twenty more posts make 22 in all: page 1 holds the 20 newest, led by "Wanted 19", and
        // page 2 holds the two oldest, newest first.
        for (int i = 0; i < 20; i++) {
            publish(ann, "3", "Wanted " + i, 0);
        }

        // An empty group_id lists posts from every group.
        List<Map<String, Object>> first = list("coterie.display", "\"uid\":\"" + bob + "\",\"group_id\":\"\",\"page\":\"1\"");
        assertEquals(20, first.size());
        assertEquals("Wanted 19", first.get(0).get("content"));
        List<Map<String, Object>> second = list("coterie.display", "\"uid\":\"" + bob + "\",\"group_id\":\"\",\"page\":\"2\"");
        assertEquals("[Good morning, Selling 20 fatteners]", column(second, "content").toString());
        Map<String, Object> sale = list("coterie.display", "\"uid\":\"" + bob + "\",\"group_id\":\"2\",\"page\":\"1\"").get(0);
        // The image2 field is a key into store.attachments, whose bytes are the content of the
        // image2 part.
        assertEquals("PIC2", new String(store.attachments.get((String) sale.get("image2")), StandardCharsets.UTF_8));
        // A new post starts with no views, likes or comments and keeps its author's uid and the
        // address sent.
        assertEquals(ann + " 0 0 0 Location not shown", sale.get("uid") + " " + sale.get("skim") + " " + sale.get("given_num") + " "
                + sale.get("comment_num") + " " + sale.get("address"));
        assertEquals(10, ((String) sale.get("add_time")).length());
        // Picture slots past the uploaded ones come back as empty strings.
        assertEquals("", sale.get("image3"));
        assertEquals("[Good morning]", column(list("coterie.display", "\"uid\":\"" + ann + "\",\"group_id\":\"1\",\"page\":\"1\""),
                "content").toString());
        // A page past the last post gives an empty list rather than a refusal.
        assertEquals(0, list("coterie.display", "\"uid\":\"" + ann + "\",\"group_id\":\"\",\"page\":\"3\"").size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aLikeAndACommentCountOncePerUser() throws Exception {
        String post = publish(ann, "1", "Our new barn", 0);
        String viewedBy = "\"group_id\":\"\",\"page\":\"1\"";
        // initSkim takes no uid, and two calls give a skim count of 2, so every call counts.
        call("coterie.initSkim", "\"content_id\":\"" + post + "\"");
        call("coterie.initSkim", "\"content_id\":\"" + post + "\"");
        call("coterie.given", "\"uid\":\"" + bob + "\",\"content_id_str\":\"" + post + "\"");
        // After ann's two calls she is not counted: given_num stays at bob's single like and her
        // hasGiven is 0.
        call("coterie.given", "\"uid\":\"" + ann + "\",\"content_id_str\":\"" + post + "\"");
        call("coterie.given", "\"uid\":\"" + ann + "\",\"content_id_str\":\"" + post + "\"");
        Map<String, Object> seenByBob = list("coterie.display", "\"uid\":\"" + bob + "\"," + viewedBy).get(0);
        Map<String, Object> seenByAnn = list("coterie.display", "\"uid\":\"" + ann + "\"," + viewedBy).get(0);
        assertEquals("2 1 1 0", seenByBob.get("skim") + " " + seenByBob.get("given_num") + " " + seenByBob.get("hasGiven") + " "
                + seenByAnn.get("hasGiven"));
        assertEquals("Unknown post", refusal("coterie.given", "\"uid\":\"" + bob + "\",\"content_id_str\":\"999\""));
        assertEquals("Unknown post", refusal("coterie.initSkim", "\"content_id\":\"999\""));

        assertEquals("Please enter a comment", refusal("coterie.comment", "\"uid\":\"" + bob + "\",\"content_id\":\"" + post
                + "\",\"comment\":\"\""));
        call("coterie.comment", "\"uid\":\"" + bob + "\",\"content_id\":\"" + post + "\",\"comment\":\"Nice pigs\"");
        assertEquals("You have already commented on this post", refusal("coterie.comment", "\"uid\":\"" + bob + "\",\"content_id\":\""
                + post + "\",\"comment\":\"Again\""));
        store.users.get(ann).realname = "Ann";
        call("coterie.comment", "\"uid\":\"" + ann + "\",\"content_id\":\"" + post + "\",\"comment\":\"Thanks\"");
        Map<?, ?> shown = (Map<?, ?>) call("coterie.show", "\"content_id\":\"" + post + "\",\"page\":\"1\"").get("info");
        assertEquals(2, shown.get("count"));
        // Comments come newest first, so ann's "Thanks" precedes bob's "Nice pigs".
        assertEquals("[Thanks, Nice pigs]", column((List<Map<String, Object>>) shown.get("comment"), "comment").toString());
        assertEquals("Ann", ((List<Map<String, Object>>) shown.get("comment")).get(0).get("realname"));
        // comment_num in the feed is a string, and it counts only the two accepted comments, not
        // the refused one.
        assertEquals("2", list("coterie.display", "\"uid\":\"" + bob + "\"," + viewedBy).get(0).get("comment_num"));
        assertEquals("Unknown post", refusal("coterie.show", "\"content_id\":\"999\",\"page\":\"1\""));
    }

}
