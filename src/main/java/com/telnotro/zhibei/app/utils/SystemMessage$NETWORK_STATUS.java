package com.telnotro.zhibei.app.utils;

//连接状态
public class SystemMessage$NETWORK_STATUS
{


    public static final int NETWORK_400 = 1 << 10;
    //500
    public static final int NETWORK_500 = (1 << 10) + (1 << 8);
    public static final int NETWORK_404 = (1 << 10) + (1 << 2);
    public static final int NETWORK_302 = (1 << 9) + (1 << 8) + (1 << 1);

    public SystemMessage$NETWORK_STATUS(SystemMessage systemmessage)
    {
        systemMessage = systemmessage;
    }

    final SystemMessage systemMessage;
}
