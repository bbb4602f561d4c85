/*
 * Holds a response with public status, message and integer data fields.
 */
package com.telnotro.zhibei.app.app.data.entity.exam;

import java.io.Serializable;

/**
 * 保存证书
 */

public class SaveCertificate implements Serializable {
    public int status;
    public String msg;
    public int data;
}
