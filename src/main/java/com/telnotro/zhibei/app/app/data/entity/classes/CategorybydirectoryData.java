/*
 * Models a response made of an integer status, a message, an untyped insertId and a DataBean
 * payload. The payload wraps a list of top-level categories, and each one carries a list of typed
 * child categories. Below that second level the tree is held only as an untyped Object. All state
 * sits in private fields reached through getters and setters, and nothing here checks or links
 * values, so a parentId is a plain number, not a reference to a parent object.
 */
package com.telnotro.zhibei.app.app.data.entity.classes;

import java.util.List;

public class CategorybydirectoryData {

    /**
     * Primitive int, so it reads 0 until set, while msg and data read null until set.
     */
    private int status;
    private String msg;

    /**
     * Null until set, so callers reading getData().getCategoryList() must guard both steps, since
     * either the payload or its list can be absent.
     */
    private DataBean data;
    /**
     * Typed Object, so it can hold a value of any runtime type, or null, and callers must test and
     * cast it before use.
     */
    private Object insertId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getInsertId() {
        return insertId;
    }

    public void setInsertId(Object insertId) {
        this.insertId = insertId;
    }

    /**
     * Static nested, so it can be created without an outer CategorybydirectoryData instance, and
     * it only wraps the category list.
     */
    public static class DataBean {

        private List<CategoryListBean> categoryList;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        /**
         * Top level of the category tree. Several bookkeeping fields here are typed Object, while
         * the same-named fields on ChildCategoryListBean use int, long or String, so code copying
         * values between the two levels has to convert them.
         */
        public static class CategoryListBean {

            private int id;
            private String categoryName;
            private int status;
            private Object childCategory;
            private Object createUserId;
            private Object updateUserId;
            private Object createTime;
            private Object updateTime;
            /**
             * Reads 0 when never set, and nothing in this class sorts by it, so any ordering is
             * left to the code that reads it.
             */
            private int orderNum;
            /**
             * parentId and parentIdStr are stored independently, and neither setter updates the
             * other, so the two can disagree.
             */
            private int parentId;
            private String parentIdStr;
            private Object targetIds;

            /**
             * The only typed link to deeper nodes: its entries are ChildCategoryListBean, whose
             * own childCategoryList is an untyped Object, so the typed tree stops at two levels.
             */
            private List<ChildCategoryListBean> childCategoryList;

            public int getId() {
                return id;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public Object getChildCategory() {
                return childCategory;
            }

            public void setChildCategory(Object childCategory) {
                this.childCategory = childCategory;
            }

            public Object getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(Object createUserId) {
                this.createUserId = createUserId;
            }

            public Object getUpdateUserId() {
                return updateUserId;
            }

            public void setUpdateUserId(Object updateUserId) {
                this.updateUserId = updateUserId;
            }

            public Object getCreateTime() {
                return createTime;
            }

            public void setCreateTime(Object createTime) {
                this.createTime = createTime;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Declared to return Object although the field and its setter use String, so callers
             * get the String under the wider type and need a cast to call String methods on it.
             */
            public Object getParentIdStr() {
                return parentIdStr;
            }

            public void setParentIdStr(String parentIdStr) {
                this.parentIdStr = parentIdStr;
            }

            public Object getTargetIds() {
                return targetIds;
            }

            public void setTargetIds(Object targetIds) {
                this.targetIds = targetIds;
            }

            public List<ChildCategoryListBean> getChildCategoryList() {
                return childCategoryList;
            }

            public void setChildCategoryList(List<ChildCategoryListBean> childCategoryList) {
                this.childCategoryList = childCategoryList;
            }

            public int getOrderNum() {
                return orderNum;
            }

            public void setOrderNum(int orderNum) {
                this.orderNum = orderNum;
            }

            /**
             * Returns Object, so the int field comes back autoboxed as an Integer; compare results
             * with equals, since == on two boxed values of, say, 1000 can be false.
             */
            public Object getParentId() {
                return parentId;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Second tree level, also static nested. Unlike its parent bean, it types createTime
             * as long, createUserId as int, and parentIdStr as String with a matching String
             * getter.
             */
            public static class ChildCategoryListBean {
                private int id;
                private int status;
                private String categoryName;
                private Object childCategory;
                /**
                 * Typed Object, so any deeper nodes arrive untyped, and reading them needs a
                 * runtime type check and cast rather than a list of beans.
                 */
                private Object childCategoryList;
                /**
                 * A long, so it reads 0 when unset and cannot hold null for an absent value,
                 * unlike the Object-typed updateTime beside it.
                 */
                private long createTime;
                private Object updateTime;
                private int orderNum;
                private int parentId;
                private Object targetIds;
                /**
                 * Primitive int, so an unset value reads 0, which cannot be told apart from an id
                 * of 0.
                 */
                private int createUserId;
                private Object updateUserId;
                private String parentIdStr;

                public Object getChildCategory() {
                    return childCategory;
                }

                public void setChildCategory(Object childCategory) {
                    this.childCategory = childCategory;
                }

                public Object getChildCategoryList() {
                    return childCategoryList;
                }

                public void setChildCategoryList(Object childCategoryList) {
                    this.childCategoryList = childCategoryList;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public String getCategoryName() {
                    return categoryName;
                }

                public void setCategoryName(String categoryName) {
                    this.categoryName = categoryName;
                }

                public Object getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(Object updateTime) {
                    this.updateTime = updateTime;
                }

                public int getOrderNum() {
                    return orderNum;
                }

                public void setOrderNum(int orderNum) {
                    this.orderNum = orderNum;
                }

                public int getParentId() {
                    return parentId;
                }

                public void setParentId(int parentId) {
                    this.parentId = parentId;
                }

                public Object getTargetIds() {
                    return targetIds;
                }

                public void setTargetIds(Object targetIds) {
                    this.targetIds = targetIds;
                }

                public int getCreateUserId() {
                    return createUserId;
                }

                public void setCreateUserId(int createUserId) {
                    this.createUserId = createUserId;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public Object getUpdateUserId() {
                    return updateUserId;
                }

                public void setUpdateUserId(Object updateUserId) {
                    this.updateUserId = updateUserId;
                }

                public String getParentIdStr() {
                    return parentIdStr;
                }

                public void setParentIdStr(String parentIdStr) {
                    this.parentIdStr = parentIdStr;
                }

            }
        }
    }

}
