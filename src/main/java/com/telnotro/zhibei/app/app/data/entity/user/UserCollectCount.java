/*
 * Holds a reply whose only payload is an int count, which is 0 when unset.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

public class UserCollectCount
{

    public int status;
    public String msg;
    public Data data;


    public class Data
    {
        public int count;
    }
}
