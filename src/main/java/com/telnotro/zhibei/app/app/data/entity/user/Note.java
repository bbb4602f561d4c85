/*
 * Holds one note with public fields plus a plain getter and setter for each field, so direct
 * access and the accessors read and write the same storage. Ids and version are ints, while
 * createTime and updateTime are Strings. NoteInfoData carries it as its data payload.
 */
package com.telnotro.zhibei.app.app.data.entity.user;

import java.io.Serializable;

public class Note implements Serializable {

    public int id;
    public int courseServiceId;
    public int knowledgeId;
    public int serviceType;
    public int serviceId;
    public int accountId;
    public int accountItemId;
    /**
     * content and contentTag stay null until set, and no getter substitutes a default.
     */
    public String content;
    public int version;
    public String contentTag;
    /**
     * Strings here, unlike the long timestamps in MyNoteListData.CourseNotes; moving a value
     * between the two needs an explicit conversion.
     */
    public String createTime;
    public String updateTime;
    public String createUserId;

    /**
     * Getters and setters do no validation or conversion; a setter stores null or 0 exactly as
     * given.
     */
    public int getId() {
        return id;
    }

    public int getCourseServiceId() {
        return courseServiceId;
    }

    public int getKnowledgeId() {
        return knowledgeId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getAccountId() {
        return accountId;
    }

    public int getAccountItemId() {
        return accountItemId;
    }

    public String getContent() {
        return content;
    }

    /**
     * version is an int here but a String in MyNoteListData.Note.
     */
    public int getVersion() {
        return version;
    }

    public String getContentTag() {
        return contentTag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCourseServiceId(int courseServiceId) {
        this.courseServiceId = courseServiceId;
    }

    public void setKnowledgeId(int knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountItemId(int accountItemId) {
        this.accountItemId = accountItemId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setContentTag(String contentTag) {
        this.contentTag = contentTag;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }
}
