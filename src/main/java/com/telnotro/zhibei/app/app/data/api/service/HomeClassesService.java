/*
 * Declares the catalogue, class detail, review, outline and Q&A endpoints as Retrofit GET calls
 * returning RxJava Observables. Ids and versions either fill {placeholders} in the path or go as
 * query parameters. Each method names a domain key, homeClasses or classes, in a Domain-Name
 * header.
 */
package com.telnotro.zhibei.app.app.data.api.service;

import com.telnotro.zhibei.app.app.data.entity.classes.CategoryData;
import com.telnotro.zhibei.app.app.data.entity.classes.CategorybydirectoryData;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesContentsData;
import com.telnotro.zhibei.app.app.data.entity.classes.ClassesDetailData;
import com.telnotro.zhibei.app.app.data.entity.classes.DirectoryData;
import com.telnotro.zhibei.app.app.data.entity.classes.EvaluateData;
import com.telnotro.zhibei.app.app.data.entity.classes.HomeClassesData;
import com.telnotro.zhibei.app.app.data.entity.classes.LabelData;
import com.telnotro.zhibei.app.app.data.entity.classes.MerchantClassesData;
import com.telnotro.zhibei.app.app.data.entity.classes.ProductlistData;
import com.telnotro.zhibei.app.app.data.entity.classes.QuestionData;
import com.telnotro.zhibei.app.app.data.entity.classes.UserEvaluateData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HomeClassesService {

    /**
     * Every path here starts with '/', so Retrofit resolves it from the host root and drops any
     * path segment the base URL carries.
     */
    @GET("/app/home/homeIndex.do")//首页
    @Headers({"Domain-Name: homeClasses"})
    Observable<HomeClassesData> getHomeClassesData(@Query("token") String token);

    /**
     * Every argument is sent, so the int filters always appear in the URL even as 0; only a null
     * ptype or label is omitted.
     */
    @GET("/product/productlist.do")
    @Headers({"Domain-Name: classes"})
    Observable<ProductlistData> productlist(@Query("currentPage") int currentPage
            , @Query("pageSize") int pageSize
            , @Query("directoryId") int directoryId
            , @Query("category1Id") int category1Id
            , @Query("category2Id") int category2Id
            , @Query("ptype") String pType
            , @Query("label") String label
            , @Query("sortKeyWord") int sortKeyWord
            , @Query("sortMode") int sortMode);

    /**
     * The review is submitted through GET, so the star count and content text are URL-encoded into
     * the query string; a null content is left out.
     */
    @GET("/product/saveevaluate.do")
    @Headers({"Domain-Name: classes"})
    Observable<ResponseData> sendClassesMyEvaluateData(@Query("productId") int productId
            , @Query("productVersion") int productVersion
            , @Query("star") int star
            , @Query("content") String content, @Query("token") String token);

    @GET("/product/getdirectory.do")//班级页面
    @Headers({"Domain-Name: classes"})
    Observable<DirectoryData> getdirectory();

    /**
     * The category number is written into the path, e.g. getcategory(12) requests
     * /product/12/getcategory.do.
     */
    @GET("/product/{category}/getcategory.do")//班级页面
    @Headers({"Domain-Name: classes"})
    Observable<CategoryData> getcategory(@Path("category") int category);

    @GET("/product/{category}/getlabel.do")//班级页面
    @Headers({"Domain-Name: classes"})
    Observable<LabelData> getlabel(@Path("category") int category);

    @GET("/product/{id}/getcategorybydirectory.do")//班级页面
    @Headers({"Domain-Name: classes"})
    Observable<CategorybydirectoryData> getcategorybydirectory(@Path("id") int id);

    /**
     * Shares the productlist.do path with productlist but sends a merchantId filter instead and
     * decodes into MerchantClassesData; sortType and sortVersion fill sortKeyWord and sortMode.
     */
    @GET("/product/productlist.do")//班级列表
    @Headers({"Domain-Name: classes"})
    Observable<MerchantClassesData> requestClasseslist(@Query("currentPage") int currentPage, @Query("pageSize") int pageSize
            , @Query("sortKeyWord") int sortType, @Query("sortMode") int sortVersion, @Query("merchantId") int merchantId);

    /**
     * Id and version both go into the path, e.g. (7, 2) gives /product/7/2/getproduct.do, and this
     * is the one product path tagged homeClasses rather than classes.
     */
    @GET("/product/{id}/{version}/getproduct.do")//班级页面
    @Headers({"Domain-Name: homeClasses"})
    Observable<ClassesDetailData> getClassesDetailData(@Path("id") int id, @Path("version") int version, @Query("token") String token);

    @GET("/product/{id}/{version}/getproductevaluate.do")//班级页面
    @Headers({"Domain-Name: classes"})
    Observable<EvaluateData> getClassesEvaluateData(@Path("id") int id, @Path("version") int version, @Query("currentPage") int currentPage, @Query("token") String token);

    @GET("/product/{id}/{version}/getmyevaluate.do")//班级页面
    @Headers({"Domain-Name: classes"})
    Observable<UserEvaluateData> getClassesMyEvaluateData(@Path("id") int id, @Path("version") int version, @Query("token") String token);

    @GET("/app/myCourses/courseTree.do")//大纲页面
    @Headers({"Domain-Name: classes"})
    Observable<ClassesContentsData> getClassesTreeData(@Query("accountId") int accountId, @Query("productId") int productId, @Query("version") int version, @Query("isBuy") int isBuy, @Query("token") String token);

    /**
     * productId and isEssence are Strings, so a null one is dropped from the query; sort and
     * currentPage are always sent.
     */
    @GET("/app/myCourses/questonlist.do")//问答页面
    @Headers({"Domain-Name: classes"})
    Observable<QuestionData> getClassesQuestionData(@Query("productId") String productId, @Query("isEssence") String isEssence, @Query("sort") int sort, @Query("currentPage") int currentPage, @Query("token") String token);
}
