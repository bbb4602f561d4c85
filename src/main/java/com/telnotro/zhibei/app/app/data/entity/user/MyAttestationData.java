/*
 * Maps a paged certificate-record response: data holds a count, a Page and listRecord, the list of
 * Attestation entries.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class MyAttestationData implements Serializable {

  public Data data;
  public String msg;
  public int status;

  /**
   * Data does not implement Serializable, although the enclosing class and the other nested types
   * do.
   */
  public class Data {

    public int count;
    public Page page;
    public List<Attestation> listRecord;
  }

  public class Page implements Serializable {

    public int totalPage;
    public int pageSize;
    public int currentPage;
    public int totalRecord;
    public int numberOfPages;
  }

  /**
   * Several times appear twice, as a text field ending in Str and as a long declared at the bottom
   * (buyTime, updateTime, passTime). onlieExamPassTime, o2oPassTime and videoStudyPassTime exist
   * only as longs, and validateTime only as a String.
   */
  public class Attestation implements Serializable {
    public String id;
    public String certificateId;
    public String userId;
    public String productId;
    public String passTimeStr;
    public String validateTimeStr;
    public String validateTime;
    public String buyTimeStr;
    public String accountId;
    public String certificateResult;
    public String onlieExamResult;
    public String videoStudyResult;
    public String finalResult;
    public String firstFailTime;
    public String certificateNumber;
    public String certificateName;
    public String certificateCode;
    public String certificatePassTime;
    public String telNo;
    public String userName;
    public String certificateUrl;
    public String o2oResult;
    public String updateTimeStr;

    public long buyTime;
    public long updateTime;
    public long onlieExamPassTime;
    public long o2oPassTime;
    public long videoStudyPassTime;
    public long passTime;
  }
}
