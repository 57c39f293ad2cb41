/*
 * Holds a reply where result carries an int code and one InfoBean, which bundles a list of
 * CommentBean entries with a separate int count; each comment is four Strings. Everything is
 * stored and returned as set.
 */
package com.zalravan.wisdompig.been.reponse;

import java.util.List;

/**
 * Reply of coterie.show
 * (read by CircleLeftCommentAdapter, CirleCommentActivity, CirleDetailActivity).
 */
public class RpCirleCList {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private int code;
        private InfoBean info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public static class InfoBean {

            private List<CommentBean> comment;
            /**
             * count is its own field, set independently of the comment list; nothing here keeps it
             * equal to comment.size(), so paging or totals should not assume they match.
             */
            private int count;

            /**
             * Returns the stored list reference, null until setComment runs.
             */
            public List<CommentBean> getComment() {
                return comment;
            }

            public void setComment(List<CommentBean> comment) {
                this.comment = comment;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public static class CommentBean {

                /**
                 * avatar is kept as raw text; loading it as an image is left to the caller.
                 */
                private String avatar;
                private String realname;
                private String comment;
                /**
                 * add_time is text too; ordering comments by it compares strings unless the caller
                 * parses it.
                 */
                private String add_time;

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public String getRealname() {
                    return realname;
                }

                public void setRealname(String realname) {
                    this.realname = realname;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public String getAdd_time() {
                    return add_time;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }
            }
        }
    }
}
