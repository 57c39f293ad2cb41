package com.zalravan.wisdompig.been;

/**
 * 省份：city.db 中 provinces 表的一行（province 为名称，regionid 为省ID），由 OpenDB.province 读出
 */
public class Provice {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
