/*
 * Plain holder for one message entry, with getters and setters for id, image, background, title,
 * text, time and read flag. Only imgbg has an initial value; readed starts at 0, so a new entry
 * counts as unread until setReaded is called.
 */
package com.zalravan.wisdompig.been;

/**
 * 我的消息列表的一条，由本地提醒(RemindBean)转成
 */
public class Msgfl {

    /**
     * 消息id，即提醒的 rid
     */
    private int msgId;
    /**
     * 头像图片资源id
     */
    private int img;
    /**
     * 头像背景色，-1 表示没有背景色（MsgMyAdapter 据此判断）
     */
    private int imgbg = -1;
    private String title;
    private String text;
    private String time;
    /**
     * 1 已读，0 未读
     */
    private int readed;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public int getImgbg() {
        return imgbg;
    }

    /**
     * The value -1 is also the ARGB int of opaque white (0xFFFFFFFF), so a white background set
     * here reads the same as having no background.
     */
    public void setImgbg(int imgbg) {
        this.imgbg = imgbg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getReaded() {
        return readed;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }
}
