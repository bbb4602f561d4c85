package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.a_2;

//Model是用于处理数据逻辑(本地数据获取、网络数据获取、缓存等)
public interface HomeContract$Model extends a_2 {
}
