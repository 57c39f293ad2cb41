/*
 * Plain value holder with getters and setters for the three fields.
 */
package com.zalravan.wisdompig.been;

/**
 * 精简版首页宫格的一项：标题、内容（数量）和图标资源id
 */
public class Item {

    private String title;
    private String content;
    private int imgIcon;

    /**
     * Leaves both strings null and the icon id at 0.
     */
    public Item() {
    }

    /**
     * Leaves imgIcon at 0, so an item built this way needs setImgIcon before its icon can be
     * shown.
     */
    public Item(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImgIcon() {
        return imgIcon;
    }

    public void setImgIcon(int imgIcon) {
        this.imgIcon = imgIcon;
    }
}
