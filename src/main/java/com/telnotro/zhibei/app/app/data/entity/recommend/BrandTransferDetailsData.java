/*
 * Plain public-field holder for a brand detail reply: status and msg sit beside a Data wrapper.
 * Data links one Brand in tm, one BrandType in cf and one ShopDetail in shop, plus two flags and a
 * count string. Nothing computes or validates; an absent nested object stays null and absent
 * numbers stay 0. Every nested class is a non-static inner class, so each instance keeps a hidden
 * reference to an enclosing BrandTransferDetailsData.
 */
package com.telnotro.zhibei.app.app.data.entity.recommend;

import java.io.Serializable;

public class BrandTransferDetailsData implements Serializable {

    public int status;
    public String msg;
    public Data data;

     public class Data implements Serializable{
        /**
         * The qualified BrandTransferDetailsData.Brand names the same nested class as plain Brand;
         * tm holds that brand record and cf holds a BrandType.
         */
        public BrandTransferDetailsData.Brand tm;
        public BrandTransferDetailsData.BrandType cf;
        public BrandTransferDetailsData.ShopDetail shop;
        public boolean exists;
        public boolean isCollect;
        /**
         * shopTmTotal is kept as a String, so callers must parse it before doing arithmetic on it.
         */
        public String shopTmTotal;
    }

      public class Brand implements Serializable{
        public String id;
        /**
         * Brand keeps its timestamps (createTime, updateTime, regNoticeDate, checkDate,
         * expireDate, onSheflTime) as longs, whereas ShopDetail keeps createTime and updateTime as
         * strings.
         */
        public long createTime;
        public String createUser;
        public long updateTime;
        public String updateUser;
        public String className;
        public String classNo;
        public String typeId;
        public String pv;
        public String shopId;
        public String useRange;
        public String regNo;
        public String regNoticeNo;
        public String checkNo;
        public long regNoticeDate;
        public long checkDate;
        public String licenseType;
        public String category;
        public long expireDate;
        public String mortgage;
        public String bigSaleStatus;
        public String bigSalePrice;
        public String publishType;
        public int status;
        public String shield;
        public String pledge;
        public String name;
        public String defaultLogo;
        public String logo;
        public String price;
        public String description;
        public int source;
        public String version;
        public String demoDescription;
        public String categoryCode;
        public String nameChars;
        public String typeName;
        public String tmi;
        public String deadlineDesc;
        public String shopName;
        public long onSheflTime;
        public String categoryName;
        public String categoryLevel2Id;
        public String categoryLevel2Name;
    }

     /**
      * BrandType mixes an int id and status with the int paging values pageSize and fromNum, all
      * reading 0 when absent.
      */
     public class BrandType implements Serializable{
        public int id;
        public String classNo;
        public String className;
        public String isIndex;
        public String listClass;
        public String subIdStr;
        public String subNameStr;
        public String parentId;
        public String selClassName;
        public String showIndex;
        public String createTime;
        public String createUser;
        public String updateTime;
        public String updateUser;
        public String createName;
        public String updateName;
        public int status;
        public int pageSize;
        public int fromNum;
    }

    /**
     * ShopDetail holds both id and shopId as separate strings, and nothing here ties them
     * together.
     */
    public class ShopDetail implements Serializable{
        public String id;
        public String shopId;
        public String shopLogo;
        public String shopName;
        public String shopSlogan;
        public String shopAddress;
        public String shopDetail;
        public String userId;
        public String shopBanners;
        public String shopPhoneBanners;
        public String shopType;
        public String isCheck;
        public String shopStatus;
        public String createTime;
        public String createUser;
        public String updateTime;
        public String updateUser;
        public String version;
    }
}
