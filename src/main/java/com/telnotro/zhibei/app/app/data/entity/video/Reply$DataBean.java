/*
 * Groups the data of one reply response. config, page and upper are typed beans, notice and top
 * are untyped Objects, and hots and replies are two lists of the same Reply$DataBean$RepliesBean
 * type. Each value is stored and returned exactly as given.
 */
package com.telnotro.zhibei.app.app.data.entity.video;

import java.util.List;

public class Reply$DataBean {

    private Reply$DataBean$ConfigBean config;
    private Object notice;
    private Reply$DataBean$PageBean page;
    /**
     * Unlike the top inside Reply$DataBean$UpperBean, this top is an untyped Object, so a caller
     * must cast it.
     */
    private Object top;
    private Reply$DataBean$UpperBean upper;
    private List<Reply$DataBean$RepliesBean> hots;
    private List<Reply$DataBean$RepliesBean> replies;

    public Reply$DataBean$ConfigBean getConfig() {
        return config;
    }

    /**
     * Returns the stored list itself, so edits made through it change this bean. The value is
     * null, not empty, until setHots runs.
     */
    public List<Reply$DataBean$RepliesBean> getHots() {
        return hots;
    }

    public Object getNotice() {
        return notice;
    }

    public Reply$DataBean$PageBean getPage() {
        return page;
    }

    public List<Reply$DataBean$RepliesBean> getReplies() {
        return replies;
    }

    public Object getTop() {
        return top;
    }

    public Reply$DataBean$UpperBean getUpper() {
        return upper;
    }

    public void setConfig(Reply$DataBean$ConfigBean config) {
        this.config = config;
    }

    public void setHots(List<Reply$DataBean$RepliesBean> hots) {
        this.hots = hots;
    }

    public void setNotice(Object notice) {
        this.notice = notice;
    }

    public void setPage(Reply$DataBean$PageBean page) {
        this.page = page;
    }

    public void setReplies(List<Reply$DataBean$RepliesBean> replies) {
        this.replies = replies;
    }

    public void setTop(Object top) {
        this.top = top;
    }

    public void setUpper(Reply$DataBean$UpperBean upper) {
        this.upper = upper;
    }
}
