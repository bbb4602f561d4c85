/*
 * Describes, as Gson-bound public fields, a response whose data holds a list of product structure
 * entries. Each ProdStruct entry can carry a course, exam, face-training and live-room record. A
 * course opens a tree of structure nodes three typed levels deep, Structures_1 then Structures_2
 * then Structures. Each structure node holds a KnowlePoint, which can hold a Rseource and an
 * ExamText, so ExamText is reached both from the exam record and from the course tree. The classes
 * hold no logic, so keys absent from the input leave fields at 0 or null.
 */
package com.telnotro.zhibei.app.app.data.entity.classes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClassesContentsData implements Serializable {

    /**
     * status reads 0 and msg and data read null when the input omits them, and data is the only
     * way into the tree.
     */
    public int status;
    public String msg;
    public Data data;

    /**
     * Holds a course's metadata and the root of its structure tree. Nearly all scalar fields are
     * String, while createTime and updateTime are long and read 0 when absent.
     */
    public class CourseServer implements Serializable {

        public String classHour;
        public String courseCategoryId;
        public String courseCode;
        public String courseId;
        public String courseKnowledgeCount;
        public String courseName;
        public String credit;
        public long createTime;
        public String createUserId;
        public String enableTime;
        public String enableUserId;
        public String examKnowledgeCount;
        public String level;
        public String oldCode;
        public String orgId;
        public String status;
        public String statusName;
        public String updateUserId;
        public long updateTime;
        public String userName;

        // every nesting level of the course tree uses the JSON key "structures"
        @SerializedName("structures")
        public List<Structures_1> structures_1;
    }

    /**
     * Payload root: prodStructList is null, not empty, when the key is missing, so iterate it only
     * after a null check.
     */
    public class Data implements Serializable {

        public int accountId;
        public int isBuy;
        public int productId;
        public int version;

        public List<ProdStruct> prodStructList;
    }

    /**
     * Links an exam service record to its ExamText. The same ExamText type is also reached through
     * KnowlePoint, so both paths share one shape.
     */
    public class ExamServer implements Serializable {

        public long createTime;
        public String createUserId;
        public String examId;
        public String id;
        public String oldCode;
        public long updateTime;
        public String updateUserId;
        public ExamText examText;
        public int studyStatus;
    }

    /**
     * endTime/endtime and startTime/starttime are distinct fields because Java names and JSON keys
     * are case-sensitive, so each reads only its own key and neither fills the other.
     */
    public class ExamText implements Serializable {

        public String allScore;
        public String code;
        public long createTime;
        public String createUserId;
        public String description;
        public String duration;
        public String endTime;
        public String endtime;
        public int id;
        public String identify;
        public String name;
        public String oldtestPaperId;
        public String orgId;
        public String passScore;
        public String repeatTotal;
        public String showUserInfo;
        public String startTime;
        public String startType;
        public String starttime;
        public int status;
        public String sysCode;
        public String testCategory;
        public String testPaperId;
        public String trueName;
        public String type;
        public long updateTime;
        public String updateUserId;
    }

    /**
     * faceTrainResult is a single object and teacherList a list of Teacher, and either is null
     * when its key is absent.
     */
    public class FaceServer implements Serializable {

        public String address;
        public String arrange;
        public long createTime;
        public String createUser;
        public String endTime;
        public String faceTrainImportUser;
        public FaceTrainResult faceTrainResult;
        public int id;
        public String name;
        public String productName;
        public String startTime;
        public int status;
        public long updateTime;
        public String updateUser;
        public List<Teacher> teacherList;
    }

    /**
     * Unlike most classes here, createTime and updateTime are Strings, so they must be converted
     * before being compared with the long timestamps elsewhere.
     */
    public class FaceTrainResult implements Serializable {

        public String certificateId;
        public String createTime;
        public String createUserId;
        public String faceTrainId;
        public int id;
        public String isJoin;
        public int isPass;
        public String isSign;
        public String score;
        public long signTime;
        public String telNo;
        public String updateTime;
        public String updateUserId;
        public String userName;
    }

    /**
     * Payload reached from every structure level. It carries a resource (Rseource) and an
     * ExamText, each of which is null when absent.
     */
    public class KnowlePoint implements Serializable {

        public long createTime;
        public String createUserName;
        public String creator;
        public String deptId;
        public String deptStatus;
        public int id;
        public String introduce;
        public String isDept;
        public String labelIds;
        public String name;
        public String oldCode;
        public String oldCodee;
        public String orgId;
        public String resourceId;
        public String sourceKnowledgeId;
        public int status;
        public String statusName;
        public String studyStatus;
        public String type;
        public String typeName;
        public long updateTime;
        public String updateUserName;
        public String updator;
        public Rseource resource;
        public ExamText examText;
    }

    /**
     * endTime is a long while startTime and publishTime are Strings, so the two ends of the time
     * range need different handling.
     */
    public class LiveServer implements Serializable {

        public long createTime;
        public String createUserId;
        public String createUserName;
        public int id;
        public String introduction;
        public String num;
        public String productId;
        public String productName;
        public String publishTime;
        public String publishUserId;
        public String replaySdkId;
        public int replayStatus;
        public String sdkId;
        public String startTime;
        public int status;
        public String studentUrl;
        public String teacherId;
        public String teacherIntroduction;
        public String teacherQrCodeUrl;
        public String teacherToken;
        public String teacherType;
        public String teacherUrl;
        public String teacherName;
        public String replayUrl;
        public long updateTime;
        public String updateUserId;
        public long endTime;
        public String assistantToken;
        public String title;
        public String type;
        public String updateUserName;
    }

    /**
     * One product entry: courseServer, examServer, faceTrain and liveRoom are separate fields,
     * each null unless the input carries that key, so readers must null-check whichever one they
     * use.
     */
    public class ProdStruct implements Serializable {
        public int studyStatus;
        public String createDate;
        public String isAudition;

        public String progressForward;
        public String status;
        public String targetId;
        public String targetName;
        public int targetType;
        public String updateDate;
        public String videoTime;
        public String viderTimeStr;

        public CourseServer courseServer;
        public ExamServer examServer;
        public FaceServer faceTrain;
        public int id;
        public int joinExamServiceCount;
        public LiveServer liveRoom;
        public String orderNum;
        public int productId;
        public int version;
    }

    /**
     * Every field except the two long timestamps is a String, including sizes and times such as
     * m3u8Size and videoTime, so any numeric use needs parsing first.
     */
    public class Rseource implements Serializable{

        public long createTime;
        public String createTimeString;
        public String createUserId;
        public String createUserName;
        public String fileName;
        public String fileSuffix;
        public String id;
        public String m3u8Size;
        public String m3u8Url;
        public String oldId;
        public String orgId;
        public String pdfPath;
        public String resourcePath;
        public String resourceType;
        public String status;
        public String swfPath;
        public long updateTime;
        public String updateTimeString;
        public String updateUserId;
        public String updateUserName;
        public String videoTime;
        public String remark;
        public String uploadType;
        public String resourceName;
        public String audio;
        public String video;
        public String office;
        public String pdf;
        public String officePath;
        public String isCollect;
    }

    /**
     * Deepest typed level: it has no structures list, so a further nested structures array in the
     * input has no field to bind to, and Gson skips it.
     */
    public class Structures implements Serializable {

        public int structureId;
        public int structureType;
        public String structureName;
        public String level;
        public int courseServiceId;
        public String knowledgeCount;
        public String videoTime;
        public String viderTimeStr;
        public String status;
        public String orderNum;
        public String index;
        public String parentId;
        public int studyStatus;
        public int knowledgeId;
        public KnowlePoint knowlePoint;
        public String oldCode;
        public String oldCodek;
        public String oldCodec;
        public String parentIdStr;
        public String createUserId;
        public long createTime;
        public String isAudition;
        public String orgId;
        public String updateUserId;
        public long updateTime;
    }

    /**
     * First level under CourseServer. It has the same scalar fields as Structures_2 and Structures
     * plus a child list, so a field change on one level has to be repeated on the other two
     * classes to keep the levels alike.
     */
    public class Structures_1 implements Serializable {

        public int structureId;
        public int structureType;
        public String structureName;
        public String level;
        public int courseServiceId;
        public String knowledgeCount;
        public String videoTime;
        public String status;
        public String orderNum;
        public String index;
        public String parentId;
        public int studyStatus;
        public int knowledgeId;
        public KnowlePoint knowlePoint;
        public String oldCode;
        public String oldCodek;
        public String oldCodec;
        public String parentIdStr;
        public String createUserId;
        public long createTime;
        public String isAudition;
        public String orgId;
        public String updateUserId;
        public String viderTimeStr;
        public long updateTime;

        @SerializedName("structures")
        public List<Structures_2> structures_2;
    }

    /**
     * Second level: its fields match Structures_1, except that its child list holds the leaf type
     * Structures.
     */
    public class Structures_2 implements Serializable {

        public int structureId;
        public int structureType;
        public String structureName;
        public String level;
        public int courseServiceId;
        public String knowledgeCount;
        public String videoTime;
        public String viderTimeStr;
        public String status;
        public String orderNum;
        public String index;
        public String parentId;
        public int studyStatus;
        public int knowledgeId;
        public KnowlePoint knowlePoint;
        public String oldCode;
        public String oldCodek;
        public String oldCodec;
        public String parentIdStr;
        public String createUserId;
        public long createTime;
        public String isAudition;
        public String orgId;
        public String updateUserId;
        public long updateTime;

        @SerializedName("structures")
        public List<Structures> structures;
    }

    /**
     * Every field, the ids included, is a String, so ids compare as text, and "07" and "7" differ.
     */
    public class Teacher  implements Serializable{

        public String faceTrainId;
        public String id;
        public String status;
        public String teacherId;
        public String teacherName;
    }

}
