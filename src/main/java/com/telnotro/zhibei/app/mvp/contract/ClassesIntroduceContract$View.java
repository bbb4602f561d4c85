package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.c;

//对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
public interface ClassesIntroduceContract$View extends c {
}
