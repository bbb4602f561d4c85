package com.telnotro.zhibei.app.app.data.entity.classes;

import java.io.Serializable;

/**
 * 老师
 */
public class HomeClassesData$Teacher  implements Serializable {

    public String default_photo1;//小图
    public String default_photo2;//大图
    public String name;//教师名字
    /**
     * gender is the String "1" or "0", so compare with equals.
     */
    public String gender;//性别 1是男，0是女
    public String description;//简介
    public int id;
    public String photo;//教师头像
    public String content;//内容
    final HomeClassesData this$0;

    public HomeClassesData$Teacher(HomeClassesData data) {
        this.this$0 = data;
    }

}
