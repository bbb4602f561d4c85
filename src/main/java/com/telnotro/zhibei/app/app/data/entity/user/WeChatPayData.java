/*
 * Holds a payment order reply. WeChatInfo keeps every field as a string, including the return and
 * result codes, prepay_id, paySign and timeStamp. Any numeric use of these fields needs parsing
 * first.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class WeChatPayData implements Serializable
{
    public String msg;
    public int status;
    public WeChatInfo data;

    public class WeChatInfo implements Serializable
    {
        public String return_code;
        public String return_msg;
        public String appid;
        public String mch_id;
        public String nonce_str;
        public String sign;
        public String result_code;
        public String prepay_id;
        public String trade_type;
        public String paySign;
        public String timeStamp;

    }
}
