/*
 * Maps a paged response of collected brand entries: data wraps a Page of counters and a list of
 * Brand records, beside the status and msg fields.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class CollectBrandData implements Serializable {

  public String msg;
  public Data data;
  public int status;

  public class Data {
    public Page page;
    public List<Brand> list;
  }

  public class Page implements Serializable {
    public int totalPage;
    public int pageSize;
    public int currentPage;
    public int totalRecord;
    public int numberOfPages;
  }

  /**
   * Has the same fields as CollectData.Collect plus trademarkCount; createTime is a long, while
   * most of the ids are Strings.
   */
  public class Brand implements Serializable {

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
    public int trademarkCount;
  }
}
