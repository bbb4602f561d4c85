package com.telnotro.zhibei.app.utils;

public class SystemMessage {
    //消息类
    public int msg;

    public SystemMessage(int mg) {
        this.msg = mg;
    }

}
