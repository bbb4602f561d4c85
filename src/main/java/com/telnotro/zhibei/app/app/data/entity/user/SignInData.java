/*
 * Holds a sign-in reply whose Data record keeps every field, including point and day, as a string.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class SignInData implements Serializable
{
    public String msg;
    public int status;
    public Data data;

    public class Data
    {
        public String id;
        public String point;
        public String day;
        public String signRuleRole;
        public String userId;
        public String signIp;
        public String createTime;

    }

}
