package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

public class QuestionData$AnswerInfo  implements Serializable {


    public String userId;
    public String questionId;
    public String userLog;
    public String userPhoneNum;
    public String createTimeStr;
    public String userType;
    public long createTime;
    public String id;
    public String contentTag;
    public String content;
    /**
     * isExpert is text; "1".equals(isExpert) is the expert test, and a missing value reads null.
     */
    public String isExpert;//是否是专家,0：不是专家；1：专家
    public String userName;
    public String status;
    final QuestionData this$0;

    public QuestionData$AnswerInfo(QuestionData data) {
        this.this$0 = data;
    }
}
