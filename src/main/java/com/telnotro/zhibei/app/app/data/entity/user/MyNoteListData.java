/*
 * Maps one product's note tree: Data names the productId and lists Note entries, and each Note
 * lists its CourseNotes. Readers walk Data.list and then each courseNotes list to reach note text.
 * Status and msg sit beside data as in the other response classes.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class MyNoteListData implements Serializable {

    public int status;
    public Data data;
    public String msg;

    /*====================接口2:获取指定用户的指定项目第一层=====================*/
    public class Data implements Serializable{

        public int productId;
        public List<Note> list;
    }
    /*笔记类型内部对象*/
    public class Note implements Serializable{
        /**
         * courseServiceId : 视频id
         * courseServiceName : 视频名称
         * serviceType : 类型
         */

        public String courseServiceId;
        public String courseServiceName;
        public String serviceType;
        public String accountItemId;
        public String serviceId;
        public String serviceName;
        /**
         * version is a String here but an int in CourseNotes.
         */
        public String version;
        public String cover;
        public List<CourseNotes> courseNotes;
    }

    public class CourseNotes implements Serializable{

        public int id;
        public int courseServiceId;
        public int knowledgeId;
        public int serviceType;
        public int serviceId;
        public int accountId;
        public int accountItemId;
        public String content;
        public int version;
        public String contentTag;
        /**
         * Both timestamps are longs here, whereas the top-level Note class in this package keeps
         * them as Strings.
         */
        public long createTime;
        public long updateTime;
        public String createUserId;
        public String knowledgeName;
        public String courseCount;
        public String productName;
        public String productId;
        public String cover;
    }
/*====================接口2:获取指定用户的指定项目第一层end=====================*/


}
