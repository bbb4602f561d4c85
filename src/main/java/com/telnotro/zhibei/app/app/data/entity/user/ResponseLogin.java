/*
 * Holds a login reply: a numeric status, a message, and a LoginResult that nests a UserInfo
 * record, an Address and a collect count. Every member is a public field with no logic. Unset
 * fields keep Java defaults, which are 0 for ints and null for references.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class ResponseLogin implements Serializable
{

    public int status;
    public String msg;
    public LoginResult data;

    /**
     * These are inner classes, not static ones, so creating one outside ResponseLogin needs an
     * existing outer instance.
     */
    public class LoginResult implements Serializable
    {
        public String token;
        public UserInfo user;
        public int collectCount;
        public Address address;
        public String orgName;

    }

    /**
     * Flags such as isOrg and isAdminCreate are Strings, not booleans, so callers must compare
     * their text.
     */
    public class UserInfo implements Serializable
    {
        public String id;
        public String type;
        public String status;
        public String nickname;
        public String phoneNum;
        public String registerPhoneNum;
        public String picture;
        public String address;
        public String isOrg;
        public String orgId;
        public String orgType;
        public String orgStatus;
        public String registerDate;
        public String updateDate;
        public String updateUserId;
        public String updateUser;
        public String password;
        public String privacyName;
        public String privacyName1;
        public String isAdminCreate;
        public String orgName;
    }

    public class Address implements Serializable
    {
        public String id;
        public String name;
        public String phoneNum;
        public String address;
        public String consumerUserId;
    }
}
