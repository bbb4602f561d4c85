/*
 * A single coupon record that implements Serializable; couponValue, createTime and the validity
 * bounds are longs, while satisfyValue is a double.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class Discount implements Serializable {

  public String id;
  public int userId;
  public String couponId;
  public String couponCode;
  public int accountStatus;
  public int sourceType;
  public String couponName;
  public double satisfyValue;
  public long couponValue;
  public long validTimeBegin;
  public long validTimeEnd;
  public String useRangeDesc;
  public String couponUseRangeNames;
  public long createTime;
  public String createUserId;
  public String soonExpire;
  /**
   * Has no initialiser, so every new record starts unchecked (false).
   */
  public boolean isCheck;
}
