/*
 * Holds the body for adding room batches. A data wrapper holds a bean with an is_same flag, the
 * uniacid and a list of room entries, and each entry names a room number, a category and a sty
 * number. All values are strings, so a room number such as "02" keeps its leading zero. Field
 * names match the keys in the sample JSON.
 */
package com.zalravan.wisdompig.been.request;

import java.util.List;

/**
 * 新增栏舍批次接口
 */

public class RqAddRoomBatch {


    /**
     * data : {"is_same":"1","uniacid":"3","room":[{"room_num":"02","category":"1","sty_num":"6"},{"room_num":"02","category":"7","sty_num":"8"}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * is_same : 1
         * uniacid : 3
         * room : [{"room_num":"02","category":"1","sty_num":"6"},{"room_num":"02","category":"7","sty_num":"8"}]
         */

        private String is_same;
        private String uniacid;
        /**
         * Holds one room entry per element of the room array. The list is stored and returned as
         * the same reference, so it stays null when never set, and changes made through the
         * returned list show in this bean.
         */
        private List<RoomBean> room;


        public String getIs_same() {
            return is_same;
        }

        public void setIs_same(String is_same) {
            this.is_same = is_same;
        }

        public String getUniacid() {
            return uniacid;
        }

        public void setUniacid(String uniacid) {
            this.uniacid = uniacid;
        }

        public List<RoomBean> getRoom() {
            return room;
        }

        public void setRoom(List<RoomBean> room) {
            this.room = room;
        }

        /**
         * One room entry. The sample sends room_num "02" twice with different category and sty_num
         * values, so room_num alone does not single out an entry.
         */
        public static class RoomBean {
            /**
             * room_num : 02
             * category : 1
             * sty_num : 6
             */

            private String category;
            private String room_num;
            private String sty_num;


            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getRoom_num() {
                return room_num;
            }

            public void setRoom_num(String room_num) {
                this.room_num = room_num;
            }

            public String getSty_num() {
                return sty_num;
            }

            public void setSty_num(String sty_num) {
                this.sty_num = sty_num;
            }
        }
    }




}
