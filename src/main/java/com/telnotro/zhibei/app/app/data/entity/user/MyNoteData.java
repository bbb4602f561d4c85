/*
 * Maps a note-list response whose Data.list holds Note records, each joining one note's content
 * with its course and knowledge-point fields.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class MyNoteData implements Serializable{

    public int status;
    public Data data;
    public String msg;

    public class Data implements Serializable {

        public List<Note> list;

    }
    /*笔记类型内部对象*/
    public class Note implements Serializable{

        public int id;//此笔记详情列表使用
        public String courseServiceId;
        public String knowledgeId;
        public String serviceType;
        public String serviceId;
        public int accountId;
        public String accountItemId;
        public String content;
        public int version;
        public String contentTag;
        public String createTime;
        /**
         * updateTime is a long while createTime is a String, so the two need different handling
         * when sorting or displaying.
         */
        public long updateTime;
        public String createUserId;
        public String knowledgeName;//知识点名称
        public String courseCount;//共几节
        public String productName;//课程名称
        public int productId;//课程id
        public String cover;//课程封面
    }
}
