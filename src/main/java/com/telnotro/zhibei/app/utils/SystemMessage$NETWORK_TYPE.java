package com.telnotro.zhibei.app.utils;

//系统网络状态
public  class SystemMessage$NETWORK_TYPE
{

    public static final int NONETWORK = 1;
    //网线
    public static final int ETHNETWORK = 2;
    //wifi
    public static final int WIFINETWORK = 3;
    //手机
    public static final int MOBILENETWORK = 4;

    public SystemMessage$NETWORK_TYPE(SystemMessage systemmessage)
    {
        systemMessage = systemmessage;
    }

    final SystemMessage systemMessage;
}
