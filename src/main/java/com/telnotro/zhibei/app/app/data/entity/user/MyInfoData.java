/*
 * Maps a user-profile response: status and msg wrap a Data record of identity fields and counters.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class MyInfoData implements Serializable {

    public int status;
    public Data data;
    public String msg;

    public class Data implements Serializable{

        public String userId;
        public String headPic;
        public String nickName;
        /**
         * Kept as Strings, unlike the int counters below, so they need parsing before any
         * arithmetic.
         */
        public String pointCount;//知币
        public String couponCount;//知豆
        public int notPayCount;//未支付的订单
        public String pointbb;//宝币
        public String pointzl;//知力
        public int msgCount;
        public int signNums;
        public int signStatus;
    }
}
