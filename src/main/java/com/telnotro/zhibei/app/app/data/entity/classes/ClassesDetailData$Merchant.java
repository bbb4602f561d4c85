package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 商家信息
 */
public class ClassesDetailData$Merchant  implements Serializable {

    public String contactEmail;
    public String directoryId;
    public String attachment;//附件 文件路径
    public String contactMan;//联系人名字
    public String createUserId;
    public String directoryName;
    public String phoneNum;
    public String settleBank;//结算银行
    public String contactPhone;//联系人电话
    public String updateTime;
    public String identityFrontPic;//身份证正面照
    public String headPic;//头像
    public String describe;//商户描述
    public String updateUserId;
    public String orgType;
    public String userId;
    public String orgCodePic;//机构代码证照片路径
    public String createTimeStr;
    public String orgCode;//组织机构代码
    public String name;
    public String settleMan;//结算人名称
    public String createTime;
    public String platformLogo;//平台图标
    /**
     * merchantId is the only numeric key; userId, directoryId and the user ids for create and
     * update are Strings.
     */
    public int merchantId;
    public String identityNum;//身份证号码
    public String settleCard;//结算卡
    public String platformName;//平台名称
    /**
     * settleRate arrives as a String and must be parsed before any arithmetic.
     */
    public String settleRate;//结算利率
    public String status;
    public String identityBackPic;//身份证反面照片路径
    /**
     * Java serialization of this object also writes the outer response through this reference.
     */
    final ClassesDetailData this$0;

    public ClassesDetailData$Merchant(ClassesDetailData data) {
        this.this$0 = data;
    }
}
