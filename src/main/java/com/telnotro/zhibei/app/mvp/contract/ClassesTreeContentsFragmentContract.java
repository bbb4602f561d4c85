package com.telnotro.zhibei.app.mvp.contract;

/**
 * Holds no members; only the ClassesTreeContentsFragmentContract$Model and $View interfaces share
 * its name.
 */
public interface ClassesTreeContentsFragmentContract {
}
