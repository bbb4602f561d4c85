/*
 * Holds a response with status, message, an Object-typed insertId and a nested DataBean of record
 * fields, each behind plain getters and setters. Both classes implement Serializable, so an
 * instance can be passed through Java serialization as long as the runtime insertId value is
 * serializable too.
 */
package com.telnotro.zhibei.app.app.data.entity.exam;

import java.io.Serializable;

/**
 * 展示证书
 */

public class ShowPhoto implements Serializable {

    private DataBean data;
    /**
     * If the runtime value here is not Serializable, serializing the outer object throws
     * NotSerializableException.
     */
    private Object insertId;
    private String msg;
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
     * Must be Serializable too, since it is a field of the outer serializable class.
     */
    public static class DataBean implements Serializable {
        /**
         * An int here, unlike the String examType in ExamResultData, so the two result types
         * cannot share values without conversion.
         */
        private int examType;
        private String folderName;
        private String targetId;
        /**
         * Held as an int, while targetId in the same class is a string.
         */
        private int targetType;
        /**
         * Also present as a String in ExamResultData.DataBean.
         */
        private String testUserRecordId;

        public int getExamType() {
            return examType;
        }

        public String getFolderName() {
            return folderName;
        }

        public String getTargetId() {
            return targetId;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getTestUserRecordId() {
            return testUserRecordId;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }

        public void setTestUserRecordId(String testUserRecordId) {
            this.testUserRecordId = testUserRecordId;
        }
    }
}
