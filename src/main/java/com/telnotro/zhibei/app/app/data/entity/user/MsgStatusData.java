/*
 * Maps an unread-count response with a total count and two per-category counts; only the outer
 * class implements Serializable.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class MsgStatusData implements Serializable {

  public Data data;
  public String msg;
  public int status;

  public class Data {

    public int count;
    public int unReadSystemMessageCount;//系统消息未读数
    public int unReadOrderMessageCount;//订单消息未读数
  }
}
