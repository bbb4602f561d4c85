/*
 * Holds a registration reply whose only payload is a token string inside RegisterResult.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class ResponseRegister implements Serializable
{

    public int status;
    public String msg;
    public RegisterResult data;

    public class RegisterResult implements Serializable
    {
        public String token;

    }
}
