/*
 * Declares the Retrofit endpoints for the app's user area: login and registration, SMS codes,
 * profile edits, orders and payment, notes, messages, favourites, coupons, organisation info and
 * file transfer. Each method maps to one HTTP request, and most parameters, including the session
 * token the caller passes in, go into the query string. Every call returns an RxJava Observable
 * that sends the request when subscribed and emits the parsed response. Most methods carry the
 * "Domain-Name: user" header; the download, both multipart uploads and the last organisation
 * update do not.
 */
package com.telnotro.zhibei.app.app.data.api.service;

import com.telnotro.zhibei.app.app.data.entity.user.BidHistoryListData;
import com.telnotro.zhibei.app.app.data.entity.user.CollectBrandData;
import com.telnotro.zhibei.app.app.data.entity.user.DiscountInfo;
import com.telnotro.zhibei.app.app.data.entity.user.MessageData;
import com.telnotro.zhibei.app.app.data.entity.user.MessageDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.MessageStatusData;
import com.telnotro.zhibei.app.app.data.entity.user.MsgStatusData;
import com.telnotro.zhibei.app.app.data.entity.user.MyAnswerData;
import com.telnotro.zhibei.app.app.data.entity.user.MyAttestationData;
import com.telnotro.zhibei.app.app.data.entity.user.MyDiscountsData;
import com.telnotro.zhibei.app.app.data.entity.user.MyInfoData;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteData;
import com.telnotro.zhibei.app.app.data.entity.user.MyNoteListData;
import com.telnotro.zhibei.app.app.data.entity.user.MyOrderData;
import com.telnotro.zhibei.app.app.data.entity.user.MyOrderDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.NoteInfoData;
import com.telnotro.zhibei.app.app.data.entity.user.OrderConfirmData;
import com.telnotro.zhibei.app.app.data.entity.user.OrgInfoData;
import com.telnotro.zhibei.app.app.data.entity.user.QuestionDetailData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseBaseData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseData;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseLogin;
import com.telnotro.zhibei.app.app.data.entity.user.ResponsePhoneCode;
import com.telnotro.zhibei.app.app.data.entity.user.ResponseRegister;
import com.telnotro.zhibei.app.app.data.entity.user.SearchByKeyWordsData;
import com.telnotro.zhibei.app.app.data.entity.user.SignInData;
import com.telnotro.zhibei.app.app.data.entity.user.UpdateInfo;
import com.telnotro.zhibei.app.app.data.entity.user.UserCollectCount;
import com.telnotro.zhibei.app.app.data.entity.user.UserInfoData;
import com.telnotro.zhibei.app.app.data.entity.user.UserPowerData;
import com.telnotro.zhibei.app.app.data.entity.user.WeChatPayData;
import com.telnotro.zhibei.app.app.data.entity.user.WeChatPayStatus;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface UserService {
    /**
     * 登陆
     * 会员登录
     */
    @Headers("Domain-Name:user")
    @GET("/app/user/login.do")
    Observable<ResponseLogin> requestLogin(@Query("loginPhone") String loginPhone,
                                           @Query("loginPwd") String loginPwd);

    /**
     * 退出登陆
     * 退出登录
     */
    @Headers("Domain-Name:user")
    @GET("/app/user/logout.do")
    Observable<ResponseData> exitLogin(@Query("token") String token);

    /**
     * 注册
     * 会员注册
     */
    @Headers("Domain-Name:user")
    @GET("/app/user/regist.do")
    Observable<ResponseRegister> requestRegister(@Query("phoneNum")String phoneNum,
                                                 @Query("password") String password,
                                                 @Query("inviteCode") String inviteCode,
                                                 @Query("source") String source);

    /**
     * 获取注册手机验证码
     * 获取注册短信验证码
     */
    @Headers("Domain-Name:user")
    @GET("/app/user/getVerifyCode4Regist.do")
    Observable<ResponsePhoneCode> requestRegisterPhoneNumCode(@Query("phoneNum")String phoneNum);

    /**
     * 获取找回密码短信验证码
     */
    @Headers("Domain-Name:user")
    @GET("/user/getVerifyCode4Pass.do")
    Observable<ResponsePhoneCode> requestPassCode(@Query("phoneNum") String phoneNum);

    /**
     * 更改手机号
     * 获取短信验证码
     */
    @Headers("Domain-Name:user")
    @GET("/app/user/getVerifyCode.do")
    Observable<ResponsePhoneCode> requestPhoneNumCode(@Query("phoneNum")String phoneNum,
                                                      @Query("token")String token);

    /**
     * 修改昵称
     */
    @Headers("Domain-Name:user")
    @GET("/user/updateNickname.do")
    Observable<ResponseData> requestUpdateNickName(@Query("nickname") String nickname,
                                                   @Query("token") String token);

    /**
     * 修改绑定手机
     */
    @Headers("Domain-Name:user")
    @GET("/app/user/updatePhoneNum.do")
    Observable<ResponseData> requestUpdatePhoneNum(@Query("phoneNum") String phoneNum,
                                                   @Query("token") String token);

    /**
     * 修改密码
     */
    @Headers("Domain-Name:user")
    @GET("/app/user/updatePassword.do")
    Observable<ResponseData> requestUpdatePassWord(@Query("token") String token,
                                                   @Query("oldPwd") String oldPwd,
                                                   @Query("newPwd") String newPwd);

    /**
     * 重置密码
     */
    @Headers("Domain-Name:user")
    @GET("/app/user/resetPwd.do")
    Observable<ResponseRegister> requestResetPassWord(@Query("password") String password,
                                                      @Query("userId") String userId);

    /**
     * 个人中心数据请求
     * 查询我的个人信息
     */
    @Headers("Domain-Name:user")
    @GET("/app/user/queryMyInfo.do")
    Observable<MyInfoData> requestMyInfo(@Query("token") String token);

    /**
     * Sends only the token, like requestMyInfo, but to a different endpoint and parsed as
     * UserInfoData; Retrofit leaves a null token out of the URL rather than sending an empty
     * value.
     */
    @Headers("Domain-Name:user")
    @GET("/app/user/queryUserInfo.do")
    Observable<UserInfoData> requestUserInfo(@Query("token") String token);
    /**
     * 我的课程列表
     * 获取我的课程
     */
    @Headers("Domain-Name:user")
    @GET("/app/myOrders/list.do")
    Observable<MyOrderData> requestMyOrder(@Query("status") String status,
                                           @Query("currentPage") int currentPage,
                                           @Query("token") String token);

    /**
     * 我的课程 - 订单详情
     * 获取我的课程详情
     */
    @Headers("Domain-Name:user")
    @GET("/app/myOrders/details.do")
    Observable<MyOrderDetailData> requestMyOrderDetail(@Query("orderId") String orderId,
                                                       @Query("token") String token);

    /**
     * 我的课程 - 生成新订单 - 确定购买
     * 1.订单确认 2.计算优惠金额
     */
    @Headers("Domain-Name:user")
    @GET("/app/payment/createConfirm.do")
    Observable<OrderConfirmData> requestOrderConfirm(@Query("id") int id,
                                                     @Query("version") int version,
                                                     @Query("token") String token);

    /**
     * 我的课程 - 生成新订单 - 确认支付
     */
    @Headers("Domain-Name:user")
    @GET("/app/payment/createOrder.do")
    Observable<MyOrderDetailData> requestOrderCommit(@Query("productId") int productId,
                                                     @Query("productVersion") int productVersion,
                                                     @Query("amount") String amount,
                                                     @Query("discountAmount") String discountAmount,
                                                     @Query("totalAmount") String totalAmount,
                                                     @Query("couponAccountId") String couponAccountId,   //优惠券ID String int，不使用传0
                                                     @Query("useCoupon") String useCoupon,  //是否使用优惠券，前端传参(0,不使用；1,使用优惠券（优惠券没有优惠金额）；2,使用优惠折扣（优惠返利的折扣）；3,使用优惠券和折扣，同时使用 ) String int， 0-3
                                                     @Query("inviteCode") String inviteCode,    //邀请码  String   没有传空
                                                     @Query("token") String token);

    /**
     * 查询微信支付订单状态
     */
    @Headers("Domain-Name:user")
    @GET("/app/payment/wechatQueryOrderStatus.do")
    Observable<WeChatPayStatus> requestWeChatResult(@Query("orderId") String orderId);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    //检查应用更新
    @Headers("Domain-Name:user")
    @GET("android_app_last_version.json")
    Observable<UpdateInfo> requestUpdateInfo();

    //获取学币记录
    @Headers("Domain-Name:user")
    @GET("/app/user/userPoint.do")
    Observable<UserPowerData> requestMyPowerList(
            @Query("type") int type, //1：学币明细;2：学币收益
            @Query("currentPage") int currentPage, //当前页数,从1开始
            @Query("token")String token);

    //微信支付下单接口
    @Headers("Domain-Name:user")
    @GET("/app/payment/wechatUnifiedorder.do")
    Observable<WeChatPayData> requestWeChatPayInfo(@Query("orderId")String orderId, @Query("token")String token);

    /**
     * Alipay counterpart of requestWeChatPayInfo with the same orderId and token query, but the
     * reply is parsed as the generic ResponseData instead of a dedicated type.
     */
    @Headers("Domain-Name:user")
    @GET("/app/payment/alipayPreBuy.do")
    Observable<ResponseData> requestAliPayInfo(@Query("orderId")String orderId, @Query("token")String token);

    /**
     * Reuses WeChatPayStatus as the response type, so both payment status checks go through the
     * same parsing code; like the WeChat query it sends only the order id and no token.
     */
    @Headers("Domain-Name:user")
    @GET("/app/payment/alipayQueryOrderStatus.do")
    Observable<WeChatPayStatus> requestAliPayResult(@Query("orderId") String orderId);

    /**
     * Sets the order's status to the given int alongside the order id; the endpoint updates
     * status, so the value each caller passes decides what happens to the order.
     */
    @Headers("Domain-Name:user")
    @GET("/app/myOrders/updateOrderStatus.do")
    Observable<ResponseData> requestDelOrder(@Query("orderId")String orderId, @Query("status")int status, @Query("token")String token);

    //用户签到接口
    @Headers("Domain-Name:user")
    @POST("/app/home/userSign.do")
    Observable<SignInData> requestSignIn(@Query("token")String token);

    @Headers("Domain-Name:user")
    @POST("/app/keyWordSearch/searchByKeyWords.do")
    Observable<SearchByKeyWordsData> searchByKeyWords(@Query("_pt") int pt,  //搜索类型：1、课程；2、行业
                                                      @Query("currentPage") int currentPage,    //当前页数，从1开始
                                                      @Query("_kw") String kw);   //搜索关键字

    /**
     * Locates one note by six int ids plus version, which must all be passed together. They are
     * primitive ints and so can never be left out: a zero is sent as "0" rather than omitted.
     */
    @Headers("Domain-Name:user")
    @POST("/note/queryCourseNote.do")
    Observable<NoteInfoData> requestNote(@Query("knowledgeId") int knowledgeId,
                                         @Query("accountId") int accountId,
                                         @Query("accountItemId") int accountItemId,
                                         @Query("courseServiceId") int courseServiceId,
                                         @Query("serviceId") int serviceId,
                                         @Query("version") int version,
                                         @Query("token") String token);


    /**
     * Posts to the same saveOrUpdate endpoint as requestUpdateNote with the same locating ids but
     * no id parameter. The note content goes URL-encoded into the query string, so long text makes
     * a long URL.
     */
    @Headers("Domain-Name:user")
    @POST("/note/saveOrUpdate.do")
    Observable<ResponseData> requestNewNote(@Query("content") String content,
                                         @Query("knowledgeId") int knowledgeId,
                                         @Query("accountId") int accountId,
                                         @Query("accountItemId") int accountItemId,
                                         @Query("courseServiceId") int courseServiceId,
                                         @Query("serviceId") int serviceId,
                                         @Query("version") int version,
                                         @Query("token") String token);

    /**
     * Same endpoint and parameters as requestNewNote plus a leading id; in the request itself that
     * id is the only difference between the two calls.
     */
    @Headers("Domain-Name:user")
    @POST("/note/saveOrUpdate.do")
    Observable<ResponseData> requestUpdateNote(@Query("id") int id,
                                               @Query("content") String content,
                                               @Query("knowledgeId") int knowledgeId,
                                               @Query("accountId") int accountId,
                                               @Query("accountItemId") int accountItemId,
                                               @Query("courseServiceId") int courseServiceId,
                                               @Query("serviceId") int serviceId,
                                               @Query("version") int version,
                                               @Query("token") String token);


    /**
     * Token-only GET for the user's course notes as MyNoteData; requestMyNoteDetailList narrows
     * the query by productId and version and returns MyNoteListData instead.
     */
    @Headers("Domain-Name:user")
    @GET("/note/myCourseNotes.do")
    Observable<MyNoteData> requestMyNoteList(@Query("token") String token);

    /**
     * Both ints are always sent, so passing 0 sends a literal zero rather than dropping the
     * filter.
     */
    @Headers("Domain-Name:user")
    @GET("/note/myCourseNotesDetail.do")
    Observable<MyNoteListData> requestMyNoteDetailList(@Query("productId") int productId,
                                                       @Query("version") int version,
                                                       @Query("token") String token);

    /**
     * Pages through messages of one type; currentPage and type are ints, so both are always
     * present, and each page arrives as a separate MessageData emission.
     */
    @Headers("Domain-Name:user")
    @GET("/message/list.do")
    Observable<MessageData> requestMsg(@Query("currentPage") int currentPage,
                                       @Query("type") int type,
                                       @Query("token") String token);

    /**
     * {id} in the path is filled from the id argument, so id 42 requests "/message/42.do" with the
     * token as a query parameter; Retrofit encodes the value as a path segment.
     */
    @Headers("Domain-Name:user")
    @GET("/message/{id}.do")
    Observable<MessageDetailData> requestMsgDetails(@Path("id") int id,
                                                    @Query("token") String token);

    /**
     * POST carrying only the token and returning MsgStatusData; requestMsgState reads a different
     * count endpoint by GET and returns MessageStatusData.
     */
    @Headers("Domain-Name:user")
    @POST("/message/unReadMessageCount.do")
    Observable<MsgStatusData> requestUnReadMsg(@Query("token") String token);

    /**
     * GET sibling of requestUnReadMsg with the same token parameter but a different endpoint and
     * response type, so the two results are not interchangeable without changing the parsing code.
     */
    @Headers("Domain-Name:user")
    @GET("/message/count.do")
    Observable<MessageStatusData> requestMsgState(@Query("token") String token);

    /**
     * Paged favourites list of one type, sent as POST with everything in the query string; type
     * and page are ints and so always present.
     */
    @Headers("Domain-Name:user")
    @POST("/collect/list.do")
    Observable<CollectBrandData> requestCollectList(@Query("type") int type,
                                                    @Query("currentPage") int currentPage,
                                                    @Query("token") String token);

    /**
     * Token-only GET returning the favourite counts as UserCollectCount.
     */
    @Headers("Domain-Name:user")
    @GET("/collect/count.do")
    Observable<UserCollectCount> requestCollectCount(@Query("token") String token);

    /**
     * Token-only GET returning MyAttestationData; its path sits under /app/home rather than
     * /app/user.
     */
    @Headers("Domain-Name:user")
    @GET("/app/home/certificationList.do")
    Observable<MyAttestationData> requestMyAttestation(@Query("token") String token);

    /**
     * Token-only list request with no page parameter, unlike requestMyAskDetail, which pages
     * through one question by questionId.
     */
    @Headers("Domain-Name:user")
    @GET("/app/myAsk/myAskList.do")
    Observable<MyAnswerData> requestMyAskList(@Query("token") String token);

    @Headers({"Domain-Name:user"})
    @GET("/tm/collect.do")
    Observable<ResponseData> requestBrandCollect(@Query("trademarkId") String trademarkId,
                                                 @Query("status") String status,
                                                 @Query("token") String token);

    /**
     * Returns ResponseBaseData rather than ResponseData. The price is a String, so any formatting
     * such as decimal places is the caller's and reaches the server unchanged apart from URL
     * encoding.
     */
    @Headers({"Domain-Name:user"})
    @POST("/tm/addfb.do")
    Observable<ResponseBaseData> requestAskBuyFeedBack(@Query("trademarkId") String trademarkId,
                                                       @Query("phoneNum") String phoneNum,
                                                       @Query("nickName") String nickName,
                                                       @Query("price") String price,
                                                       @Query("token") String token);

    /**
     * Mixes String ids with an int status: the two ids pick the want-buy entry and the tender, and
     * the int is always sent.
     */
    @Headers("Domain-Name:user")
    @GET("/wantBuy/chooseTradeConfirm.do")
    Observable<ResponseData> requestTradeConfirm(@Query("wantBuyId") String wantBuyId,
                                                 @Query("tenderId") String tenderId,
                                                 @Query("status") int status,
                                                 @Query("token") String token);

    /**
     * Arguments come as wantBuyId, token, currentPage, unlike most paged calls where the token is
     * last; Retrofit maps them by annotation name, so only Java callers must mind the order.
     */
    @Headers("Domain-Name:user")
    @GET("/wantBuy/chooseTrade.do")
    Observable<BidHistoryListData> requestBidHistory(@Query("wantBuyId") String wantBuyId,
                                                     @Query("token") String token,
                                                     @Query("currentPage") int currentPage);

    /**
     * Pages through one question's details by questionId, the same id type that requestMyAskReply
     * takes.
     */
    @Headers("Domain-Name:user")
    @GET("/app/myAsk/details.do")
    Observable<QuestionDetailData> requestMyAskDetail(@Query("questionId") int questionId,
                                                      @Query("currentPage") int currentPage,
                                                      @Query("token") String token);

    /**
     * The reply is sent by GET, so both content and contentTag end up URL-encoded in the query
     * string; a null contentTag is left out of the request.
     */
    @Headers("Domain-Name:user")
    @GET("/app/myAsk/replayQuestion.do")
    Observable<ResponseData> requestMyAskReply(@Query("questionId") int questionId,
                                               @Query("content") String content,
                                               @Query("contentTag") String contentTag,
                                               @Query("token") String token);

    /**
     * Token-only GET returning the user's coupons as MyDiscountsData, with no page parameter.
     */
    @Headers("Domain-Name:user")
    @GET("/app/coupon/myCouponList.do")
    Observable<MyDiscountsData> requestMyCouponList(@Query("token") String token);

    /**
     * Removes a coupon by its String couponAccountId; like the other coupon calls it is a GET, so
     * the change is made by a plain query request.
     */
    @Headers("Domain-Name:user")
    @GET("/app/coupon/deleteCoupon.do")
    Observable<ResponseData> requestDelMyCoupon(@Query("couponAccountId") String couponAccountId,
                                                                  @Query("token") String token);

    /**
     * Returns DiscountInfo, the same type as requestMyCouponChangeList, so one parser serves both
     * the self-claim list and the points-exchange list.
     */
    @Headers("Domain-Name:user")
    @GET("/app/coupon/queryList4SeftGet.do")
    Observable<DiscountInfo> requestMyCouponGetList(@Query("token") String token);

    /**
     * Claims the coupon definition couponDefId; sourceType is an int and always sent, and its
     * meaning is set on the server side.
     */
    @Headers("Domain-Name:user")
    @GET("/app/coupon/receiveCoupon.do")
    Observable<ResponseData> requestDisCountGet(@Query("couponDefId") int couponDefId,
                                                  @Query("sourceType") int sourceType,
                                                  @Query("token") String token);

    /**
     * Token-only GET for the coupons offered in exchange for points, parsed as DiscountInfo.
     */
    @Headers("Domain-Name:user")
    @GET("/app/coupon/queryList4Point.do")
    Observable<DiscountInfo> requestMyCouponChangeList(@Query("token") String token);

    /**
     * Takes the same parameter set as requestDisCountGet but targets the points-exchange endpoint
     * instead of the claim endpoint.
     */
    @Headers("Domain-Name:user")
    @GET("/app/coupon/pointExchange.do")
    Observable<ResponseData> requestDisCountChange(@Query("couponDefId") int couponDefId,
                                                @Query("sourceType") int sourceType,
                                                @Query("token") String token);
    /**
     * Token-only GET; the invite code comes back inside the generic ResponseData.
     */
    @Headers("Domain-Name:user")
    @GET("/app/invite/getInviteCode.do")
    Observable<ResponseData> requestInviteCode(@Query("token") String token);

    /**
     * Feedback content and phone number go in the query string of a POST, so the request body
     * stays empty.
     */
    @Headers("Domain-Name:user")
    @POST("/feedback/save.do")
    Observable<ResponseData> requestFeedBack(@Query("content") String content,
                                             @Query("phoneNum") String phoneNum,
                                             @Query("token") String token);

    @GET("/address/addOrUpdate.do")
    @Headers("Domain-Name:user")
    Observable<ResponseData> requestAddAddress(@Query("phoneNum") String phoneNum,
                                               @Query("name") String name,
                                               @Query("address") String address,
                                               @Query("token") String token);
    /**
     * Token-only GET returning OrgInfoData; the two requestUpdateOrgInfo overloads below send to
     * the organisation addOrUpdate endpoint.
     */
    @GET("/orginfo/queryOrg.do")
    @Headers("Domain-Name:user")
    Observable<OrgInfoData> requestOrgInfo(@Query("token")String token);

    /**
     * Reports study progress for a video record; the three longs are always sent as decimal text,
     * so 90000 becomes "90000" in the URL. Their unit is not fixed here and must match what the
     * callers measure.
     */
    @GET("/app/myCourses/updateStudyTime.do")
    @Headers("Domain-Name:user")
    Observable<ResponseData> requestUploadData(@Query("videoRecordId")String videoRecordId,
                                               @Query("videoRecordHisId")String videoRecordHisId,
                                               @Query("maxTime")long maxTime,
                                               @Query("totalTime")long totalTime,
                                               @Query("learnTime")long learnTime,
                                               @Query("token")String token);

    @Multipart
    @POST("/app/user/uploadPicture.do")
    Observable<ResponseData> uploadsUserHeard(@Part MultipartBody.Part description, @Query("token")String token);


    /**
     * Multipart overload that uploads one file part while the organisation fields travel as query
     * parameters; Java picks it when the first argument is a MultipartBody.Part.
     */
    @Multipart
    @POST("/orginfo/addOrUpdate.do")
    Observable<ResponseData> requestUpdateOrgInfo(@Part MultipartBody.Part description,
                                                  @Query("orgName") String orgName,
                                                  @Query("orgCode")String orgCode,
                                                  @Query("name")String name,
                                                  @Query("telephone")String telephone,
                                                  @Query("position") String position,
                                                  @Query("email")String email,
                                                  @Query("id")String id,
                                                  @Query("status")String status,
                                                  @Query("token")String token);

    @POST("/orginfo/addOrUpdate.do")
    Observable<ResponseData> requestUpdateOrgInfo(@Query("orgName") String orgName,
                                                  @Query("orgCode")String orgCode,
                                                  @Query("name")String name,
                                                  @Query("telephone")String telephone,
                                                  @Query("position") String position,
                                                  @Query("email")String email,
                                                  @Query("id")String id,
                                                  @Query("status")String status,
                                                  @Query("token")String token);
}
