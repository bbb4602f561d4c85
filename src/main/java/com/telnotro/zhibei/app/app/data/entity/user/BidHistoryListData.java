/*
 * Maps a paged response of bid records: status and msg sit beside data, which nests a Page of
 * counters and a list of BidInfo entries. All nested types are non-static inner classes that
 * implement Serializable, so each instance is tied to an enclosing BidHistoryListData.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class BidHistoryListData implements Serializable {

  public int status;
  public String msg;
  public Data data;

  public class Data implements Serializable {
    public Page page;
    public List<BidInfo> list;
  }

  /**
   * Nearly every field is a String, including the prices, the ids and the times; tenderResult is
   * the only int, so any numeric use of the other fields needs parsing first.
   */
  public class BidInfo implements Serializable {
    public String id;
    public String wangBuyUserId;
    public String wantBuyId;
    public String trademarkId;
    public String tradeMarkName;
    public String tradeMarkRegNo;
    public String tradeMarkCategory;
    public String tradeMarkUrl;
    public String tradeMarkPrice;
    public String tradeMarkBigPrice;
    public String tradeMarkSource;
    public String tradeMarkType;
    public String budget;
    public String tenderUserId;
    public String tenderTimeStr;
    public String tenderResultTime;
    public String tenderTime;
    public int tenderResult;
    public String alreadTenderNumber;
    public String wangBuyTime;
    public String keyWord;
    public String orderId;
    public String orderStatus;
    public String shopId;
    public String shopName;
    public String categoryName;
    public String bigSalestatus;//大流转

  }

  public class Page implements Serializable {
    public int totalPage;
    public int pageSize;
    public int currentPage;
    public int totalRecord;
    public int numberOfPages;
  }
}
