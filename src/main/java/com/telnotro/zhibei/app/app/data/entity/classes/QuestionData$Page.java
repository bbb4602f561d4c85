package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

public class QuestionData$Page  implements Serializable {

    public int numberOfPages;
    public int pageSize;
    public int totalPage;
    public int currentPage;
    /**
     * Counts read 0 when absent; treat a totalPage of 0 as no pages.
     */
    public int totalRecord;
    final QuestionData this$0;

    public QuestionData$Page(QuestionData data) {
        this.this$0 = data;
    }
}
