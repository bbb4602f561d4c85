package com.telnotro.zhibei.app.app.base;

import com.google.gson.annotations.SerializedName;

/**
 * The server's response envelope {status, msg, data}; status 1 means success.
 */
public class BaseEntity<T> {
    @SerializedName("status")
    public int code;
    public String msg;
    private T data;

    public boolean isSuccess() {
        return code == 1;
    }

    public T getData() {
        return data;
    }
}
