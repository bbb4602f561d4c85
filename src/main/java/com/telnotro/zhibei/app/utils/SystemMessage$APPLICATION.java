package com.telnotro.zhibei.app.utils;

//通知类
public class SystemMessage$APPLICATION
{

    public static final int APP_200 = 1 << 9;

    public SystemMessage$APPLICATION(SystemMessage systemmessage)
    {
        systemMessage = systemmessage;
    }

    final SystemMessage systemMessage;
}
