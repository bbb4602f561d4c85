/*
 * Holds one reply record as plain mutable state, with each field read and written only through its
 * own getter and setter and no checks, defaults or derived values. Nested data hangs off two typed
 * children, the content and member beans, while replies is left untyped. An instance of this class
 * is reached from Reply$DataBean$UpperBean through getTop.
 */
package com.telnotro.zhibei.app.app.data.entity.video;

public class Reply$DataBean$UpperBean$TopBean {

    /**
     * Every int field reads as 0 when it was never set, so a stored 0 cannot be told apart from an
     * absent value. An int can hold at most 2147483647.
     */
    private int action;
    private int assist;
    private int attr;
    /**
     * content and member start as null, and getContent or getMember return that null until a
     * setter runs, so callers must check before dereferencing.
     */
    private Reply$DataBean$UpperBean$TopBean$ContentBean content;
    private int count;
    private int ctime;
    private int fansgrade;
    private int floor;
    private int like;
    private Reply$DataBean$UpperBean$TopBean$MemberBean member;
    private int mid;
    private int oid;
    private int parent;
    /**
     * parent, root and rpid each exist as an int and as a separate String field. No setter updates
     * the other field of its pair, so the two can disagree.
     */
    private String parent_str;
    private int rcount;
    /**
     * This field is typed as Object, so whatever is stored comes back unchanged and callers must
     * cast or test it before use.
     */
    private Object replies;
    private int root;
    private String root_str;
    private int rpid;
    private String rpid_str;
    private int state;
    private int type;

    public int getAction() {
        return action;
    }

    public int getAssist() {
        return assist;
    }

    public int getAttr() {
        return attr;
    }

    public Reply$DataBean$UpperBean$TopBean$ContentBean getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public int getCtime() {
        return ctime;
    }

    public int getFansgrade() {
        return fansgrade;
    }

    public int getFloor() {
        return floor;
    }

    public int getLike() {
        return like;
    }

    public Reply$DataBean$UpperBean$TopBean$MemberBean getMember() {
        return member;
    }

    public int getMid() {
        return mid;
    }

    public int getOid() {
        return oid;
    }

    public int getParent() {
        return parent;
    }

    public String getParent_str() {
        return parent_str;
    }

    public int getRcount() {
        return rcount;
    }

    public Object getReplies() {
        return replies;
    }

    public int getRoot() {
        return root;
    }

    public String getRoot_str() {
        return root_str;
    }

    public int getRpid() {
        return rpid;
    }

    public String getRpid_str() {
        return rpid_str;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAssist(int assist) {
        this.assist = assist;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }

    /**
     * Stores the given reference as is, null included, so later changes to that object show
     * through getContent.
     */
    public void setContent(Reply$DataBean$UpperBean$TopBean$ContentBean content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCtime(int ctime) {
        this.ctime = ctime;
    }

    public void setFansgrade(int fansgrade) {
        this.fansgrade = fansgrade;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setMember(Reply$DataBean$UpperBean$TopBean$MemberBean member) {
        this.member = member;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public void setParent_str(String parent_str) {
        this.parent_str = parent_str;
    }

    public void setRcount(int rcount) {
        this.rcount = rcount;
    }

    public void setReplies(Object replies) {
        this.replies = replies;
    }

    public void setRoot(int root) {
        this.root = root;
    }

    public void setRoot_str(String root_str) {
        this.root_str = root_str;
    }

    public void setRpid(int rpid) {
        this.rpid = rpid;
    }

    public void setRpid_str(String rpid_str) {
        this.rpid_str = rpid_str;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }
}
