/*
 * Plain public-field holder for a study overview reply: status and msg wrap a Data object with
 * summary counters and a list of Study records. Each Study can point to one Certificate and one
 * CertificateRecord, which carry overlapping certificate details in different types. No method
 * computes anything; missing numbers read 0 and missing objects or lists read null. Callers must
 * therefore check data, list, certificate and certificateRecord before use.
 */
package com.telnotro.zhibei.app.app.data.entity.study;

import java.io.Serializable;
import java.util.List;

public class HomeStudyData implements Serializable {

    public int status;
    public String msg;
    public Data data;

     public class Data implements Serializable{
        /**
         * The counters are kept as strings while liveTime is a long, so comparing or summing them
         * needs parsing first.
         */
        public String currentLiveCount;
        public String haveLearnCount;
        public long liveTime;
        public String liveCourseCount;
        public String o2oCourseCount;
        public String videoCourseCount;
        public String finishLiveCount;
        /**
         * list is null, not empty, when no study list has been set, so iterating it needs a null
         * check.
         */
        public List<Study> list;
    }

    /**
     * Study is a non-static inner class, so each instance holds a reference to an enclosing
     * HomeStudyData, and building one outside it needs the outer.new Study() form.
     */
    public class Study implements Serializable{

        public int id;
        public int userId;
        public int productId;
        public String orderId;
        public String certificateId;
        public String userName;
        public String userPhone;
        public String productCode;
        public String productName;
        public String productCover;
        public String productVersion;
        public String firstStudyTime;
        public long lastStudyTime;
        public String finishStudyTime;
        public int productType;
        /**
         * Both knowledge counts are ints, so a progress ratio such as 3 of 12 needs a cast to
         * avoid integer division giving 0, and a zero check on the total.
         */
        public int totalKnowledgeCount;
        public int finishKnowledgeCount;
        public int studyStatus;
        public String expireTimeStr;
        public long createTime;
        public long expireTime;
        public String createTimeStr;
        public String validity;
        public int status;
        public String updateUserId;
        public long updateTime;
        public String recordSource;
        public int accountStatus;
        public Certificate certificate;
        public CertificateRecord certificateRecord;
    }

    /**
     * In Certificate most results, flags and times are strings, including buyTime and passTime,
     * while CertificateRecord stores those same-named times as longs.
     */
    public class Certificate implements Serializable{

        public int id;
        public String certificateId;
        public String certificateName;
        public String templateId;
        public String certificateUrl;
        public String introduction;
        public String status;
        public String createUserId;
        public long createTime;
        public String buyTime;
        public String buyTimeStr;
        public String passTime;
        public String passTimeStr;
        public String isExam;
        public String isVideoStudy;
        public String videoStudyRequire;
        public String isFaceTrain;
        public String examRequire;
        public int productId;
        public String onlieExamResult;
        public String onlieExamPassTime;
        public String o2oResult;
        public String o2oPassTime;
        public String videoStudyResult;
        public String videoStudyPassTime;
        public String certificateResult;
        public String certificatePassTime;
        public String isRealName;
        public String certificateCode;
        public String certificateNumber;
        public String userId;
        public String validDate;
        public String validateTime;
        public String validateTimeStr;
        public String finalResult;
        public String firstFailTime;
        public String updateTime;
        public String updateTimeStr;
        public String updateUserId;
        public String telNo;
        public String userName;
        public int accountId;
    }

    public class CertificateRecord implements Serializable{

        public int id;
        public int userId;
        public int certificateId;
        public String certificateName;
        public String certificateUrl;
        public int certificateResult;
        public String certificateCode;
        public String certificateNumber;
        public String accountId;
        public long buyTime;
        public String buyTimeStr;
        public long passTime;
        public String passTimeStr;
        /**
         * finalResult is a String here, while the same-named field in
         * StudyListData.CertificateRecord is an int, so values copied between them need
         * conversion.
         */
        public String finalResult;
        public String firstFailTime;
        public long updateTime;
        public String updateTimeStr;
        public String productId;
        public String validateTime;
        public String validateTimeStr;
        public String telNo;
        public String userName;
        public int o2oResult;
        public int onlieExamResult;
        public int videoStudyResult;
    }
}
