/*
 * Plain public-field holder for one study item's detail reply. Data joins a ProductMap of live and
 * progress values, the full Product, a CurrentKnowledgeRecord, a Certificate and a few copied
 * product fields. Nothing is computed; absent objects stay null and absent numbers read 0 or
 * false. Every nested class is a non-static inner class, so instances keep a hidden link to the
 * enclosing StudyDetailData, and serializing one also writes that outer object.
 */
package com.telnotro.zhibei.app.app.data.entity.study;

import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData;

import java.io.Serializable;
import java.util.List;

public class StudyDetailData implements Serializable {

    public int status;
    public String msg;
    public Data data;

     public class Data implements Serializable{
        public ProductMap productMap;
        public Product product;
        public CurrentKnowledgeRecord currentKnowledgeRecord;
        /**
         * productId, productName, productVersion and productCover are strings here, while
         * Product.id is an int, so matching them needs a conversion.
         */
        public String productId;
        public String productName;
        public String productVersion;
        public String productCover;
        public Certificate certificate;
        /**
         * isNeedRealName is an int rather than a boolean, so tests on it compare numbers, and it
         * reads 0 when absent.
         */
        public int isNeedRealName;
        public String firstTime;
    }

     public class Product implements Serializable{

        public int id;
        public String code;
        public String categoryId;
        public String name;
        public int type;
        public String price;
        public String currentPrice;
        public String summary;
        public String presale;
        public String cover;
        public String virtualnumUpdateTime;
        public String audition;
        public String classHour;
        public String frontVisible;
        public String teacherName;
        public String defaultCover;
        public String version;
        public String learnNum;
        public String active;
        public String createUser;
        public long createTime;
        public String updateUser;
        public long updateTime;
        public String status;
        public String expireDay;
        public String virtualNum;
        public String pageView;
        /**
         * labels is a raw int array and stays null when unset, rather than being an empty array.
         */
        public int[] labels;
        /**
         * areas holds ClassesDetailData.Area items from another entity class, not this file's own
         * Area, so edits to the local Area do not affect it.
         */
        public List<ClassesDetailData.Area> areas;
        public String categoryName;
    }

    public class ProductMap implements Serializable{

        /**
         * liveTime is a long while haveLearnCount and finishLiveCount are strings; finishAll and
         * haveLiveNow read false when unset.
         */
        public long liveTime;
        public boolean finishAll;
        public boolean haveLiveNow;
        public int liveRoomId;
        public String haveLearnCount;
        public String finishLiveCount;
        public String liveStructureId;
    }

    public class CurrentKnowledgeRecord implements Serializable{

        public int id;
        public String userId;
        public int serviceId;
        public int accountItemId;
        public String testId;
        public String recordSource;
        public String productVersion;
        public String coverPath;
        public String index;
        public String startDate;
        public String endDate;
        public String endDateStr;
        public int status;
        public int proStrId;
        public String isAudition;
        /**
         * knowledgeId and knowledgeType are ints; startDate, endDate and endDateStr are strings,
         * while createTime and updateTime are longs.
         */
        public int knowledgeId;
        public String knowledgeName;
        public String ip;
        public int accountId;
        public int knowledgeType;
        public String lastStudyLevel1;
        public String lastStudyLevel2;
        public int courseServiceId;
        public long createTime;
        public String createUserId;
        public long updateTime;
        public String updateUserId;
    }

    /**
     * Certificate repeats the layout of the Certificate classes in HomeStudyData and
     * StudyListData, but it is a distinct type, so instances cannot be assigned across them
     * without copying.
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

    public class Area implements Serializable{

        public String id;
        public String productId;
        public String title;
        public String content;
        public String orderNum;
        public String titleCharArray;
    }

}
