package com.telnotro.zhibei.app.mvp.contract;

/**
 * Holds no members; only the StudyDetailContract$Model and $View interfaces share its name.
 */
public interface StudyDetailContract {
}
