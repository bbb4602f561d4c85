package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.telnotro.zhibei.app.app.data.entity.user.MsgStatusData;
import com.telnotro.zhibei.app.app.data.entity.user.MyInfoData;
import com.telnotro.zhibei.app.app.data.entity.user.SignInData;
import io.reactivex.Observable;
import com.jess.arms.mvp.IView;

/**
 * Holds only the nested Model and View interfaces.
 */
public interface MyContract {

    //Model是用于处理数据逻辑(本地数据获取、网络数据获取、缓存等)
    public interface Model extends IModel {
        /**
         * The profile and sign-in requests take only pullToRefresh and the authorization string.
         */
        Observable<MyInfoData> requestUserInfo(boolean pullToRefresh, String authorization);

        Observable<SignInData> requestSignIn(boolean pullToRefresh, String authorization);

        Observable<MsgStatusData> requestUnReadMsg(String authorization);
    }

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View extends IView {
        /**
         * Receives the whole MyInfoData, while setSignInData takes only the Data part of its response.
         */
        void setUserData(MyInfoData data);

        void setSignInData(SignInData.Data data);
    }
}
