/*
 * Declares the study, live-class and question endpoints as Retrofit methods returning RxJava
 * Observables, all tagged with the homeStudy domain key.
 */
package com.telnotro.zhibei.app.app.data.api.service;

import com.telnotro.zhibei.app.app.data.entity.study.AddQuestionData;
import com.telnotro.zhibei.app.app.data.entity.study.HomeStudyData;
import com.telnotro.zhibei.app.app.data.entity.study.StudyDetailData;
import com.telnotro.zhibei.app.app.data.entity.study.StudyListData;
import com.telnotro.zhibei.app.app.data.entity.study.StudyListLiveData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.data.entity.video.VideoData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeStudyService {

    /**
     * With no leading '/', Retrofit resolves this path against the base URL's own path; the /live
     * calls below start from the host root instead.
     */
    @GET("app/myCourses/lastStudyList.do")//首页
    @Headers({"Domain-Name: homeStudy"})
    Observable<HomeStudyData> getHomeStudyData(@Query("token") String token);

    @GET("app/myCourses/list.do")
    @Headers({"Domain-Name: homeStudy"})
    Observable<StudyListData> getStudyListData(@Query("studyStatus") String studyStatus, @Query("certificateId") String certificateId, @Query("token") String token);

    /**
     * The second argument fills orderBy and the third fills token, whatever the parameter names
     * suggest.
     */
    @GET("live/myLiveList.do")//直播列表
    @Headers({"Domain-Name: homeStudy"})
    Observable<StudyListLiveData> getStudyListLiveData(@Query("status") String status, @Query("orderBy") String token, @Query("token") String tokennnn);

    @GET("app/myCourses/details.do")
    @Headers({"Domain-Name: homeStudy"})
    Observable<StudyDetailData> getStudyDetailData(@Query("accountId") int accountId, @Query("token") String token);

    /**
     * All nine values go as query parameters; the int ones are always present, even when 0.
     */
    @GET("app/myCourses/videoPlay.do")
    @Headers({"Domain-Name: homeStudy"})
    Observable<VideoData> getStudyTvBackVideo(@Query("accountId") int accountId, @Query("accountItemId") int accountItemId
            , @Query("proStrId") int proStrId, @Query("serviceId") int serviceId
            , @Query("knowledgeId") int knowledgeId, @Query("courseServerId") int courseServerId
            , @Query("isBuy") int isBuy, @Query("version") int version, @Query("token") String token);

    /**
     * Sends the caller's RequestBody unchanged, media type included, with no query parameters.
     */
    @Headers({"Domain-Name: homeStudy"})
    @POST("app/myCourses/addQuestion.do")
    Observable<AddQuestionData> addQuestion(@Body RequestBody requestBody);

    /**
     * Takes the same six values as getLiveVideoState and differs only in path.
     */
    @GET("/live/enterLive.do")
    @Headers({"Domain-Name: homeStudy"})
    Observable<ResponseData> getLiveVideoData(@Query("accountId") int accountId
            , @Query("productId") int productId, @Query("structureId") int structureId
            , @Query("roomId") int roomId, @Query("version") int version, @Query("token") String token);

    @GET("/live/enterLivePre.do")
    @Headers({"Domain-Name: homeStudy"})
    Observable<ResponseData> getLiveVideoState(@Query("accountId") int accountId
            , @Query("productId") int productId, @Query("structureId") int structureId
            , @Query("roomId") int roomId, @Query("version") int version, @Query("token") String token);
}
