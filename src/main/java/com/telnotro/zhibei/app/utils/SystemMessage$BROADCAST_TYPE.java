package com.telnotro.zhibei.app.utils;

//广播类型
public class SystemMessage$BROADCAST_TYPE
{

    public static final int RECIVE = 2;
    // 请求当前状态
    public static final int GETSTATE = 3;
    // 设置状态
    public static final int SETSTATE = 4;
    public static final int SEND = 1;
    public static final int STATE = 5;

    public SystemMessage$BROADCAST_TYPE(SystemMessage systemmessage)
    {
        systemMessage = systemmessage;
    }

    final SystemMessage systemMessage;
}
