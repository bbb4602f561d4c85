/*
 * Maps a status response whose data holds haveLogin and three counters: count, tradeCount and
 * systemCount.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

public class MessageStatusData {

  public String msg;
  public Data data;
  public int status;

  public class Data {

    public int haveLogin;
    public int count;
    public int tradeCount;
    public int systemCount;
  }
}
