/*
 * Holds a nested result object: a top-level wrapper with a status, a message, an insert id and one
 * DataBean, where the DataBean carries one ExamBean, one ConditionBean, an int flag and a list of
 * ListBean rows. Every class is a plain mutable bean with an implicit no-argument constructor and
 * a getter and setter per field. Each class implements Serializable, so the whole graph can go
 * through Java object serialization as long as the values held in its Object and List fields are
 * serializable too. No method does more than read or write its own field, so there is no
 * validation, no required call order and no shared state beyond the object references the beans
 * hold.
 */
package com.telnotro.zhibei.app.app.data.entity.exam;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper. Nothing is checked on set or get, so a caller reading nested data must handle
 * a null data field and null Object fields itself.
 */
public class UserTextList implements Serializable {

    /**
     * Stays null until setData is called. getData hands back this same reference, so changes made
     * through it show up in this wrapper.
     */
    private DataBean data;
    /**
     * Declared as Object, so any value, including null, can be stored. Callers must check its
     * runtime type before casting.
     */
    private Object insertId;
    private String msg;
    /**
     * A primitive int, so it reads as 0 when never set. An unset status cannot be told apart from
     * one set to 0.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public Object getInsertId() {
        return insertId;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the given reference as is, with no copy and no null check. Passing null clears the
     * nested data.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setInsertId(Object insertId) {
        this.insertId = insertId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Middle level that ties the other three nested types together. It holds exactly one ExamBean,
     * one ConditionBean and a list of ListBean rows, and any of these can be null.
     */
    public static class DataBean implements Serializable {

        private ExamBean exam;

        private ConditionBean condition;

        /**
         * A primitive int that defaults to 0 when it is never set. No setter or getter here turns
         * it into a boolean or limits its range.
         */
        private int isExam;

        /**
         * Null until setList is called. getList returns the stored list itself rather than a copy,
         * so adding or removing rows through the returned reference changes this bean.
         */
        private List<ListBean> list;

        public ExamBean getExam() {
            return exam;
        }

        public ConditionBean getCondition() {
            return condition;
        }

        public int getIsExam() {
            return isExam;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setExam(ExamBean exam) {
            this.exam = exam;
        }

        public void setCondition(ConditionBean condition) {
            this.condition = condition;
        }

        public void setIsExam(int isExam) {
            this.isExam = isExam;
        }

        /**
         * Keeps the caller's list by reference. Later changes the caller makes to that list are
         * visible through getList, and passing null makes getList return null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Mixes primitive ints, which default to 0, with Object fields, which default to null.
         * Several of its fields share names with ListBean fields but use looser types. For
         * example, score and passTime are Object here, while ListBean uses double and String, so
         * values cannot be copied between the two classes without a cast or a conversion.
         */
        public static class ConditionBean implements Serializable {

            /**
             * Held as Object, unlike ListBean.score, which is a double. A caller doing arithmetic
             * must first check that the value is a Number and convert it.
             */
            private Object score;
            private Object code;
            private Object createDate;
            private int examType;
            private Object id;
            private Object name;
            private Object orgId;
            private Object passTime;
            private int proStrId;
            private Object result;
            /**
             * Primitive int that defaults to 0. It is independent of the wrapper's status and of
             * ExamBean.status, and setting one leaves the others unchanged.
             */
            private int status;
            private Object syscode;
            private Object testPaperId;
            private Object isOnlineExam;
            /**
             * endTimeString and startTimeString are kept separately from endTime and startTime. No
             * accessor derives one from the other, so a caller that changes a time must also
             * update its string form if both are read.
             */
            private Object endTimeString;
            private Object startTimeString;
            private int userId;
            private int knowledgeId;
            private Object endTime;
            private Object userPhoto;
            private int serviceId;
            /**
             * Object here, while ListBean.startTime is a primitive long. An unset value is
             * therefore null in this class but 0 in ListBean.
             */
            private Object startTime;
            private int testId;
            private Object userPhotoList;
            private int source;
            /**
             * Primitive int with no range check. Negative values and 0 are stored as given.
             */
            private int overplusTime;
            private int accountId;
            private int accountItemId;

            /**
             * Returns the stored Object unchanged. It may be null or any type.
             */
            public Object getScore() {
                return score;
            }

            public Object getCode() {
                return code;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public int getExamType() {
                return examType;
            }

            public Object getId() {
                return id;
            }

            public Object getName() {
                return name;
            }

            public Object getOrgId() {
                return orgId;
            }

            public Object getPassTime() {
                return passTime;
            }

            public int getProStrId() {
                return proStrId;
            }

            public Object getResult() {
                return result;
            }

            public int getStatus() {
                return status;
            }

            public Object getSyscode() {
                return syscode;
            }

            public Object getTestPaperId() {
                return testPaperId;
            }

            public Object getIsOnlineExam() {
                return isOnlineExam;
            }

            public Object getEndTimeString() {
                return endTimeString;
            }

            public Object getStartTimeString() {
                return startTimeString;
            }

            public int getUserId() {
                return userId;
            }

            public int getKnowledgeId() {
                return knowledgeId;
            }

            public Object getEndTime() {
                return endTime;
            }

            public Object getUserPhoto() {
                return userPhoto;
            }

            public int getServiceId() {
                return serviceId;
            }

            public Object getStartTime() {
                return startTime;
            }

            public int getTestId() {
                return testId;
            }

            public Object getUserPhotoList() {
                return userPhotoList;
            }

            public int getSource() {
                return source;
            }

            public int getOverplusTime() {
                return overplusTime;
            }

            public int getAccountId() {
                return accountId;
            }

            public int getAccountItemId() {
                return accountItemId;
            }

            /**
             * Accepts any Object, including a String or a Number. Nothing converts it, so getScore
             * returns exactly what was set here.
             */
            public void setScore(Object score) {
                this.score = score;
            }

            public void setCode(Object code) {
                this.code = code;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setExamType(int examType) {
                this.examType = examType;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public void setOrgId(Object orgId) {
                this.orgId = orgId;
            }

            public void setPassTime(Object passTime) {
                this.passTime = passTime;
            }

            public void setProStrId(int proStrId) {
                this.proStrId = proStrId;
            }

            public void setResult(Object result) {
                this.result = result;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSyscode(Object syscode) {
                this.syscode = syscode;
            }

            public void setTestPaperId(Object testPaperId) {
                this.testPaperId = testPaperId;
            }

            public void setIsOnlineExam(Object isOnlineExam) {
                this.isOnlineExam = isOnlineExam;
            }

            public void setEndTimeString(Object endTimeString) {
                this.endTimeString = endTimeString;
            }

            public void setStartTimeString(Object startTimeString) {
                this.startTimeString = startTimeString;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setKnowledgeId(int knowledgeId) {
                this.knowledgeId = knowledgeId;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setUserPhoto(Object userPhoto) {
                this.userPhoto = userPhoto;
            }

            public void setServiceId(int serviceId) {
                this.serviceId = serviceId;
            }

            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public void setTestId(int testId) {
                this.testId = testId;
            }

            public void setUserPhotoList(Object userPhotoList) {
                this.userPhotoList = userPhotoList;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setOverplusTime(int overplusTime) {
                this.overplusTime = overplusTime;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public void setAccountItemId(int accountItemId) {
                this.accountItemId = accountItemId;
            }
        }

        /**
         * Its fields use concrete types (String, int, long) more often than ConditionBean does,
         * but some remain Object. Those can be null even when the neighbouring primitive fields
         * read as 0.
         */
        public static class ExamBean implements Serializable {

            /**
             * Object, while passScore below is a primitive int. A caller comparing the two must
             * convert this value first and handle null.
             */
            private Object allScore;
            private String code;
            /**
             * A long, so values beyond the int range fit. createTime and updateTime default to 0
             * when unset.
             */
            private long createTime;
            private int createUserId;
            private String description;
            private int duration;
            /**
             * endTime and endtime are two separate fields with separate accessors, as are
             * startTime and starttime. Writing one of a pair never changes the other, so a caller
             * must read whichever field was set.
             */
            private Object endTime;
            private Object endtime;
            private int id;
            private int orgId;
            /**
             * Primitive int that defaults to 0 when unset. Nothing relates it to allScore or to
             * any row's score.
             */
            private int passScore;
            private int repeatTotal;
            private int showUserInfo;
            /**
             * Separate from starttime below. See the note on endTime.
             */
            private Object startTime;
            private int status;
            private String sysCode;
            private int testCategory;
            private int type;
            /**
             * A long like createTime. Nothing keeps it ordered relative to createTime, so any pair
             * of values can be stored.
             */
            private long updateTime;
            private Object updateUserId;
            private Object identify;
            private Object oldtestPaperId;
            private String name;
            private int testPaperId;
            private Object starttime;
            private int startType;
            private Object trueName;

            public Object getAllScore() {
                return allScore;
            }

            public String getCode() {
                return code;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public String getDescription() {
                return description;
            }

            public int getDuration() {
                return duration;
            }

            /**
             * Reads only the endTime field. A value stored through setEndtime is not returned
             * here.
             */
            public Object getEndTime() {
                return endTime;
            }

            /**
             * Reads only the lowercase endtime field. It returns null even when setEndTime was
             * given a value.
             */
            public Object getEndtime() {
                return endtime;
            }

            public int getId() {
                return id;
            }

            public int getOrgId() {
                return orgId;
            }

            public int getPassScore() {
                return passScore;
            }

            public int getRepeatTotal() {
                return repeatTotal;
            }

            public int getShowUserInfo() {
                return showUserInfo;
            }

            /**
             * Reads startTime only. starttime, read by getStarttime, is kept apart.
             */
            public Object getStartTime() {
                return startTime;
            }

            public int getStatus() {
                return status;
            }

            public String getSysCode() {
                return sysCode;
            }

            public int getTestCategory() {
                return testCategory;
            }

            public int getType() {
                return type;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public Object getUpdateUserId() {
                return updateUserId;
            }

            public Object getIdentify() {
                return identify;
            }

            public Object getOldtestPaperId() {
                return oldtestPaperId;
            }

            public String getName() {
                return name;
            }

            public int getTestPaperId() {
                return testPaperId;
            }

            /**
             * Reads the lowercase starttime field only. It is independent of getStartTime.
             */
            public Object getStarttime() {
                return starttime;
            }

            public int getStartType() {
                return startType;
            }

            public Object getTrueName() {
                return trueName;
            }

            public void setAllScore(Object allScore) {
                this.allScore = allScore;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            /**
             * Writes only endTime. The lowercase endtime field keeps its old value.
             */
            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            /**
             * Writes only the lowercase endtime field. endTime is left untouched.
             */
            public void setEndtime(Object endtime) {
                this.endtime = endtime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setPassScore(int passScore) {
                this.passScore = passScore;
            }

            public void setRepeatTotal(int repeatTotal) {
                this.repeatTotal = repeatTotal;
            }

            public void setShowUserInfo(int showUserInfo) {
                this.showUserInfo = showUserInfo;
            }

            /**
             * Writes only startTime. The lowercase starttime field keeps its old value.
             */
            public void setStartTime(Object startTime) {
                this.startTime = startTime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSysCode(String sysCode) {
                this.sysCode = sysCode;
            }

            public void setTestCategory(int testCategory) {
                this.testCategory = testCategory;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUpdateUserId(Object updateUserId) {
                this.updateUserId = updateUserId;
            }

            public void setIdentify(Object identify) {
                this.identify = identify;
            }

            public void setOldtestPaperId(Object oldtestPaperId) {
                this.oldtestPaperId = oldtestPaperId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTestPaperId(int testPaperId) {
                this.testPaperId = testPaperId;
            }

            /**
             * Writes only the lowercase starttime field. startTime is left untouched.
             */
            public void setStarttime(Object starttime) {
                this.starttime = starttime;
            }

            public void setStartType(int startType) {
                this.startType = startType;
            }

            public void setTrueName(Object trueName) {
                this.trueName = trueName;
            }
        }

        /**
         * One element of DataBean's list. Most fields have concrete types here, such as double
         * score, long startTime and String result, so primitive fields read as 0 or 0.0 when
         * absent rather than null. A few fields (createDate, endTime, endTimeString, isOnlineExam,
         * userPhoto, userPhotoList) remain Object and can be null.
         */
        public static class ListBean implements Serializable {

            private int accountId;
            private int accountItemId;
            private String code;
            private Object createDate;
            private Object endTime;
            /**
             * Object, while startTimeString is a String. A caller building text from both must
             * handle a null or non-String value here.
             */
            private Object endTimeString;
            private int examType;
            private int id;
            private Object isOnlineExam;
            private int knowledgeId;
            private String name;
            private int orgId;
            private int overplusTime;
            /**
             * A String here, while ConditionBean.passTime is an Object. Copying from a
             * ConditionBean needs a check and a cast.
             */
            private String passTime;
            private int proStrId;
            private String result;
            /**
             * A primitive double, so an unset score reads as 0.0 and cannot be told apart from a
             * real score of zero.
             */
            private double score;
            private int serviceId;
            private int source;
            /**
             * A primitive long that defaults to 0. It is stored independently of startTimeString,
             * and setting either never updates the other.
             */
            private long startTime;
            /**
             * Kept alongside startTime with no conversion between them. A row can hold a startTime
             * of 0 and a non-null string, or the reverse.
             */
            private String startTimeString;
            private int status;
            private String syscode;
            private int testId;
            private int testPaperId;
            private int userId;
            private Object userPhoto;
            private Object userPhotoList;

            public int getAccountId() {
                return accountId;
            }

            public int getAccountItemId() {
                return accountItemId;
            }

            public String getCode() {
                return code;
            }

            public Object getCreateDate() {
                return createDate;
            }

            public Object getEndTime() {
                return endTime;
            }

            public Object getEndTimeString() {
                return endTimeString;
            }

            public int getExamType() {
                return examType;
            }

            public int getId() {
                return id;
            }

            public Object getIsOnlineExam() {
                return isOnlineExam;
            }

            public int getKnowledgeId() {
                return knowledgeId;
            }

            public String getName() {
                return name;
            }

            public int getOrgId() {
                return orgId;
            }

            public int getOverplusTime() {
                return overplusTime;
            }

            public String getPassTime() {
                return passTime;
            }

            public int getProStrId() {
                return proStrId;
            }

            public String getResult() {
                return result;
            }

            /**
             * Returns the stored double. If setScore was never called, the result is 0.0.
             */
            public double getScore() {
                return score;
            }

            public int getServiceId() {
                return serviceId;
            }

            public int getSource() {
                return source;
            }

            /**
             * Returns 0 when setStartTime was never called, not null.
             */
            public long getStartTime() {
                return startTime;
            }

            public String getStartTimeString() {
                return startTimeString;
            }

            public int getStatus() {
                return status;
            }

            public String getSyscode() {
                return syscode;
            }

            public int getTestId() {
                return testId;
            }

            public int getTestPaperId() {
                return testPaperId;
            }

            public int getUserId() {
                return userId;
            }

            public Object getUserPhoto() {
                return userPhoto;
            }

            public Object getUserPhotoList() {
                return userPhotoList;
            }

            public void setAccountId(int accountId) {
                this.accountId = accountId;
            }

            public void setAccountItemId(int accountItemId) {
                this.accountItemId = accountItemId;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateDate(Object createDate) {
                this.createDate = createDate;
            }

            public void setEndTime(Object endTime) {
                this.endTime = endTime;
            }

            public void setEndTimeString(Object endTimeString) {
                this.endTimeString = endTimeString;
            }

            public void setExamType(int examType) {
                this.examType = examType;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsOnlineExam(Object isOnlineExam) {
                this.isOnlineExam = isOnlineExam;
            }

            public void setKnowledgeId(int knowledgeId) {
                this.knowledgeId = knowledgeId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrgId(int orgId) {
                this.orgId = orgId;
            }

            public void setOverplusTime(int overplusTime) {
                this.overplusTime = overplusTime;
            }

            public void setPassTime(String passTime) {
                this.passTime = passTime;
            }

            public void setProStrId(int proStrId) {
                this.proStrId = proStrId;
            }

            public void setResult(String result) {
                this.result = result;
            }

            /**
             * Stores the double as is, with no rounding or range check. Negative values and NaN
             * are kept unchanged.
             */
            public void setScore(double score) {
                this.score = score;
            }

            public void setServiceId(int serviceId) {
                this.serviceId = serviceId;
            }

            public void setSource(int source) {
                this.source = source;
            }

            /**
             * Accepts any long. Nothing changes startTimeString to match.
             */
            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            /**
             * Stores the string without parsing it, so it can disagree with startTime.
             */
            public void setStartTimeString(String startTimeString) {
                this.startTimeString = startTimeString;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSyscode(String syscode) {
                this.syscode = syscode;
            }

            public void setTestId(int testId) {
                this.testId = testId;
            }

            public void setTestPaperId(int testPaperId) {
                this.testPaperId = testPaperId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserPhoto(Object userPhoto) {
                this.userPhoto = userPhoto;
            }

            public void setUserPhotoList(Object userPhotoList) {
                this.userPhotoList = userPhotoList;
            }
        }
    }
}
