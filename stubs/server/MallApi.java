// Stand-in for the farm server's store (mall) endpoints (the app's backend, which can't be had):
// the goods it keeps (Store.goods), listed a page at a time. No screen of the app adds goods, and
// nothing is bought or paid here: the app sends no cart, order or address.
package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MallApi {
    /** Goods a page, as the app's Type.PAGE_NUM. */
    static final int PAGE_NUM = 20;

    private final Store store;

    public MallApi(Store store) {
        this.store = store;
    }

    public void install(Map<String, Handler> routes) {
        routes.put("mall.goodsList", this::goodsList);
    }

    /**
     * data: uid, page (from 1), sortField ("sales" or "price"; none keeps the order the goods were
     * put in) and sortBy ("asc", otherwise from the highest down).
     */
    private Result goodsList(Request rq) throws ApiException {
        store.user(rq.need("uid", "Please log in again"));
        int page;
        try {
            page = Integer.parseInt(rq.opt("page").isEmpty() ? "1" : rq.opt("page"));
        } catch (NumberFormatException e) {
            throw new ApiException("Unknown page");
        }
        if (page < 1) {
            throw new ApiException("Unknown page");
        }
        List<Store.Goods> goods = new ArrayList<>(store.goods);
        Comparator<Store.Goods> order;
        switch (rq.opt("sortField")) {
            case "":
                order = null;
                break;
            case "sales":
                order = Comparator.comparingInt(g -> g.sales);
                break;
            case "price":
                order = Comparator.comparingDouble(g -> g.price);
                break;
            default:
                throw new ApiException("Unknown sort field");
        }
        if (order != null) {
            goods.sort("asc".equalsIgnoreCase(rq.opt("sortBy")) ? order : order.reversed());
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (int) Math.min(goods.size(), (page - 1L) * PAGE_NUM); i < Math.min(goods.size(), page * (long) PAGE_NUM); i++) {
            Store.Goods g = goods.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goods_id", g.goods_id);
            m.put("title", g.title);
            m.put("thumb", g.thumb);
            m.put("price", String.format(Locale.ROOT, "%.2f", g.price));
            m.put("sales", String.valueOf(g.sales));
            list.add(m);
        }
        return Result.ok("", list);
    }
}
