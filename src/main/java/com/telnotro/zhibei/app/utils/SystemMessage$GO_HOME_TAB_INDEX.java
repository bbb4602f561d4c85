package com.telnotro.zhibei.app.utils;

//应用常量
//主界面回到第几页
public class SystemMessage$GO_HOME_TAB_INDEX
{

    //首页
    public static final int HOME_TAB_1 = 1 << 8;
    //二页
    public static final int HOME_TAB_2 = 1 << 9;

    public static final int HOME_TAB_3 = (1 << 9) + (1 << 8);

    public static final int HOME_TAB_4 = 1 << 10;

    public SystemMessage$GO_HOME_TAB_INDEX(SystemMessage systemmessage)
    {
        systemMessage = systemmessage;
    }

    final SystemMessage systemMessage;
}
