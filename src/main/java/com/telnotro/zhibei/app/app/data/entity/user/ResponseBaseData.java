/*
 * Maps a response whose data is a plain String rather than a nested object.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class ResponseBaseData implements Serializable {

    public int status;
    public String data;
    public String msg;
}
