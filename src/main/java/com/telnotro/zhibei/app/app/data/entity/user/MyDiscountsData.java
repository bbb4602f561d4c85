/*
 * Maps a response whose data lists unused coupons under unuseAccountList.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class MyDiscountsData implements Serializable {

  public Data data;
  public String msg;
  public int status;

  public class Data implements Serializable {

    /**
     * Discount here is the top-level class in this package, because MyDiscountsData declares no
     * nested Discount.
     */
    public List<Discount> unuseAccountList;
  }
}
