/*
 * Maps a response that lists coupons: data wraps couponList, whose entries are the nested Discount
 * class declared in this file, not the top-level one.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class DiscountInfo implements Serializable {

  public Data data;
  public String msg;
  public int status;

  public class Data implements Serializable {

    /**
     * Inside DiscountInfo the simple name Discount resolves to the nested class below and not to
     * the top-level Discount in the same package, because a member type shadows a same-package
     * class.
     */
    public List<Discount> couponList;
  }

  /**
   * Most values arrive as Strings, even couponValue, satisfyValue and the counts. id and remainNum
   * are ints, and createTime and enableTime are longs. validTimeBegin is a String here but a long
   * in the top-level Discount, so the two types cannot be copied field for field.
   */
  public class Discount implements Serializable {

    public int id;
    public String rewardConditionDef;
    public String rewardCondition;
    public String  couponName;
    public String  couponType;
    public String  couponValue;
    public String  useRangeType;
    public String  useRangeDef;
    public String  validTimeType;
    public String  validTimeDay;
    public String  validTimeBeginStr;
    public String  validTimeBegin;
    public String  validTimeEnd;
    public String  useRangeDesc;
    public String  validTimeEndStr;
    public String  receiveType;
    public String  receiveLimitNum;
    public int     remainNum;
    public String  sendNum;
    public String  exchangePoint;
    public String  satisfyValue;
    public String  couponStatus;
    public long    createTime;
    public String  createUserId;
    public String  createUserName;
    public String  updateTime;
    public String  updateUserId;
    public String  updateUserName;
    public long    enableTime;
    public String  enableUserId;
    public String  enableUserName;
    public String  finishTime;
    public String  finishUserId;
    public String  finishUserName;
  }
}
