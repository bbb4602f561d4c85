package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.c;
import com.telnotro.zhibei.app.app.data.entity.user.MyInfoData;
import com.telnotro.zhibei.app.app.data.entity.user.SignInData$Data;

//对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
public interface MyContract$View extends c {
    /**
     * Receives the whole MyInfoData, while setSignInData takes only the Data part of its response.
     */
    void setUserData(MyInfoData data);

    void setSignInData(SignInData$Data data);
}
