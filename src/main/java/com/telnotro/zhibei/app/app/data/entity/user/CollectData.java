/*
 * Maps a paged response of collected items: data holds a Page, a list of Collect entries and an
 * unReadNum count.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike CollectBrandData, neither this class nor its Data and Collect types implement
 * Serializable; only Page does.
 */
public class CollectData {

  public String msg;
  public Data data;
  public int status;

  public class Data {
    public Page page;
    public List<Collect> list;
    public int unReadNum;
  }

  public class Page implements Serializable {
    public int totalPage;
    public int pageSize;
    public int currentPage;
    public int totalRecord;
    public int numberOfPages;
  }

  public class Collect {
    public int id;
    public String trademarkId;
    public int publishType;
    public String createUserId;
    public String shopId;
    public long createTime;
    public String targetId;
    public int type;
    public String logo;
    public String name;
  }
}
