package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Holds only the nested Model and View interfaces.
 */
public interface HomeContract {

    //Model是用于处理数据逻辑(本地数据获取、网络数据获取、缓存等)
    public interface Model extends IModel {
    }

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View extends IView {
    }
}
