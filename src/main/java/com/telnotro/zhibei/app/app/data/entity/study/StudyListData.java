/*
 * Plain public-field holder for a study list reply: status and msg wrap a Data object whose only
 * field is a list of Study records. Each Study can link to one Certificate and one
 * CertificateRecord. The Study and Certificate layouts repeat those in HomeStudyData, but they are
 * separate nested types. Nothing validates input, and missing objects and lists stay null.
 */
package com.telnotro.zhibei.app.app.data.entity.study;

import java.io.Serializable;
import java.util.List;

public class StudyListData implements Serializable {

    public int status;
    public String msg;
    public Data data;

     public class Data implements Serializable{
        /**
         * list is the sole field of Data and is null rather than empty when unset.
         */
        public List<Study> list;
    }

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
        /**
         * lastStudyTime, createTime, expireTime and updateTime are longs, while firstStudyTime and
         * finishStudyTime are strings, so sorting or comparing study times must handle both forms.
         */
        public long lastStudyTime;
        public String finishStudyTime;
        public int productType;
        /**
         * As ints, finishKnowledgeCount / totalKnowledgeCount truncates, so 5 / 8 gives 0, and a
         * total of 0 throws ArithmeticException; convert and check first.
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
        /**
         * certificate and certificateRecord are independent references, so either can be null
         * while the other is set.
         */
        public Certificate certificate;
        public CertificateRecord certificateRecord;
    }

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
         * finalResult is an int here but a String in HomeStudyData.CertificateRecord, so an absent
         * value reads 0 rather than null.
         */
        public int finalResult;
        public String firstFailTime;
        public long updateTime;
        public String updateTimeStr;
        public String productId;
        public String validateTime;
        public String validateTimeStr;
        public String telNo;
        public String userName;
        /**
         * o2oResult, onlieExamResult and videoStudyResult are ints in this record but strings in
         * Certificate, so comparing the two needs conversion.
         */
        public int o2oResult;
        public int onlieExamResult;
        public int videoStudyResult;
    }
}
