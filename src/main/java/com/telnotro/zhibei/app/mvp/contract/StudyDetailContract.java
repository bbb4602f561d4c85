package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.telnotro.zhibei.app.app.data.entity.study.StudyDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.data.entity.video.VideoData;
import io.reactivex.Observable;
import com.jess.arms.mvp.IView;

/**
 * Holds only the nested Model and View interfaces.
 */
public interface StudyDetailContract {

    //Model是用于处理数据逻辑(本地数据获取、网络数据获取、缓存等)
    public interface Model extends IModel {
        /**
         * The study detail is keyed by schoolId, and the same id is also an argument of
         * getTVBackVideoData.
         */
        Observable<StudyDetailData> getStudyDetailData(boolean pullToRefresh, int schoolId, String authorization);

        /**
         * Same signature as in ClassesTreeContentsFragmentContract.Model; eight positional ints, so
         * argument order matters.
         */
        Observable<VideoData> getTVBackVideoData(int subjectId, int fileId, int isLiveClass, int bitRate, int
                coursePart, int schoolId, int packetId, int publicFileId, String authorization);

        /**
         * Same signature as in ClassesTreeContentsFragmentContract.Model, so both screens can check
         * live state the same way.
         */
        Observable<ResponseData> getLiveVideoState(int classId, int parentId, int pageNum, int pageSize, int packetId, String authorization);
    }

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View extends IView {
        /**
         * Receives only the Data part of a StudyDetailData response.
         */
        void setAllData(StudyDetailData.Data data);

        void setVideoData(VideoData.VideoInfo videoData);

        void setLiveState(boolean isLive);
    }
}
