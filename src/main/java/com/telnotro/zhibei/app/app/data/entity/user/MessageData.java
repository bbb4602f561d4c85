/*
 * Maps a paged message list response: data holds a Page, an unReadNum count and the list of
 * Message entries.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class MessageData {

  public String msg;
  public Data data;
  public int status;

  public class Data {
    public Page page;
    public int unReadNum;
    public List<Message> list;
  }

  public class Page implements Serializable {
    public int totalPage;
    public int pageSize;
    public int currentPage;
    public int totalRecord;
    public int numberOfPages;
  }

  /**
   * Keeps createTime both as a long and as the text createTimeStr, and holds content in two forms,
   * content and contentNoTag; isRead is an int rather than a boolean.
   */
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
