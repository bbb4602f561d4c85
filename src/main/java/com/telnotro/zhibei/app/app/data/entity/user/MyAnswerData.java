/*
 * Maps a response listing question entries: data wraps a list of Answer items. Each item holds a
 * title, knowledge point, product and asker fields, and embeds lastAnswer, which carries the
 * author, content and time of a reply.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;
import java.util.List;

public class MyAnswerData implements Serializable {

  public Data data;
  public String msg;
  public int status;

  public class Data implements Serializable {

    public List<Answer> list;
  }

  /**
   * Only id, createTime and updateTime are numeric. The counters pv and replayCount and the flags
   * isReplay and isEssence all arrive as Strings.
   */
  public class Answer implements Serializable {

    public int id;
    public String knowledgePointId;//知识点ID
    public String title;//问题的标题
    public String serviceId;
    public String accountId;
    /**
     * Declared as a String, not a List, despite its name.
     */
    public String courseQuestionAttachmentList;
    public String pv;
    public String replayCount;
    public String replayTime;
    public String replayTimeStr;
    public String isReplay;
    public String isEssence;
    public String productType;
    public String knowledgePointName;//知识点名称
    public String status;
    public long createTime;
    public String createTimeStr;
    public long updateTime;
    public LastAnswer lastAnswer;
    public String userId;
    public String userName;
    public String userPhoneNum;
    public String userLog;//提问人头像
    public String productId;//产品ID
    public String productVersion;//版本ID
    public String productName;//产品服务名称
    public String content;
    public String contentTag;
  }

  /**
   * id and questionId are Strings here, while Answer.id is an int; isExpert is the only int flag
   * and createTime the only long.
   */
  public class LastAnswer implements Serializable {

    public String id;
    public String questionId;
    public String content;
    public String contentTag;
    public String userId;
    public String userName;
    public String userPhoneNum;
    public String userLog;
    public int isExpert;
    public long createTime;
    public String userType;
    public String status;
    public String createTimeStr;
  }
}
