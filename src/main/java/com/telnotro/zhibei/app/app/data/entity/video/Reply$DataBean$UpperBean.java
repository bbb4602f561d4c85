/*
 * Pairs an int mid with one Reply$DataBean$UpperBean$TopBean, both set and read with no checks;
 * top stays null until setTop is called.
 */
package com.telnotro.zhibei.app.app.data.entity.video;

public class Reply$DataBean$UpperBean {

    private int mid;
    private Reply$DataBean$UpperBean$TopBean top;

    public int getMid() {
        return mid;
    }

    public Reply$DataBean$UpperBean$TopBean getTop() {
        return top;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setTop(Reply$DataBean$UpperBean$TopBean top) {
        this.top = top;
    }
}
