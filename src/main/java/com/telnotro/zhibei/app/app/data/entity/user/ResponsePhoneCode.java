/*
 * Holds a phone code reply: status, msg, and a CoderResult that carries vcode and userId as
 * strings.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class ResponsePhoneCode implements Serializable
{

    public int status;
    public String msg;
    public CoderResult data;


    public class CoderResult implements Serializable
    {
        public String vcode;
        public String userId;
    }
}
