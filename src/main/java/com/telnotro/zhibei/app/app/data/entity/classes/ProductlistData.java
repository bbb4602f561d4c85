/*
 * Gson target for one course-list response: the {status, msg, data} envelope, read directly, with
 * data holding the page info and the course rows.
 */
package com.telnotro.zhibei.app.app.data.entity.classes;

import java.util.List;

/**
 * 课程列表 (product/productlist.do): one page of courses and the page count.
 */
public class ProductlistData {
    /**
     * Kept as sent. Unlike BaseEntity, this class has no isSuccess check.
     */
    private int status;
    private String msg;
    /**
     * Gson leaves this null when the response has no data, so check it before calling getPage or
     * getPlist.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PageBean page;
        private List<PlistBean> plist;

        public PageBean getPage() {
            return page;
        }

        public List<PlistBean> getPlist() {
            return plist;
        }

        public static class PageBean {
            /**
             * Stays 0 when the field is absent, since Gson leaves the int at its default.
             */
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }

        /**
         * One course row. type 3 is a live course; currentPrice "0.00" means free.
         */
        public static class PlistBean {
            private int id;
            private int type;
            private String name;
            private String teacherName;
            /**
             * learnNum and virtualNum arrive as two separate counts, and nothing here adds them
             * together.
             */
            private int learnNum;
            private int virtualNum;
            /**
             * Prices stay strings, exactly as sent, so no floating-point rounding touches them.
             */
            private String currentPrice;
            private String price;
            private String cover;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public int getLearnNum() {
                return learnNum;
            }

            public int getVirtualNum() {
                return virtualNum;
            }

            public String getCurrentPrice() {
                return currentPrice;
            }

            public String getPrice() {
                return price;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
