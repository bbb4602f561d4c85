/*
 * Holds one child row of a tree list. Each constructor fills the text shown for the row (name,
 * time, and optionally teacher, address and score), the isListener flag and type. The ids and
 * states are filled afterwards through the setters or by writing the public fields directly. Both
 * paths read and write the same fields, because every field is public and also has a getter and
 * setter. getLayoutId ties each instance to the item_tree_child layout.
 */
package com.telnotro.zhibei.app.app.data.entity.study;

import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.app.ui.widget.RecyclerTreeView.LayoutItemType;

/**
 * Any field not passed to the chosen constructor keeps its Java default until it is set: 0 for the
 * ints, null for the Strings and false for the booleans.
 */
public class TreeChild implements LayoutItemType {

  public int   structureId;//ID
  public int   proStrId;//内容列表ID
  public int   productId;//内容ID
  public int   isBuy;//是否付款
  public int   type;//文件类型
  public int   examId;//考试ID
  public int   status;//事件状态
  public int   classesType;//班型
  public int   serviceId;//服务ID
  public int   courseServerId;
  public int   accountId;
  public int   playStatus;
  public int   knowledgeId;
  /**
   * The explicit false matches the default, so a new instance is never focused until
   * setFocus(true) is called.
   */
  public boolean isFocus  = false;
  public int   isPass;
  public int   joinExamServiceCount;//考试期数
  public String name;
  public String time;
  public boolean isListener;
  public String address;
  public String teacher;
  public String progressForward;
  public String score;

  /**
   * Shortest form: only name, time, isListener and type are set, and classesType, teacher,
   * address, score and isPass stay at their defaults.
   */
  public TreeChild(String name, String time, boolean isListener, int type) {
    this.name = name;
    this.time = time;
    this.type = type;
    this.isListener = isListener;
  }

  /**
   * Same as the four-argument form, plus classesType.
   */
  public TreeChild(String name, String time, boolean isListener, int type, int classesType) {
    this.name = name;
    this.time = time;
    this.type = type;
    this.classesType = classesType;
    this.isListener = isListener;
  }

  /**
   * Adds teacher and address, with type moved to the last position; teacher and address are both
   * Strings, so a call that swaps them still compiles and stores them the wrong way round.
   */
  public TreeChild(String name, String time, boolean isListener, String teacher, String address,
      int type) {
    this.name = name;
    this.time = time;
    this.teacher = teacher;
    this.address = address;
    this.type = type;
    this.isListener = isListener;
  }

  /**
   * Extends the teacher and address form with score and isPass. classesType is not among its
   * parameters, so it stays 0 unless setClassesType is called.
   */
  public TreeChild(String name, String time, boolean isListener, String teacher,
      String address, String score, int isPass, int type) {
    this.name = name;
    this.time = time;
    this.teacher = teacher;
    this.address = address;
    this.type = type;
    this.score = score;
    this.isPass = isPass;
    this.isListener = isListener;
  }

  public int getCourseServerId() {
    return courseServerId;
  }

  public void setCourseServerId(int courseServerId) {
    this.courseServerId = courseServerId;
  }

  public int getIsPass() {
    return isPass;
  }

  public void setIsPass(int isPass) {
    this.isPass = isPass;
  }

  public int getJoinExamServiceCount() {
    return joinExamServiceCount;
  }

  public void setJoinExamServiceCount(int joinExamServiceCount) {
    this.joinExamServiceCount = joinExamServiceCount;
  }

  public String getScore() {
    return score;
  }

  public void setScore(String score) {
    this.score = score;
  }

  public int getExamId() {
    return examId;
  }

  public void setExamId(int examId) {
    this.examId = examId;
  }

  public int getClassesType() {
    return classesType;
  }

  public void setClassesType(int classesType) {
    this.classesType = classesType;
  }

  public int getAccountId() {
    return accountId;
  }

  public void setAccountId(int accountId) {
    this.accountId = accountId;
  }

  public int getKnowledgeId() {
    return knowledgeId;
  }

  public void setKnowledgeId(int knowledgeId) {
    this.knowledgeId = knowledgeId;
  }

  public String getProgressForward() {
    return progressForward;
  }

  public void setProgressForward(String progressForward) {
    this.progressForward = progressForward;
  }

  public int getPlayStatus() {
    return playStatus;
  }

  public void setPlayStatus(int playStatus) {
    this.playStatus = playStatus;
  }

  /**
   * The boolean accessors follow the isX/setX bean pattern, so setFocus writes the isFocus field
   * and setListener writes isListener.
   */
  public boolean isFocus() {
    return isFocus;
  }

  public void setFocus(boolean focus) {
    isFocus = focus;
  }

  public int getServiceId() {
    return serviceId;
  }

  public void setServiceId(int serviceId) {
    this.serviceId = serviceId;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public int getStructureId() {
    return structureId;
  }

  public void setStructureId(int structureId) {
    this.structureId = structureId;
  }

  public int getProStrId() {
    return proStrId;
  }

  public void setProStrId(int proStrId) {
    this.proStrId = proStrId;
  }

  public int getProductId() {
    return productId;
  }

  public void setProductId(int productId) {
    this.productId = productId;
  }

  public int getIsBuy() {
    return isBuy;
  }

  public void setIsBuy(int isBuy) {
    this.isBuy = isBuy;
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public boolean isListener() {
    return isListener;
  }

  public void setListener(boolean listener) {
    isListener = listener;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getTeacher() {
    return teacher;
  }

  public void setTeacher(String teacher) {
    this.teacher = teacher;
  }

  /**
   * Implements the LayoutItemType method by returning the child row layout resource, and does the
   * same for every TreeChild whatever its type.
   */
  @Override
  public int getLayoutId() {
    return R.layout.item_tree_child;
  }
}
