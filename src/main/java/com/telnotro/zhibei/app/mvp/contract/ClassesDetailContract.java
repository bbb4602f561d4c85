package com.telnotro.zhibei.app.mvp.contract;

/**
 * Holds no members; only the ClassesDetailContract$Model and $View interfaces share its name.
 */
public interface ClassesDetailContract {
}
