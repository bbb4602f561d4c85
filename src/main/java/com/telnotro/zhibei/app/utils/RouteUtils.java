/*
 * Holds the ARouter route paths that build() calls use to open pages. NavigationToCheckFile, for
 * example, passes Page_Sample_Excle to open its attachment viewer. Each string must equal the path
 * declared on the target page's route annotation, or navigation finds no destination. ARouter
 * takes the first path segment as the group, so most routes fall in the "page" group. The paths
 * are plain strings compared exactly, which means any change here has to be made on the target
 * page too.
 */
package com.telnotro.zhibei.app.utils;

public class RouteUtils {
    public static final String Page_Home = "/page/home";
    public static final String Page_Org_Classes_List = "/page/org/classes/list";
    public static final String Page_All_Class = "/page/all/class";
    public static final String Page_Collect_Picture = "/page/collect/picture";//图片预览
    public static final String Page_Exam = "/page/exam";
    public static final String Page_Exam_Review = "/page/exam/review";
    public static final String Page_Exam_Review_Answer_Card = "/page/exam/review/answer/card";
    public static final String Page_Exam_Review_List = "/page/exam/review/list";
    public static final String Page_User_Note_List = "/page/user/note/list";//笔记列表
    public static final String Page_User_Note_Detail_List = "/page/user/note/detail/list";//笔记详情
    public static final String Page_User_Take_Notes = "/page/user/take/notes";//记笔记
    public static final String Page_User_Discount_Change = "/page/user/discount/change";//兑换折扣
    public static final String Page_User_Discount_Get = "/page/user/discount/get";//获取折扣
    public static final String Page_User_discount_List = "/page/user/discount/list";//获取折扣列表
    public static final String Page_User_Answer_List = "/page/user/answer/list";//答题卡
    public static final String Page_User_Question_Details = "/page/user/question/details";//题目详情
    public static final String Page_User_Info = "/page/user/user/info";//个人信息
    public static final String Page_Order_Confirm = "/page/order/confirm";
    public static final String Page_Order_Commit = "/page/order/commit";
    public static final String Page_Pay_Result = "/page/pay/result";
    public static final String Page_Search_Result = "/page/search/result";
    public static final String Page_Search_History = "/page/search/history";
    public static final String Page_Classes_Detail = "/page/classes/detail";
    /**
     * Matching is exact and case-sensitive. The capital L here and in the next path, and the
     * capital S in Page_Study_Search, must appear the same way in the route declarations.
     */
    public static final String Page_Study_List = "/page/study/List";
    public static final String Page_Study_List_Live = "/page/study/List/Live";
    public static final String Page_Exam_Explain = "/page/exam/explain";
    public static final String Page_Study_Search = "/page/study/Search";
    /**
     * Holds the same path string as WEB_VIEW, so both constants reach one page. Changing only one
     * of them would split the two.
     */
    public static final String Page_Webview = "/page/web/view";
    public static final String WEB_VIEW = "/page/web/view";
    public static final String Page_Setting = "/page/user/setting";
    public static final String Page_User_Power_List = "/page/user/power/list";
    public static final String Page_User_FeedBack = "/page/user/setting/feedback";
    public static final String Page_About_Us = "/page/about/us";
    public static final String Page_User_Notification = "/page/user/setting/notification";
    public static final String Page_Share_Webview = "/page/share/web/view";
    public static final String Page_User_Attestation_List = "/page/user/attestation/list";//认证列表
    public static final String Page_User_Order_List = "/page/user/order/list";//订单列表
    public static final String Page_User_Order_Detail = "/page/user/order/detail";//订单详情
    public static final String Page_Realname_Attestation = "/page/realname/attestation";//实名认证
    public static final String Page_XWalk_Webview = "/page/x/walk/web/view";
    public static final String Page_User_Login = "/page/user/login";
    public static final String Page_User_Register = "/page/user/register";
    public static final String Page_User_Reset = "/page/user/reset/code";
    /**
     * This is the only path without the "/page" prefix, so ARouter files it under the "user" group
     * instead.
     */
    public static final String Page_User_Msg_Detail = "/user/setting/message/detail";
    public static final String Page_Study_Detail = "/page/study/detail";
    public static final String Page_Classes_Answer_List = "/page/classes/answer/list";
    public static final String Page_User_Center_edit = "/page/user/center/edit";
    public static final String Page_Sample_Excle = "/page/sample/excle";

    public static final String Page_Publish_Question = "/page/publish/question";

    /**
     * Unlike the constants above, this field is neither final nor a route path. It is a full chat
     * URL with query parameters, and as a mutable static any code can reassign it for the whole
     * process.
     */
    public static String CONSULTATION_BAIDU_QIAO = "http://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID";

}
