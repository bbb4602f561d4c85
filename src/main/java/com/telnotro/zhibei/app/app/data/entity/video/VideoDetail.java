/*
 * Mutable holder that pairs one Summary with one Reply. Both are set by the constructor and can be
 * replaced later through the setters.
 */
package com.telnotro.zhibei.app.app.data.entity.video;

public class VideoDetail {
    private Summary mSummary;
    private Reply mReply;

    public VideoDetail(Summary summary, Reply reply) {
        mSummary = summary;
        mReply = reply;
    }

    public Reply getReply() {
        return mReply;
    }

    public Summary getSummary() {
        return mSummary;
    }

    public void setReply(Reply reply) {
        mReply = reply;
    }

    public void setSummary(Summary summary) {
        mSummary = summary;
    }
}
