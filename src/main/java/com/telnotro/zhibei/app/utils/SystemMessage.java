/*
 * Groups the app's integer message codes into static nested holder classes, with the outer class
 * carrying one such code in its mutable msg field. Each nested class exposes public static final
 * constants. Each also has a constructor that stores a SystemMessage in a final field. The
 * constants are compile-time values that are read without creating any instance.
 */
package com.telnotro.zhibei.app.utils;

public class SystemMessage {
    //消息类
    public int msg;

    /**
     * Wraps one code in msg; nothing here checks that the value belongs to any of the groups
     * below.
     */
    public SystemMessage(int mg) {
        this.msg = mg;
    }

    //通知类
    public static class APPLICATION
    {

        /**
         * APP_200 is 512, the same value as GO_HOME_TAB_INDEX.HOME_TAB_2, so a receiver must
         * already know which group a code comes from.
         */
        public static final int APP_200 = 1 << 9;

        public APPLICATION(SystemMessage systemmessage)
        {
            systemMessage = systemmessage;
        }

        final SystemMessage systemMessage;
    }

    //广播类型
    public static class BROADCAST_TYPE
    {

        /**
         * Broadcast types are small consecutive ints: SEND 1, RECIVE 2, GETSTATE 3, SETSTATE 4,
         * STATE 5.
         */
        public static final int RECIVE = 2;
        // 请求当前状态
        public static final int GETSTATE = 3;
        // 设置状态
        public static final int SETSTATE = 4;
        public static final int SEND = 1;
        public static final int STATE = 5;

        public BROADCAST_TYPE(SystemMessage systemmessage)
        {
            systemMessage = systemmessage;
        }

        final SystemMessage systemMessage;
    }

    //应用常量
    //主界面回到第几页
    public static class GO_HOME_TAB_INDEX
    {

        //首页
        public static final int HOME_TAB_1 = 1 << 8;
        //二页
        public static final int HOME_TAB_2 = 1 << 9;

        /**
         * 1 << 9 plus 1 << 8 gives 768, which sits between HOME_TAB_2 (512) and HOME_TAB_4 (1024).
         */
        public static final int HOME_TAB_3 = (1 << 9) + (1 << 8);

        public static final int HOME_TAB_4 = 1 << 10;

        public GO_HOME_TAB_INDEX(SystemMessage systemmessage)
        {
            systemMessage = systemmessage;
        }

        final SystemMessage systemMessage;
    }

    public static class NETWORK_DES
    {

        public static final String NETWORK_400 = "";
        public static final String NETWORK_500 = "";
        public static final String NETWORK_404 = "";
        public static final String NETWORK_302 = "";

        public NETWORK_DES(SystemMessage systemmessage)
        {
            systemMessage = systemmessage;
        }

        final SystemMessage systemMessage;
    }

    //连接状态
    public static class NETWORK_STATUS
    {


        /**
         * Status codes are built from powers of two: 400 maps to 1024, 500 to 1280, 404 to 1028
         * and 302 to 770. The value 1024 also equals GO_HOME_TAB_INDEX.HOME_TAB_4.
         */
        public static final int NETWORK_400 = 1 << 10;
        //500
        public static final int NETWORK_500 = (1 << 10) + (1 << 8);
        public static final int NETWORK_404 = (1 << 10) + (1 << 2);
        public static final int NETWORK_302 = (1 << 9) + (1 << 8) + (1 << 1);

        public NETWORK_STATUS(SystemMessage systemmessage)
        {
            systemMessage = systemmessage;
        }

        final SystemMessage systemMessage;
    }

    //系统网络状态
    public static  class NETWORK_TYPE
    {

        public static final int NONETWORK = 1;
        //网线
        public static final int ETHNETWORK = 2;
        //wifi
        public static final int WIFINETWORK = 3;
        //手机
        public static final int MOBILENETWORK = 4;

        public NETWORK_TYPE(SystemMessage systemmessage)
        {
            systemMessage = systemmessage;
        }

        final SystemMessage systemMessage;
    }

    public static class USER_STATUS
    {

        public static final int IS_LOGIN = 1 << 4;
        /**
         * NO_LOGIN is IS_LOGIN plus one, so the two are 17 and 16.
         */
        public static final int NO_LOGIN = 1 + (1 << 4);

        public USER_STATUS(SystemMessage systemmessage)
        {
            systemMessage = systemmessage;
        }

        final SystemMessage systemMessage;
    }
}
