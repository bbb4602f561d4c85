package com.telnotro.zhibei.app.mvp.contract;

import com.jess.arms.mvp.c;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData$Data;
import com.telnotro.zhibei.app.app.data.entity.video.VideoData$VideoInfo;

//对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
public interface ClassesTreeContentsFragmentContract$View extends c {
    /**
     * Receives only the Data part of a ClassesContentsData response.
     */
    void setAllData(ClassesContentsData$Data data);

    void setVideoData(VideoData$VideoInfo videoData);

    /**
     * Gets a single flag instead of the ResponseData from getLiveVideoState.
     */
    void setLiveState(boolean isLive);
}
