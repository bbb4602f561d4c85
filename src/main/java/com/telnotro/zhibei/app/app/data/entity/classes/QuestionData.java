/*
 * Holds one page of course questions: status, msg, then Data with a Page of counts and a list of
 * Question entries. Each Question can embed a reply as an AnswerInfo in lastAnswer. Every nested
 * class stores a QuestionData in a final this$0 field set by its only constructor.
 */
package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

/**
 * 问答列表
 */
public class QuestionData  implements Serializable {


    public int status;
    public String msg;
    public QuestionData.Data data;

    public QuestionData(){}

    public static class AnswerInfo  implements Serializable {


        public String userId;
        /**
         * questionId is a String while Question.id is an int, so match a reply with
         * String.valueOf(question.id).equals(answer.questionId); id 42 gives "42".
         */
        public String questionId;
        public String userLog;
        public String userPhoneNum;
        public String createTimeStr;
        public String userType;
        public long createTime;
        public String id;
        public String contentTag;
        public String content;
        public String isExpert;//是否是专家,0：不是专家；1：专家
        public String userName;
        public String status;
        final QuestionData this$0;

        public AnswerInfo(QuestionData data) {
            this.this$0 = data;
        }
    }

    public static class Data  implements Serializable {


        public QuestionData.Page page;
        public List<QuestionData.Question> list;
        final QuestionData this$0;

        public Data(QuestionData data) {
            this.this$0 = data;
        }

    }

    public static class Page  implements Serializable {

        public int numberOfPages;
        public int pageSize;
        public int totalPage;
        public int currentPage;
        public int totalRecord;
        final QuestionData this$0;

        public Page(QuestionData data) {
            this.this$0 = data;
        }
    }

    /**
     * 问题
     */
    public static class Question  implements Serializable {

        public String accountId;
        public String productId;//商品ID
        public String title;//标题
        public String content;//内容
        public String contentTag;
        public String status;
        /**
         * isReplay and isEssence are Strings; compare them with "1".equals(...) so that null gives
         * false.
         */
        public String isReplay;//是否有回复，0表示没有，1表示有
        public String productName;//商品名称
        public String knowledgePointName;//知识点名称
        public String serviceId;
        public String userName;//用户昵称
        public String productVersion;//商品版本
        public long updateTime;//更新时间
        public String userPhoneNum;//用户手机号码
        public String isEssence;//是否加精，0表示未加精，1表示加精
        public String replayTime;//回复时间
        public String courseQuestionAttachmentList;//附件
        public String replayTimeStr;
        public String userId;//用户ID
        public String productType;//商品类型
        public int id;
        public String userLog;//用户Log
        public String createTimeStr;//创建时间
        /**
         * replayCount is a String, so add counts only after Integer.parseInt; joined as text, "3"
         * and "2" give "32", not 5.
         */
        public String replayCount;//回复总数
        public String knowledgePointId;//知识点ID
        public long createTime;
        /**
         * lastAnswer is null until set, and nothing here keeps it consistent with isReplay or
         * replayCount.
         */
        public QuestionData.AnswerInfo lastAnswer;
        public String pv;
        final QuestionData this$0;

        public Question(QuestionData data) {
            this.this$0 = data;
        }
    }
}
