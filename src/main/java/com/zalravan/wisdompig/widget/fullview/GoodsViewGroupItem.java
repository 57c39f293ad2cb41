/*
 * Holds an id and a display name, both set once in the constructor and then only read through the
 * two getters.
 */
package com.zalravan.wisdompig.widget.fullview;

/**
 * 商品规格选择里的一个选项：id和显示的名称
 */
public class GoodsViewGroupItem {

    private String id;
    private String name;

    public GoodsViewGroupItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
