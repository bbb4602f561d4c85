/*
 * Mutable value holder grouping an int index, a resource-name string, a Class reference and an
 * Android Bundle; the constructor and setters store the given references as they are, without
 * checks, so null is accepted and a returned Bundle is the stored object itself.
 */
package com.telnotro.zhibei.app.mvp.ui.widget;

import android.os.Bundle;

public class ViewPageInfo {
    private int idx;
    private String resName;
    private Class<?> clz;
    private Bundle bundle;

    public ViewPageInfo(int idx, String resName, Class<?> clz, Bundle bundle) {
        this.idx = idx;
        this.resName = resName;
        this.clz = clz;
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public Class<?> getClz() {
        return clz;
    }

    public int getIdx() {
        return idx;
    }

    public String getResName() {
        return resName;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public void setClz(Class<?> clz) {
        this.clz = clz;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }
}
