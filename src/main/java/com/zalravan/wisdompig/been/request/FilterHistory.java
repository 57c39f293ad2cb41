/*
 * Stores one set of pig-list filter choices as a LitePal row. Extending DataSupport lets an
 * instance be saved and queried, with the three int filters as columns.
 */
package com.zalravan.wisdompig.been.request;

import org.litepal.crud.DataSupport;

/**
 * 猪只管理的筛选历史，存于 LitePal 数据库（按 days、lans、states 查询，只保留最新的几条）
 */
public class FilterHistory extends DataSupport {

    /**
     * 数据库行id，由 LitePal 赋值
     */
    private int id;
    /**
     * 状态天数筛选
     */
    private int days;
    /**
     * 是否转栏筛选
     */
    private int lans;
    /**
     * 当前状态筛选
     */
    private int states;

    /**
     * With no setter, app code cannot change id, and an unsaved instance reads 0.
     */
    public int getId() {
        return id;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getLans() {
        return lans;
    }

    public void setLans(int lans) {
        this.lans = lans;
    }

    public int getStates() {
        return states;
    }

    public void setStates(int states) {
        this.states = states;
    }
}
