/*
 * Holds a user profile reply. Data keeps every profile field as a string except realNameStatus, an
 * int that reads 0 if never set.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class UserInfoData implements Serializable
{

    public String msg;
    public int status;
    public Data data;

    public class Data implements Serializable
    {
        public String nickName;
        public String phoneNum;
        public String gender;
        public String headPic;
        public String userId;
        public String city;
        public String province;
        public String birthday;
        public String wechat;
        public String email;
        public int realNameStatus;

    }
}
