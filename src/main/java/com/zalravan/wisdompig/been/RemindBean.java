/*
 * Persistable reminder record; extending LitePal's DataSupport lets each instance be saved and
 * queried as a table row, with its private fields as columns. Apart from the field notes it has
 * only getters and setters. The int flags start at 0, so a new instance counts as preset, not yet
 * alerted and unread until they are set.
 */
package com.zalravan.wisdompig.been;

import org.litepal.crud.DataSupport;

/**
 * 本地提醒，存于 LitePal 数据库（按 uid、uniacid、mode、alarmed、readed、rid 查询和更新）
 */
public class RemindBean extends DataSupport {

    /**
     * 提醒id，也是闹钟的 id
     */
    private int rid;
    private String uid;
    private String uniacid;
    /**
     * 提醒内容
     */
    private String content;
    /**
     * 提醒时间（毫秒时间戳）
     */
    private long time;
    /**
     * 事件类型 1、2、3
     */
    private int eventType;
    /**
     * 1为自定义提醒  0为预设提醒（删除的自定义提醒也置为0）
     */
    private int mode;
    /**
     * 1为已提醒  0为未提醒
     */
    private int alarmed;
    /**
     * 1为已读  0为未读
     */
    private int readed;

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUniacid() {
        return uniacid;
    }

    public void setUniacid(String uniacid) {
        this.uniacid = uniacid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTime() {
        return time;
    }

    /**
     * time is in milliseconds, while RecurrenceAdapter and RemarkHistoryAdapter read second-based
     * stamps, so values from the two must be converted before they are compared.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getAlarmed() {
        return alarmed;
    }

    public void setAlarmed(int alarmed) {
        this.alarmed = alarmed;
    }

    public int getReaded() {
        return readed;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }
}
