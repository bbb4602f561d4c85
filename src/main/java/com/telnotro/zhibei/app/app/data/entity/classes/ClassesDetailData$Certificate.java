package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 证书
 */
public class ClassesDetailData$Certificate  implements Serializable {

    public String validDate;//变更证书有效期时间
    public int accountId;
    public String certificateResult;//显示证书更新失败的原因
    public String certificateUrl;
    public String certificateNumber;
    public String certificateName;
    public String certificateCode;
    public String certificatePassTime;
    public String certificateId;
    public String buyTime;
    public String buyTimeStr;
    public String userId;
    public String userName;
    public String telNo;
    public int id;
    public String introduction;

    /**
     * isExam, isVideoStudy, isFaceTrain and isRealName are Strings, not booleans; test them with
     * equals, never ==.
     */
    public String isExam;
    public String examRequire;
    public String o2oResult;
    public String updateTime;
    public String videoStudyRequire;
    public String passTime;
    public String videoStudyPassTime;
    public String isVideoStudy;
    public String onlieExamResult;
    public String status;
    public String finalResult;
    public String isFaceTrain;
    public String videoStudyResult;
    public String o2oPassTime;
    public String passTimeStr;
    public int productId;
    public String templateId;
    public String validateTimeStr;
    public String firstFailTime;
    public String updateTimeStr;
    public String updateUserId;
    public String onlieExamPassTime;
    public String createUserId;
    public String isRealName;
    /**
     * createTime is a number while updateTime, passTime and the other times are Strings. The
     * ...Str fields hold separate display text, so changing one form does not update its pair.
     */
    public long createTime;
    public String validateTime;
    final ClassesDetailData this$0;

    public ClassesDetailData$Certificate(ClassesDetailData data) {
        this.this$0 = data;
    }
}
