/*
 * Maps one question thread: Data carries the question id, the CourseQuestion with its attachment
 * list, a Page of paging counters and the answerList. Status and msg sit beside data as in the
 * other response classes.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailData implements Serializable{

    public int status;
    public Data data;
    public String msg;

    public class Data implements Serializable {

        /**
         * questionId and CourseQuestion.id are ints, but Answer.questionId is a String, so
         * matching answers to the question needs a conversion.
         */
        public int questionId;
        public CourseQuestion courseQuestion;
        public Page page;
        public List<Answer> answerList;
    }
    /*问题详情*/
    public class CourseQuestion  implements Serializable{

        public int id;
        public String userName;
        public String userLog;
        public String title;
        public String content;
        public String contentTag;
        public String productId;
        public String productName;
        public String productVersion;
        public String productType;
        public String serviceId;
        public String accountId;
        public String knowledgePointId;
        public String knowledgePointName;
        public String pv;
        /**
         * createTime is a long while updateTime and replayTime are Strings; createTimeStr and
         * replayTimeStr carry text forms alongside them.
         */
        public long createTime;
        public String updateTime;
        public String status;
        public String userId;
        public String lastAnswer;
        public String isReplay;
        public String replayCount;
        public String replayTime;
        public String userPhoneNum;
        public String isEssence;
        public String createTimeStr;
        public String replayTimeStr;
        public List<CourseQuestionAttachment> courseQuestionAttachmentList;
    }
    
    /*问题回复*/
   public class Answer  implements Serializable{

        public int id;
        public String questionId;
        public String userId;
        public String userName;
        public String userPhoneNum;
        public String userLog;
        /**
         * isExpert is an int, unlike the String flags in CourseQuestion such as isEssence and
         * isReplay.
         */
        public int isExpert;
        public String contentTag;
        public String userType;
        public String status;
        public String content;
        public String createTimeStr;
        public long createTime;
    }

    /*问题详情附件*/
    public class CourseQuestionAttachment  implements Serializable{
    }

    /**
     * Separate from MyOrderData.Page despite the same field names, so an instance of one cannot be
     * passed where the other is expected.
     */
    public class Page  implements Serializable{
        /**
         * totalRecord : 0
         * totalPage : 0
         * currentPage : 1
         * pageSize : 10
         * numberOfPages : 1
         */

        public int totalRecord;
        public int totalPage;
        public int currentPage;
        public int pageSize;
        public int numberOfPages;
    }
}
