package com.zalravan.wisdompig.been;

/**
 * 县区：city.db 中 areas 表的一行，只取名称，由 OpenDB.area 读出
 */
public class Area {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
