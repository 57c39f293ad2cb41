// Stand-in for the farm server's farmers' circle (coterie) endpoints (the app's backend, which
// can't be had): the posts it keeps (Store.posts), in the field names of RpCirleLeft.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CircleApi {
    /** Posts a page, as the app's Type.PAGE_NUM. */
    static final int PAGE_NUM = 20;

    private final Store store;

    public CircleApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("coterie.display", this::display);
    }

    /** data: uid, group_id ("" for all groups), page (from 1). Newest posts first. */
    private Result display(Request rq) throws ApiException {
        Store.User viewer = store.user(rq.need("uid", "Please log in again"));
        String group = rq.opt("group_id");
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(rq.opt("page")));
        } catch (NumberFormatException e) {
            // first page
        }
        List<Store.Post> posts = new ArrayList<>();
        for (int i = store.posts.size() - 1; i >= 0; i--) {
            Store.Post p = store.posts.get(i);
            if (group.isEmpty() || group.equals(p.group_id)) {
                posts.add(p);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_NUM; i < Math.min(posts.size(), page * PAGE_NUM); i++) {
            Store.Post p = posts.get(i);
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
            m.put("comment_num", String.valueOf(p.comments));
            list.add(m);
        }
        return Result.ok("", list);
    }
}
