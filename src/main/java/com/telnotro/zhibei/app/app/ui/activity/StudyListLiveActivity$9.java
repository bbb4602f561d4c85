package com.telnotro.zhibei.app.app.ui.activity;

import com.telnotro.zhibei.app.app.data.entity.study.StudyListLiveData;
import com.telnotro.zhibei.app.utils.ToastUtils;

import io.reactivex.internal.observers.BlockingBaseObserver;

import timber.log.Timber;
import com.telnotro.zhibei.app.app.ui.widget.EmptyLayout;

/**
 * Receives the live course list on the main thread.
 */
class StudyListLiveActivity$9 extends BlockingBaseObserver<StudyListLiveData> {
    final StudyListLiveActivity activity;

    StudyListLiveActivity$9(StudyListLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // Errors are logged and the empty view leaves its loading state for the error view.
        Timber.e("onError=" + e);
        activity.layout_empty.setErrorType(EmptyLayout.VIEW_ERROR);
    }

    @Override
    public void onNext(StudyListLiveData studyListData) {
        // Only status 1 updates the list; any other status shows the server's msg.
        if (studyListData.status == 1) {
            // Each response replaces the adapter's whole data set and appends nothing.
            activity.studyAdapter.setNewData(studyListData.data.list);
            // A null or empty list selects error type 1; a non-empty list selects 5.
            if (studyListData.data.list != null && studyListData.data.list.size() > 0) {
                activity.layout_empty.setErrorType(EmptyLayout.HIDE_LAYOUT);
            } else {
                activity.layout_empty.setErrorType(EmptyLayout.DATA_NO_MORE);
            }
        } else {
            ToastUtils.showShortToast(studyListData.msg);
        }
    }
}
