package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.telnotro.zhibei.app.app.data.entity.classes.QuestionData;

import io.reactivex.Observable;

//Model是用于处理数据逻辑(本地数据获取、网络数据获取、缓存等)
public interface ClassesAnswerContract$Model extends a_2 {
    /**
     * Emits one page of question data for subjectId; pageIndex, pageSize and goodsState go to the
     * service unchanged.
     */
    Observable<QuestionData> getClassesAnswerData(boolean pullToRefresh, String authorization, String subjectId, int pageIndex, int pageSize, String goodsState);
}
