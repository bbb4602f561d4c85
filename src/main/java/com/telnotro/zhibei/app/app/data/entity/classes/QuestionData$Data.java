package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;
import java.util.List;

public class QuestionData$Data  implements Serializable {


    public QuestionData$Page page;
    /**
     * list holds one page of questions; page carries the totals.
     */
    public List<QuestionData$Question> list;
    final QuestionData this$0;

    public QuestionData$Data(QuestionData data) {
        this.this$0 = data;
    }

}
