/*
 * Describes the class contents tree screen. The Model loads one page of children under parentId
 * for a class, fetches playback info for a file, and queries live state. The View receives the
 * tree Data, the nested VideoInfo and a plain boolean.
 */
package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.data.entity.video.VideoData;
import io.reactivex.Observable;
import com.jess.arms.mvp.IView;

/**
 * Holds only the nested Model and View interfaces.
 */
public interface ClassesTreeContentsFragmentContract {

    //Model是用于处理数据逻辑(本地数据获取、网络数据获取、缓存等)
    public interface Model extends IModel {
        Observable<ClassesContentsData> getClassesTreeData(boolean pullToRefresh, int classId, int parentId, int
                pageNum, int pageSize, String authorization);

        /**
         * Eight int parameters come in a row, so the types cannot catch swapped arguments, and
         * callers must keep the declared order.
         */
        Observable<VideoData> getTVBackVideoData(int subjectId, int fileId, int isLiveClass, int bitRate, int coursePart,
                                                 int schoolId, int packetId, int publicFileId, String authorization);

        Observable<ResponseData> getLiveVideoState(int classId, int parentId, int pageNum, int pageSize, int packetId, String authorization);
    }

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    public interface View extends IView {
        void setAllData(ClassesContentsData.Data data);

        void setVideoData(VideoData.VideoInfo videoData);

        /**
         * The Model reports live state as a ResponseData, so the caller has to reduce that
         * response to this boolean.
         */
        void setLiveState(boolean isLive);
    }
}
