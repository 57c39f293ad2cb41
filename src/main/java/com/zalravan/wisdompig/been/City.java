package com.zalravan.wisdompig.been;

/**
 * 城市：city.db 中 cities 表的一行（city 为名称，regionid 为本市ID，即其下县区的 parentid），由 OpenDB.city 读出
 */
public class City {

    private int pid;
    private String name;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
