// Stand-in for the farm server's farmers' circle (coterie) endpoints (the app's backend, which
// can't be had): the posts it keeps (Store.posts) with their pictures, views, likes and comments,
// in the field names of RpCirleLeft and RpCirleCList.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CircleApi {
    /** Posts and comments a page, as the app's Type.PAGE_NUM. */
    static final int PAGE_NUM = 20;

    private final Store store;

    public CircleApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("coterie.display", this::display);
        routes.put("coterie.publish", this::publish);
        routes.put("coterie.initSkim", this::initSkim);
        routes.put("coterie.given", this::given);
        routes.put("coterie.comment", this::comment);
        routes.put("coterie.show", this::show);
    }

    /** data: uid, group_id ("" for all groups), page (from 1). Newest posts first. */
    private Result display(Request rq) throws ApiException {
        Store.User viewer = store.user(rq.need("uid", "Please log in again"));
        String group = rq.opt("group_id");
        List<Store.Post> posts = new ArrayList<>();
        for (int i = store.posts.size() - 1; i >= 0; i--) {
            Store.Post p = store.posts.get(i);
            if (group.isEmpty() || group.equals(p.group_id)) {
                posts.add(p);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Post p : page(posts, rq)) {
            Store.User author = store.users.get(p.uid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("content_id", p.content_id);
            for (int k = 0; k < 4; k++) {
                m.put("image" + (k + 1), k < p.images.size() ? p.images.get(k) : "");
            }
            m.put("avatar", author == null ? "" : author.avatar);
            m.put("uid", p.uid);
            m.put("realname", author == null ? "" : author.realname);
            m.put("add_time", p.add_time);
            m.put("content", p.content);
            m.put("address", p.address);
            m.put("hasGiven", p.given.contains(viewer.uid) ? 1 : 0);
            m.put("skim", String.valueOf(p.skim));
            m.put("given_num", String.valueOf(p.given.size()));
            m.put("comment_num", String.valueOf(p.comments.size()));
            list.add(m);
        }
        return Result.ok("", list);
    }

    /**
     * A form (multipart when it carries pictures): uid, group_id ("1" a post, "2" for sale, "3" wanted),
     * category_id, content, address, and the pictures as files image1..image4.
     */
    private Result publish(Request rq) throws ApiException {
        Store.User author = store.user(rq.need("uid", "Please log in again"));
        String content = rq.need("content", "Please enter the content");
        String group = rq.opt("group_id").isEmpty() ? "1" : rq.opt("group_id");
        if (!"1".equals(group) && !"2".equals(group) && !"3".equals(group)) {
            throw new ApiException("Unknown circle group");
        }
        Store.Post p = new Store.Post();
        p.content_id = store.newId();
        p.uid = author.uid;
        p.group_id = group;
        p.category_id = rq.opt("category_id");
        p.content = content;
        p.address = rq.opt("address");
        p.add_time = String.valueOf(System.currentTimeMillis() / 1000);
        for (int k = 1; k <= 4; k++) {
            Request.Upload file = rq.file("image" + k);
            if (file != null && file.bytes.length > 0) {
                p.images.add(store.saveAttachment("circle", file.fileName, file.bytes));
            }
        }
        store.posts.add(p);
        return Result.ok("Posted");
    }

    /** data: content_id. The post has been opened once more. */
    private Result initSkim(Request rq) throws ApiException {
        post(rq.need("content_id", "Unknown post")).skim++;
        return Result.ok("");
    }

    /**
     * data: uid, content_id_str (post ids, comma separated). Likes each post the user has not liked
     * and takes the like back from one the user has: the app sends the same request for both.
     */
    private Result given(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        List<Store.Post> posts = new ArrayList<>();
        for (String id : rq.need("content_id_str", "Unknown post").split(",")) {
            posts.add(post(id));
        }
        for (Store.Post p : posts) {
            if (!p.given.remove(user.uid)) {
                p.given.add(user.uid);
            }
        }
        return Result.ok("");
    }

    /** data: uid, content_id, comment. Each user comments on a post once. */
    private Result comment(Request rq) throws ApiException {
        Store.User user = store.user(rq.need("uid", "Please log in again"));
        Store.Post p = post(rq.need("content_id", "Unknown post"));
        String text = rq.need("comment", "Please enter a comment");
        for (Store.Comment c : p.comments) {
            if (c.uid.equals(user.uid)) {
                throw new ApiException("You have already commented on this post");
            }
        }
        Store.Comment c = new Store.Comment();
        c.uid = user.uid;
        c.comment = text;
        c.add_time = String.valueOf(System.currentTimeMillis() / 1000);
        p.comments.add(c);
        return Result.ok("");
    }

    /** data: content_id, page (from 1). A page of the post's comments, newest first, and their count. */
    private Result show(Request rq) throws ApiException {
        Store.Post p = post(rq.need("content_id", "Unknown post"));
        List<Store.Comment> comments = new ArrayList<>(p.comments);
        Collections.reverse(comments);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Comment c : page(comments, rq)) {
            Store.User author = store.users.get(c.uid);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("avatar", author == null ? "" : author.avatar);
            m.put("realname", author == null ? "" : author.realname);
            m.put("comment", c.comment);
            m.put("add_time", c.add_time);
            list.add(m);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("comment", list);
        info.put("count", p.comments.size());
        return Result.ok("", info);
    }

    private Store.Post post(String contentId) throws ApiException {
        for (Store.Post p : store.posts) {
            if (p.content_id.equals(contentId.trim())) {
                return p;
            }
        }
        throw new ApiException("Unknown post");
    }

    /** The page the request asks for (from 1; the first when it names none). */
    private static <T> List<T> page(List<T> all, Request rq) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(rq.opt("page")));
        } catch (NumberFormatException e) {
            // first page
        }
        int from = (int) Math.min(all.size(), (page - 1L) * PAGE_NUM);
        return all.subList(from, (int) Math.min(all.size(), page * (long) PAGE_NUM));
    }
}
