package com.telnotro.zhibei.app.mvp.contract;

/**
 * Holds no members; only the StudyContract$Model and $View interfaces share its name.
 */
public interface StudyContract {
}
