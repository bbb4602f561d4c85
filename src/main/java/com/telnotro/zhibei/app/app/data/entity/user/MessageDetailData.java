/*
 * Maps a single-message response whose data wraps one Message with exactly the same fields as the
 * list entries in MessageData.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class MessageDetailData {

  public String msg;
  public Data data;
  public int status;

  public class Data implements Serializable {
    public Message message;
  }

  public class Message {

    public int id;
    public String type;
    public String content;
    public String contentNoTag;
    public int isRead;
    public String readTime;
    public int userId;
    public long createTime;
    public String createTimeStr;
  }
}
