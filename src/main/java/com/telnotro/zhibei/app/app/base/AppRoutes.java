/*
 * Builds ARouter's route table by hand from the classes named here. registerServices adds
 * ARouter's own group "arouter"; register then adds two groups of activity routes. Each route goes
 * through put, which takes the group from the path and wraps the activity class in an ACTIVITY
 * RouteMeta. ARouter then resolves a build(path) call against these entries, so a path that is not
 * put here cannot be resolved by these groups.
 */
package com.telnotro.zhibei.app.app.base;

import android.app.Activity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.telnotro.zhibei.app.utils.RouteUtils;

import java.util.Map;

/**
 * The app's route table: every path the screens navigate to, mapped to its activity. ARouter
 * takes the first path segment as the group, so the paths fall in the groups "page" and "user".
 */
public class AppRoutes {

    /**
     * ARouter's own services (interceptors, autowiring) sit in the group "arouter" that ships with
     * ARouter. It must be known before ARouter.init, which looks the interceptor service up; init
     * finds it by scanning the dex files, and a host without them (the JVM) finds nothing.
     */
    public static void registerServices() {
        try {
            // addRouteGroupDynamic declares checked reflective exceptions, so the call must sit in
            // this try block.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            // Rethrowing unchecked stops startup at the cause, before init runs without the
            // services group.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adds two route groups to ARouter, each as its own IRouteGroup. The loadInto of each group
     * fills ARouter's path map with path -> RouteMeta entries.
     */
    public static void register() {
        // This is the larger group. Each put here maps one RouteUtils constant to one activity,
        // and put reads each route's group from its own path.
        ARouter.getInstance().addRouteGroup(new IRouteGroup() {
            @Override
            public void loadInto(Map<String, RouteMeta> routes) {
            put(routes, RouteUtils.Page_Home, com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity.class);
            put(routes, RouteUtils.Page_All_Class, com.telnotro.zhibei.app.app.ui.activity.ClazzListActivity.class);
            put(routes, RouteUtils.Page_Classes_Detail, com.telnotro.zhibei.app.mvp.ui.activity.ClassesDetailActivity.class);
            put(routes, RouteUtils.Page_Classes_Answer_List, com.telnotro.zhibei.app.app.ui.activity.QuestionActivity.class);
            put(routes, RouteUtils.Page_Collect_Picture, com.telnotro.zhibei.app.app.ui.activity.CollecPictureActivity.class);
            put(routes, RouteUtils.Page_Exam, com.telnotro.zhibei.app.app.ui.activity.ExamActivity.class);
            put(routes, RouteUtils.Page_Exam_Explain, com.telnotro.zhibei.app.app.ui.activity.ExamExplainActivity.class);
            put(routes, RouteUtils.Page_Exam_Review, com.telnotro.zhibei.app.app.ui.activity.ExamReviewActivity.class);
            put(routes, RouteUtils.Page_Exam_Review_List, com.telnotro.zhibei.app.app.ui.activity.ExamReviewListActivity.class);
            put(routes, RouteUtils.Page_Exam_Review_Answer_Card, com.telnotro.zhibei.app.app.ui.activity.ExamReviewAnswerCardActivity.class);
            put(routes, RouteUtils.Page_Org_Classes_List, com.telnotro.zhibei.app.app.ui.activity.OrganizationClassesActivity.class);
            put(routes, RouteUtils.Page_Order_Confirm, com.telnotro.zhibei.app.app.ui.activity.OrderConfirmActivity.class);
            put(routes, RouteUtils.Page_Order_Commit, com.telnotro.zhibei.app.app.ui.activity.OrderCommitActivity.class);
            put(routes, RouteUtils.Page_Pay_Result, com.telnotro.zhibei.app.app.ui.activity.PayResultActivity.class);
            put(routes, RouteUtils.Page_Publish_Question, com.telnotro.zhibei.app.app.ui.activity.PublishQuestionActivity.class);
            put(routes, RouteUtils.Page_Realname_Attestation, com.telnotro.zhibei.app.app.ui.activity.RealNameAttestationActivity.class);
            put(routes, RouteUtils.Page_Sample_Excle, com.telnotro.zhibei.app.app.ui.activity.SampleExcleActivity.class);
            // Page_Search_History and Page_Search_Result both map to SearchResultActivity, so
            // either path opens the same screen. Removing one of these entries only affects
            // navigation through that path.
            put(routes, RouteUtils.Page_Search_History, com.telnotro.zhibei.app.app.ui.activity.SearchResultActivity.class);
            put(routes, RouteUtils.Page_Search_Result, com.telnotro.zhibei.app.app.ui.activity.SearchResultActivity.class);
            put(routes, RouteUtils.Page_Share_Webview, com.telnotro.zhibei.app.app.ui.activity.ShareWebViewActivity.class);
            put(routes, RouteUtils.Page_Study_List, com.telnotro.zhibei.app.app.ui.activity.StudyListActivity.class);
            put(routes, RouteUtils.Page_Study_List_Live, com.telnotro.zhibei.app.app.ui.activity.StudyListLiveActivity.class);
            put(routes, RouteUtils.Page_Study_Search, com.telnotro.zhibei.app.app.ui.activity.SearchStudyActivity.class);
            put(routes, RouteUtils.Page_Study_Detail, com.telnotro.zhibei.app.mvp.ui.activity.StudyDetailActivity.class);
            put(routes, RouteUtils.Page_User_Answer_List, com.telnotro.zhibei.app.app.ui.activity.MyAnswerListActivity.class);
            put(routes, RouteUtils.Page_User_Attestation_List, com.telnotro.zhibei.app.app.ui.activity.MyAttestationActivity.class);
            put(routes, RouteUtils.Page_User_Center_edit, com.telnotro.zhibei.app.app.ui.activity.UserCenterEditActivity.class);
            put(routes, RouteUtils.Page_User_discount_List, com.telnotro.zhibei.app.app.ui.activity.MyDiscountListActivity.class);
            put(routes, RouteUtils.Page_User_Discount_Change, com.telnotro.zhibei.app.app.ui.activity.MyDiscountChangeActivity.class);
            put(routes, RouteUtils.Page_User_Discount_Get, com.telnotro.zhibei.app.app.ui.activity.MyDiscountGetActivity.class);
            put(routes, RouteUtils.Page_User_Login, com.telnotro.zhibei.app.app.ui.activity.LoginActivity.class);
            put(routes, RouteUtils.Page_User_Reset, com.telnotro.zhibei.app.app.ui.activity.ResetUserActivity.class);
            put(routes, RouteUtils.Page_User_Note_List, com.telnotro.zhibei.app.app.ui.activity.MyNoteListActivity.class);
            put(routes, RouteUtils.Page_User_Note_Detail_List, com.telnotro.zhibei.app.app.ui.activity.MyNoteDetailListActivity.class);
            put(routes, RouteUtils.Page_User_Take_Notes, com.telnotro.zhibei.app.app.ui.activity.TakeNotesActivity.class);
            put(routes, RouteUtils.Page_User_Question_Details, com.telnotro.zhibei.app.app.ui.activity.QuestionDetailsActivity.class);
            put(routes, RouteUtils.Page_User_Info, com.telnotro.zhibei.app.app.ui.activity.UserInfoActivity.class);
            put(routes, RouteUtils.Page_User_Order_List, com.telnotro.zhibei.app.app.ui.activity.UserOrderActivity.class);
            put(routes, RouteUtils.Page_User_Order_Detail, com.telnotro.zhibei.app.app.ui.activity.OrderDetailActivity.class);
            put(routes, RouteUtils.Page_User_Power_List, com.telnotro.zhibei.app.app.ui.activity.MyPowerListActivity.class);
            put(routes, RouteUtils.Page_Setting, com.telnotro.zhibei.app.app.ui.activity.SettingActivity.class);
            put(routes, RouteUtils.Page_User_FeedBack, com.telnotro.zhibei.app.app.ui.activity.FeedBackActivity.class);
            put(routes, RouteUtils.Page_User_Notification, com.telnotro.zhibei.app.app.ui.activity.NotificationActivity.class);
            put(routes, RouteUtils.Page_About_Us, com.telnotro.zhibei.app.app.ui.activity.AboutActivity.class);
            put(routes, RouteUtils.Page_Webview, com.telnotro.zhibei.app.app.ui.activity.WebViewActivity.class);
            put(routes, RouteUtils.Page_XWalk_Webview, com.telnotro.zhibei.app.app.ui.activity.XWebViewActivity.class);
            }
        });
        // The second group holds a single route, registered apart from the first group.
        ARouter.getInstance().addRouteGroup(new IRouteGroup() {
            @Override
            public void loadInto(Map<String, RouteMeta> routes) {
                put(routes, RouteUtils.Page_User_Msg_Detail, com.telnotro.zhibei.app.app.ui.activity.MessageDetailsActivity.class);
            }
        });
    }

    /**
     * Builds one route entry. The path must start with a slash and hold a second one. For a path
     * such as "/page", indexOf returns -1 and substring throws.
     */
    private static void put(Map<String, RouteMeta> routes, String path, Class<? extends Activity> activity) {
        // The search starts after the leading slash. For "/page/exam/review" it finds the next
        // slash at index 5, and substring(1, 5) gives "page".
        String group = path.substring(1, path.indexOf('/', 1));
        // With type ACTIVITY, ARouter starts the destination with an Intent. There are no
        // parameter types, and priority -1 and extras Integer.MIN_VALUE are the defaults of
        // @Route.
        routes.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, group, null, -1, Integer.MIN_VALUE));
    }
}
