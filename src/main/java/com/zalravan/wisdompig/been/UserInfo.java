/*
 * Holds the parsed login reply as a three-level tree: UserInfo wraps ResultBean, which carries an
 * int code and one InfoBean. InfoBean holds the user's profile strings and a list of
 * HogpenInfoBean farm entries. Each level implements Serializable, so the whole tree can be
 * written out and read back as one object. Every scalar field in InfoBean and HogpenInfoBean, ids
 * and flags included, is a String, so checks such as the agentid one are text comparisons.
 */
package com.zalravan.wisdompig.been;

import java.io.Serializable;
import java.util.List;

/**
 * 登录用户信息 (user.checkLogin)，序列化后存于 SharedPreferences "userinfo" (UserInforM)
 */
public class UserInfo implements Serializable {

    /**
     * With no explicit serialVersionUID, Java derives one from the class shape. Adding or removing
     * fields therefore makes copies stored earlier fail to read back with InvalidClassException.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * It must stay Serializable because UserInfo holds it; a non-serializable member anywhere in
     * the tree makes writing the outer object throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {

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

        /**
         * agentid "0": 没有经销商码(自己的公司)；hogpenInfo: 用户所属的猪场及其权限
         */
        public static class InfoBean implements Serializable {

            private String uid;
            private String username;
            private String realname;
            private String mobile;
            private String company;
            private String address;
            private String avatar;
            /**
             * Being a String, the "0" value needs a text comparison such as "0".equals(agentid),
             * which also treats a null agentid as not "0".
             */
            private String agentid;
            private String invite_code;
            private String is_invite;
            private String invite_name;
            /**
             * The List implementation stored here must itself be serializable, as ArrayList is,
             * for UserInfo to be written out.
             */
            private List<HogpenInfoBean> hogpenInfo;

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAgentid() {
                return agentid;
            }

            public void setAgentid(String agentid) {
                this.agentid = agentid;
            }

            public String getInvite_code() {
                return invite_code;
            }

            public void setInvite_code(String invite_code) {
                this.invite_code = invite_code;
            }

            public String getIs_invite() {
                return is_invite;
            }

            public void setIs_invite(String is_invite) {
                this.is_invite = is_invite;
            }

            public String getInvite_name() {
                return invite_name;
            }

            public void setInvite_name(String invite_name) {
                this.invite_name = invite_name;
            }

            public List<HogpenInfoBean> getHogpenInfo() {
                return hogpenInfo;
            }

            public void setHogpenInfo(List<HogpenInfoBean> hogpenInfo) {
                this.hogpenInfo = hogpenInfo;
            }

            /**
             * permission: "all" 或逗号分隔的权限名 (PermissionValue)
             */
            public static class HogpenInfoBean implements Serializable {

                private String uniacid;
                private String name;
                private String head;
                /**
                 * Splitting on "," turns "a,b" into two names; a value with no comma, such as
                 * "all", gives back that single value.
                 */
                private String permission;

                public String getUniacid() {
                    return uniacid;
                }

                public void setUniacid(String uniacid) {
                    this.uniacid = uniacid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getHead() {
                    return head;
                }

                public void setHead(String head) {
                    this.head = head;
                }

                public String getPermission() {
                    return permission;
                }

                public void setPermission(String permission) {
                    this.permission = permission;
                }
            }
        }
    }
}
