/*
 * Declares the exam, certification and answer-saving endpoints as a Retrofit interface whose
 * methods each return an RxJava Observable of the decoded response entity. Nearly all methods send
 * their arguments as URL query parameters even on POST and carry a Domain-Name header with the key
 * user. saveTest is the one that also posts a form body, and uploadPicture the one that sends a
 * multipart file.
 */
package com.telnotro.zhibei.app.app.data.api.service;

import android.support.annotation.NonNull;

import com.telnotro.zhibei.app.app.data.entity.exam.ExamExplain;
import com.telnotro.zhibei.app.app.data.entity.exam.ExamResultData;
import com.telnotro.zhibei.app.app.data.entity.exam.ResponseExamData;
import com.telnotro.zhibei.app.app.data.entity.exam.SaveCertificate;
import com.telnotro.zhibei.app.app.data.entity.exam.ShowPhoto;
import com.telnotro.zhibei.app.app.data.entity.exam.UploadPictureData;
import com.telnotro.zhibei.app.app.data.entity.exam.UserCertificationData;
import com.telnotro.zhibei.app.app.data.entity.exam.UserTextList;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ExamService {
    @POST("/app/exam/continueExamTest.do")
    @Headers({"Domain-Name: user"})
    Observable<ResponseExamData> continueExamTest(@Query("token") @NonNull String token, @Query("testUserRecordId") long testUserRecordId
            , @Query("isnew") long isnew, @Query("examType") long examType);

    /**
     * Takes the same eight values as showUserTextList and examExplain; here and in examExplain
     * token comes last, while showUserTextList puts it first, so check argument positions when
     * switching calls.
     */
    @POST("/app/exam/examNotice.do")
    @Headers({"Domain-Name: user"})
    Observable<ResponseExamData> examNotice(@Query("examId") long examId, @Query("accountId") long accountId
            , @Query("accountItemId") long accountItemId, @Query("proStrId") long proStrId
            , @Query("serviceId") long serviceId, @Query("knowledgeId") long knowledgeId
            , @Query("examType") long examType, @NonNull @Query("token") String token);

    @POST("/app/exam/reviewExamTest.do")
    @Headers({"Domain-Name: user"})
    Observable<ResponseExamData> reviewExamTest(@Query("token") @NonNull String token, @Query("testUserRecordId") long testUserRecordId);

    @Multipart
    @POST("/userCertification/uploadPicture.do")
    @Headers({"Domain-Name: user"})
    Observable<UploadPictureData> uploadPicture(@Part MultipartBody.Part file, @Query("token") String token);

    /**
     * Unlike the other methods here it sends no Domain-Name header; the name, ID number and photo
     * paths travel as query parameters.
     */
    @POST("/userCertification/saveCertificate.do")
    Observable<SaveCertificate> saveCertificate(@Query("token") String token, @Query("userPhoto") String userPhoto, @Query("userCardPhoto") String userCardPhoto
            , @Query("userTrueName") String userTrueName, @Query("userCardNum") String userCardNum);

    @POST("/app/exam/showUserTextList.do")
    @Headers({"Domain-Name: user"})
    Observable<UserTextList> showUserTextList(@NonNull @Query("token") String token, @Query("examId") long examId
            , @Query("accountId") long accountId, @Query("accountItemId") long accountItemId
            , @Query("proStrId") long proStrId, @Query("serviceId") long serviceId
            , @Query("knowledgeId") long knowledgeId, @Query("examType") long examType);

    @POST("/userCertification/showUserCertification.do")
    @Headers({"Domain-Name: user"})
    Observable<UserCertificationData> showUserCertification(@NonNull @Query("token") String token);

    @POST("/app/exam/toShowPhoto.do")
    @Headers({"Domain-Name: user"})
    Observable<ShowPhoto> toShowPhoto(@NonNull @Query("token") String token, @Query("testUserRecordId") long testUserRecordId);

    /**
     * testUserRecordId is a String here, while continueExamTest and reviewExamTest take it as
     * long; both become the same query text.
     */
    @POST("/app/exam/saveUserPhoto.do")
    @Headers({"Domain-Name: user"})
    Observable<ResponseExamData> saveUserPhoto(@NonNull @Query("token") String token, @Query("testUserRecordId") String testUserRecordId
            , @Query("userPhoto") String userPhoto, @Query("folderName") String folderName);

    @POST("/app/exam/examExplain.do")
    @Headers({"Domain-Name: user"})
    Observable<ExamExplain> examExplain(@Query("examId") long examId, @Query("accountId") long accountId
            , @Query("accountItemId") long accountItemId, @Query("proStrId") long proStrId
            , @Query("serviceId") long serviceId, @Query("knowledgeId") long knowledgeId
            , @Query("examType") long examType, @NonNull @Query("token") String token);

    /**
     * All three values go in the query string of a POST with no body.
     */
    @POST("/app/exam/saveOverPlusTime.do")
    @Headers({"Domain-Name: user"})
    Observable<SaveCertificate> saveOverPlusTime(@Query("token") @NonNull String token, @Query("testUserRecordId") @NonNull String testUserRecordId, @Query("overplusTime") int overPlusTime);

    @FormUrlEncoded
    @POST("/app/exam/saveTest.do")
    @Headers({"Domain-Name: user"})
    Observable<ExamResultData> saveTest(@Query("testUserRecordId") @NonNull String testUserRecordId, @Query("examId")long examId, @Query("examType")long examType
            , @Query("saveTestInterval") @NonNull String saveTestInterval
            , @Field("singleAnswers") String singleAnswers, @Field("mutiAnswers") String mutiAnswers
            , @Field("judgmentAnswers") String judgmentAnswers, @Field("abstractAnswers") String abstractAnswers
            , @Field("blanksAnswers") String blanksAnswers, @Field("compSingleAnswers") String compSingleAnswers
            , @Field("compMutiAnswers") String compMutiAnswers, @Field("compJudgmentAnswers") String compJudgmentAnswers
            , @Field("compAbstractAnswers") String compAbstractAnswers, @Field("compBlanksAnswers") String compBlanksAnswers
            , @Query("overplusTime") int overPlusTime, @Query("token") @NonNull String token);


}
