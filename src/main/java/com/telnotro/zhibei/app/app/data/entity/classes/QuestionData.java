package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 问答列表
 */
public class QuestionData  implements Serializable {


    public int status;
    public String msg;
    /**
     * data is null when the response carries no question page.
     */
    public QuestionData$Data data;

    public QuestionData(){}

}
