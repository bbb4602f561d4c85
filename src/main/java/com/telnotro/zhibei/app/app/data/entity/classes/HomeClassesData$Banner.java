package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 首页轮播图
 */
public class HomeClassesData$Banner  implements Serializable {

    public String actionUrl;
    public String bannerCount;
    public long updateTime;
    public int id;
    public int status;
    public String upadteUser;
    public long createTime;
    public String bannerLogoUrl;
    public String bannerType;
    /**
     * order is a String, so sorting it as text puts "10" before "2".
     */
    public String order;
    public String createUser;
    final HomeClassesData this$0;

    public HomeClassesData$Banner(HomeClassesData data) {
        this.this$0 = data;
    }
}
