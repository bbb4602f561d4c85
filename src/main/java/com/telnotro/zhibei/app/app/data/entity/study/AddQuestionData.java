/*
 * Holds a reply with status, message, an untyped data object and insertId.
 */
package com.telnotro.zhibei.app.app.data.entity.study;

import java.io.Serializable;

public class AddQuestionData implements Serializable {

    public int status;
    public String msg;
    public Object data;
    public String insertId;
}
