/*
 * Holds a reply whose result carries an int code and a list of InfoBean posts. Each post holds
 * fifteen values, fourteen Strings plus the int hasGiven, and is Serializable, so a single post
 * object can be put into a Bundle or Intent extra and rebuilt elsewhere. Getters and setters store
 * and return values unchanged.
 */
package com.zalravan.wisdompig.been.reponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of coterie.display
 * (read by CircleLeftAdapter, CircleLeftFragment, CirleDetailActivity).
 */
public class RpCirleLeft {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        private List<InfoBean> info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        /**
         * Returns the live list; ResultBean itself is not Serializable, so only individual
         * InfoBean posts, not the whole result, can be passed as Serializable extras.
         */
        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * With no serialVersionUID declared, Java derives one from the class shape, so adding,
         * removing or renaming a field makes older serialized copies fail to read back with
         * InvalidClassException.
         */
        public static class InfoBean implements Serializable {

            private String content_id;
            /**
             * Four fixed image slots rather than a list; a post with fewer images leaves the
             * remaining slots null or holding whatever text the sender set, so callers check each
             * slot before loading it.
             */
            private String image1;
            private String image2;
            private String image3;
            private String image4;
            private String avatar;
            private String uid;
            private String realname;
            private String add_time;
            private String content;
            private String address;
            /**
             * The only int among the post fields: it reads 0 until set, so an unset value looks
             * the same as an explicit 0.
             */
            private int hasGiven;
            private String skim;
            /**
             * given_num and comment_num are Strings; a caller that bumps them after a like or
             * comment must parse, add and write back, e.g. "4" becomes 5 and is stored as "5".
             */
            private String given_num;
            private String comment_num;

            public String getContent_id() {
                return content_id;
            }

            public void setContent_id(String content_id) {
                this.content_id = content_id;
            }

            public String getImage1() {
                return image1;
            }

            public void setImage1(String image1) {
                this.image1 = image1;
            }

            public String getImage2() {
                return image2;
            }

            public void setImage2(String image2) {
                this.image2 = image2;
            }

            public String getImage3() {
                return image3;
            }

            public void setImage3(String image3) {
                this.image3 = image3;
            }

            public String getImage4() {
                return image4;
            }

            public void setImage4(String image4) {
                this.image4 = image4;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getHasGiven() {
                return hasGiven;
            }

            /**
             * Changes only this object; if the post was passed through an Intent, the copy on the
             * other side is a separate deserialized object and does not see the change.
             */
            public void setHasGiven(int hasGiven) {
                this.hasGiven = hasGiven;
            }

            public String getSkim() {
                return skim;
            }

            public void setSkim(String skim) {
                this.skim = skim;
            }

            public String getGiven_num() {
                return given_num;
            }

            public void setGiven_num(String given_num) {
                this.given_num = given_num;
            }

            public String getComment_num() {
                return comment_num;
            }

            public void setComment_num(String comment_num) {
                this.comment_num = comment_num;
            }
        }
    }
}
