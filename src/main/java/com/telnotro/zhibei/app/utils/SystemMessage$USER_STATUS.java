package com.telnotro.zhibei.app.utils;

public class SystemMessage$USER_STATUS
{

    public static final int IS_LOGIN = 1 << 4;
    public static final int NO_LOGIN = 1 + (1 << 4);

    public SystemMessage$USER_STATUS(SystemMessage systemmessage)
    {
        systemMessage = systemmessage;
    }

    final SystemMessage systemMessage;
}
