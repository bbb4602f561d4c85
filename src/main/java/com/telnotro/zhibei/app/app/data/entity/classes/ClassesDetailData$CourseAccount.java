package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

public class ClassesDetailData$CourseAccount  implements Serializable {

    public String certificateId;
    public String userName;
    public String productCode;
    public String expireTime;
    public String updateUserId;
    public int id;
    public String productName;
    public String certificateRecord;
    /**
     * studyStatus and status are ints that read as 0 when the key is absent.
     */
    public int studyStatus;
    public String validity;
    public String userId;
    public String userPhone;
    public String recordSource;
    public String productType;
    public long createTime;
    /**
     * Both counts are Strings; parse them before computing progress, e.g. "3" of "12" done gives
     * 25%.
     */
    public String totalKnowledgeCount;
    public String finishKnowledgeCount;
    public String certificate;
    public String lastStudyTime;
    public int status;
    public String createTimeStr;
    public int productVersion;
    public String orderId;
    public String expireTimeStr;
    public String productCover;
    public int productId;
    public String firstStudyTime;
    public long updateTime;
    public String finishStudyTime;
    final ClassesDetailData this$0;

    public ClassesDetailData$CourseAccount(ClassesDetailData data) {
        this.this$0 = data;
    }
}
