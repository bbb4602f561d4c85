package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.a_2;
import com.telnotro.zhibei.app.app.data.entity.user.MyInfoData;
import com.telnotro.zhibei.app.app.data.entity.user.SignInData;

import io.reactivex.Observable;

//Model是用于处理数据逻辑(本地数据获取、网络数据获取、缓存等)
public interface MyContract$Model extends a_2 {
    /**
     * Both requests in this model take only pullToRefresh and the authorization string.
     */
    Observable<MyInfoData> requestUserInfo(boolean pullToRefresh, String authorization);

    Observable<SignInData> requestSignIn(boolean pullToRefresh, String authorization);
}
