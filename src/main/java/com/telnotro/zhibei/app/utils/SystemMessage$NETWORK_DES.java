package com.telnotro.zhibei.app.utils;

public class SystemMessage$NETWORK_DES
{

    public static final String NETWORK_400 = "";
    public static final String NETWORK_500 = "";
    public static final String NETWORK_404 = "";
    public static final String NETWORK_302 = "";

    public SystemMessage$NETWORK_DES(SystemMessage systemmessage)
    {
        systemMessage = systemmessage;
    }

    final SystemMessage systemMessage;
}
