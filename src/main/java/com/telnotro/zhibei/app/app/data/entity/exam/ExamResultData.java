/*
 * Holds a result response: an integer status, a message, an Object-typed insertId and a nested
 * DataBean of result fields. Every member has a plain getter and setter, with no validation or
 * conversion.
 */
package com.telnotro.zhibei.app.app.data.entity.exam;

public class ExamResultData {

    private DataBean data;
    private String msg;
    private int status;
    /**
     * Typed as Object, so callers must check its runtime type before using it.
     */
    private Object insertId;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public Object getInsertId() {
        return insertId;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setInsertId(Object insertId) {
        this.insertId = insertId;
    }

    /**
     * All fields are strings, so values such as totalScore and useTime must be parsed by callers,
     * and each stays null until set.
     */
    public static class DataBean {
        /**
         * Kept as text here, while ShowPhoto.DataBean holds its examType as an int.
         */
        private String examType;
        /**
         * Stored exactly as received; nothing here interprets its value.
         */
        private String isreleasescore;
        /**
         * Accessor names keep the field's capitals as getNNum and setNNum.
         */
        private String NNum;
        private String NullNum;
        private String status;
        private String testUserRecordId;
        private String totalScore;
        private String useTime;
        private String YNum;

        public String getExamType() {
            return examType;
        }

        public String getIsreleasescore() {
            return isreleasescore;
        }

        public String getNNum() {
            return NNum;
        }

        public String getNullNum() {
            return NullNum;
        }

        public String getStatus() {
            return status;
        }

        public String getTestUserRecordId() {
            return testUserRecordId;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public String getUseTime() {
            return useTime;
        }

        public String getYNum() {
            return YNum;
        }


        public void setExamType(String examType) {
            this.examType = examType;
        }

        public void setIsreleasescore(String isreleasescore) {
            this.isreleasescore = isreleasescore;
        }

        public void setNNum(String NNum) {
            this.NNum = NNum;
        }

        /**
         * The parameter is lower-case, so the capitalised field is assigned without a this prefix.
         */
        public void setNullNum(String nullNum) {
            NullNum = nullNum;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTestUserRecordId(String testUserRecordId) {
            this.testUserRecordId = testUserRecordId;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public void setYNum(String YNum) {
            this.YNum = YNum;
        }

    }
}
