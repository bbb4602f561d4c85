package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.c;
import com.telnotro.zhibei.app.app.data.entity.classes.HomeClassesData$Data;

//对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
public interface ClassesContract$View extends c {
    /**
     * Receives only the Data part of a HomeClassesData response, not the whole response.
     */
    void setAllData(HomeClassesData$Data data);
}
