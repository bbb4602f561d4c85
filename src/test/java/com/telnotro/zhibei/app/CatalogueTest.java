/*
 * Drives the catalogue screens end to end under Robolectric. Each test reaches a screen the way a
 * user would, through the splash, home and taps, then waits on the main looper until the app's
 * replies from the local server have been drawn. What lists show is compared with course names
 * looked up by seed id in NAME. Row text is read by binding every adapter position afresh in
 * titles, so rows that are scrolled out of view are checked too. reseed restarts the server with
 * changed data, so a screen sees that data only on its next request.
 */
package com.telnotro.zhibei.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnotro.zhibei.app.app.ui.activity.ClazzListActivity;
import com.telnotro.zhibei.app.app.ui.activity.OrganizationClassesActivity;
import com.telnotro.zhibei.app.app.ui.activity.SearchResultActivity;
import com.telnotro.zhibei.app.app.ui.activity.WelcomeActivity;
import com.telnotro.zhibei.app.app.ui.activity.XWebViewActivity;
import com.telnotro.zhibei.app.mvp.ui.activity.ClassesDetailActivity;
import com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkView;

/**
 * The course shop: home page, course list with filters, keyword search, an organisation's courses,
 * topic and banner pages. Expected lists follow from stubs/server/data.json.
 */
public class CatalogueTest extends AppTest {
    /** Course names by id in the server's seed data. */
    private static final String[] NAME = {null, "Python 数据分析入门", "Excel 办公技能精讲", "银行从业资格直播班",
            "人力资源管理师（三级）认证班", "会计基础（预售班）", "区块链技术概论", "Python 爬虫实战", "PPT 高效设计", "Excel 函数进阶",
            "中级会计实务", "银行从业：个人理财", "人力资源基础课"};

    /**
     * Column headers, row titles, prices, banner count and the live list are all read from one
     * home screen; each order is the server's.
     */
    @Test
    public void homeShowsTheServersCoursesAndOpensThem() {
        View home = home();
        assertEquals("职业资格", text(home, R.id.tv_classes_column_1));
        assertEquals(names(3, 4, 10, 11), titles(home.findViewById(R.id.rv_column_1), R.id.tv_classes_title_2));
        assertEquals(names(1, 7, 6), titles(home.findViewById(R.id.rv_column_2), R.id.tv_classes_title_2));
        // The third column is checked by price alone: both of its rows read free.
        assertEquals(Arrays.asList("免费", "免费"), titles(home.findViewById(R.id.rv_column_3), R.id.tv_classes_current_price));
        assertEquals("办公效率", text(home, R.id.tv_classes_column_4));
        // The banner widget's first child is its ViewPager, so the adapter count is the number of
        // banner pages.
        ViewPager banners = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banners.getAdapter().getCount());
        RecyclerView lives = home.findViewById(R.id.rv_live_rem);
        assertEquals(names(3), titles(lives, R.id.tv_classes_time_name));

        // item scrolls the row into layout first, so the click reaches the row's own listener; the
        // detail screen must get classesId 1 and type 2.
        item(home.findViewById(R.id.rv_column_2), 0).performClick();
        expectDetail(1, 2);
        // The live list is short enough that its first child is already laid out, so no scroll is
        // needed.
        lives.getChildAt(0).performClick();
        expectDetail(3, 3);
    }

    @Test
    public void homeColumnsCountLearnersAsTheCourseScreensDo() {
        assertEquals(Arrays.asList("801人在学", "601人在学", "450人在学", "950人在学"),
                titles(home().findViewById(R.id.rv_column_1), R.id.tv_classes_user_number));
    }

    @Test
    public void homeRefreshShowsOnlyTheSectionsThatHaveCourses() {
        View home = home();
        // The second column loses its products and every product loses its outline; the running
        // home screen keeps its old data until the pull below asks again.
        reseed(data -> {
            data.getAsJsonObject("home").getAsJsonArray("columns").get(1).getAsJsonObject().add("productIds", new JsonArray());
            for (JsonElement p : data.getAsJsonArray("products")) p.getAsJsonObject().remove("outline");
        });
        // A downward pull at the top is a refresh, which fetches the changed data.
        pull(home.findViewById(R.id.refreshView), false);
        waitFor(() -> home.findViewById(R.id.ll_classes_column_2).getVisibility() == View.GONE);
        // The live block is expected hidden as well, following the removal of every outline.
        assertEquals(View.GONE, home.findViewById(R.id.ll_live_rem).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_classes_column_1).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_classes_column_3).getVisibility());
    }

    @Test
    public void columnMoreListsTheCoursesOfItsDirectory() {
        // The more link of the first column passes directory 1 in the directoryId extra.
        home().findViewById(R.id.tv_column_1_more).performClick();
        ClazzListActivity list = open(ClazzListActivity.class);
        assertEquals(1, list.getIntent().getIntExtra("directoryId", 0));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        expectRows(rows, 4, 10, 11, 3, 12, 5);
        // The first filter tab takes the directory's name in place of its generic label.
        assertEquals("职业资格", ((TextView) tabs(list).getChildAt(0)).getText().toString());
        // The click goes to ll_clazz_item because that view, not the row root, holds the listener.
        item(rows, 3).findViewById(R.id.ll_clazz_item).performClick();
        expectDetail(3, 3);
        list.findViewById(R.id.toolbar_iv_back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void columnMoreNamesItsDirectoryAndTheFilterReachesAnotherDirectorysCategory() {
        home().findViewById(R.id.tv_column_2_more).performClick();
        ClazzListActivity list = open(ClazzListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        expectRows(rows, 2, 8, 9, 1, 6, 7);
        assertEquals("IT技能", ((TextView) tabs(list).getChildAt(0)).getText().toString());
        // The first tab still reads the directory name, so it is tapped by that text; its pop-up
        // then offers other directories and their categories.
        tap(tabs(list), "IT技能");
        tap(popup(list), "职业资格");
        tap(popup(list), "银行从业");
        // Picking a category of another directory narrows the list to that category alone, here
        // courses 11 and 3.
        expectRows(rows, 11, 3);
    }

    @Test
    public void courseListFiltersByCategoryTypeAndLabels() {
        ClazzListActivity list = courseList();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        ViewGroup tabs = tabs(list);
        // Tabs are found by the text they show, which changes as filters are chosen, so later taps
        // use the new labels.
        tap(tabs, "分类");
        tap(popup(list), "财会金融");
        expectRows(rows, 10, 11, 3, 5);
        assertEquals("财会金融", ((TextView) tabs.getChildAt(0)).getText().toString());
        tap(tabs, "类型");
        tap(popup(list), "录播");
        // Adding the type filter drops course 3 from the category's four.
        expectRows(rows, 10, 11, 5);
        tap(tabs, "更多");
        tap(popup(list), "入门");
        tap(popup(list), "资格考试");
        tap(popup(list), "确定");
        expectRows(rows, 11, 5);
        // Tab i is child 2 * i, so child 4 is the third tab; after a confirmed multi-choice its
        // label reads 多选.
        assertEquals("多选", ((TextView) tabs.getChildAt(4)).getText().toString());
        tap(tabs, "多选");
        // Reset clears the choices and puts the tab's label back to 更多.
        tap(popup(list), "重置");
        assertEquals("更多", ((TextView) tabs.getChildAt(4)).getText().toString());
        // Confirming with nothing chosen removes the label filter, giving back the
        // category-and-type list of 10, 11 and 5.
        tap(tabs, "更多");
        tap(popup(list), "确定");
        expectRows(rows, 10, 11, 5);

        tap(tabs, "财会金融");
        tap(popup(list), "会计");
        expectRows(rows, 10, 5);
        // Another directory's category replaces the current one while the type filter stays,
        // leaving courses 2, 8 and 9.
        tap(tabs, "会计");
        tap(popup(list), "IT技能");
        tap(popup(list), "办公软件");
        expectRows(rows, 2, 8, 9);
        // Switching the type to 直播 leaves no course, so the empty view must show the no-more text.
        tap(tabs, "录播");
        tap(popup(list), "直播");
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        View empty = list.findViewById(R.id.layout_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertTrue(shownText(empty).contains(list.getString(R.string.empty_no_more)));
    }

    @Test
    public void courseListSortsBothWaysAndLoadsMoreUntilTheLastPage() {
        ClazzListActivity list = courseList();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        // The first page holds ten of the twelve courses.
        assertEquals(names(2, 8, 4, 9, 10, 1, 11, 6, 3, 7), titles(rows, R.id.title));
        // An upward pull at the end loads the next page: 10 + 2 = 12 rows, the last two being
        // courses 12 and 5.
        pull(list.findViewById(R.id.refreshview), true);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals(names(12, 5), titles(rows, R.id.title).subList(10, 12));
        // A third load has nothing left; settle lets any late reply arrive, and the twelve
        // distinct titles show no course was lost.
        pull(list.findViewById(R.id.refreshview), true);
        settle();
        assertEquals(12, new HashSet<>(titles(rows, R.id.title)).size());
        // A refresh goes back to the first page of ten.
        pull(list.findViewById(R.id.refreshview), false);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);

        // Each tap on a sort tab reorders the list and a second tap on the same tab turns its
        // direction, so only the first three rows are compared each time.
        list.findViewById(R.id.tv_new).performClick();
        expectFirst(rows, 5, 12, 7);
        list.findViewById(R.id.tv_hot).performClick();
        expectFirst(rows, 5, 10, 4);
        list.findViewById(R.id.tv_hot).performClick();
        expectFirst(rows, 2, 12, 9);
        list.findViewById(R.id.tv_new).performClick();
        expectFirst(rows, 2, 8, 4);
    }

    @Test
    public void searchFindsCoursesByKeyword() {
        home().findViewById(R.id.iv_right).performClick();
        SearchResultActivity search = open(SearchResultActivity.class);
        // The lowercase keyword still finds the two courses whose names begin with Excel.
        search(search, "excel");
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        expectRows(rows, 2, 9);
        assertEquals(Arrays.asList("免费", "￥89.00"), titles(rows, R.id.price));
        // The click goes to the row's item_delete view, which opens course 9 with type 1.
        item(rows, 1).findViewById(R.id.item_delete).performClick();
        expectDetail(9, 1);
    }

    @Test
    public void searchByIndustryPagesAndShowsEmptyAndErrorStates() {
        home().findViewById(R.id.iv_right).performClick();
        SearchResultActivity search = open(SearchResultActivity.class);
        // This keyword matches twelve courses, so paging gives 10, then 12, then no more.
        search(search, "老师");
        RecyclerView rows = search.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        pull(search.findViewById(R.id.refreshview), true);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        pull(search.findViewById(R.id.refreshview), true);
        settle();
        assertEquals(12, new HashSet<>(titles(rows, R.id.title)).size());

        // Switching to the industry search reuses the same list id, so the list is looked up again
        // after idling.
        search.findViewById(R.id.tv_search_industry).performClick();
        idle();
        RecyclerView industry = search.findViewById(R.id.recyclerView);
        View empty = search.findViewById(R.id.layout_empty);
        waitFor(() -> shownText(empty).contains(search.getString(R.string.empty_no_more)));
        assertEquals(0, industry.getAdapter().getItemCount());
        search(search, "办公软件");
        expectRows(industry, 2, 8, 9);
        // With the server stopped, the next search fails and the empty view must show the error
        // text instead.
        server.Server.stop();
        search(search, "编程开发");
        waitFor(() -> shownText(empty).contains(search.getString(R.string.empty_view_error)));
    }

    @Test
    public void organisationRowListsItsCoursesByHeatOrTime() {
        OrganizationClassesActivity org = organisation();
        assertEquals("示例教育", ((TextView) org.findViewById(R.id.tv_org_title)).getText().toString());
        RecyclerView rows = org.findViewById(R.id.recyclerView);
        // The organisation's courses come first in heat order; the top row shows 2100 learners.
        expectRows(rows, 12, 1, 11, 3, 7, 4, 10);
        assertEquals("2100人在学", titles(rows, R.id.studyNum).get(0));
        // The time sort puts courses 12, 7 and 3 first; row 1 then opens course 7 with type 2.
        org.findViewById(R.id.tv_screen_time).performClick();
        expectFirst(rows, 12, 7, 3);
        item(rows, 1).performClick();
        expectDetail(7, 2);
    }

    @Test
    public void organisationListPagesToItsEndAndShowsNoRecords() {
        // Every product is moved to merchant 1 so that the organisation has twelve courses, enough
        // for two pages.
        reseed(data -> {
            for (JsonElement p : data.getAsJsonArray("products")) p.getAsJsonObject().addProperty("merchantId", 1);
        });
        OrganizationClassesActivity org = organisation();
        RecyclerView rows = org.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        pull(org.findViewById(R.id.refreshview), true);
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        pull(org.findViewById(R.id.refreshview), true);
        settle();
        assertEquals(12, new HashSet<>(titles(rows, R.id.title)).size());

        // Merchant 2 owns no product after the reseed, so its list must stay empty and show the
        // no-record text.
        ARouter.getInstance().build("/page/org/classes/list").withInt("merchantId", 2).withString("name", "示例学院").navigation();
        OrganizationClassesActivity other = open(OrganizationClassesActivity.class);
        View empty = other.findViewById(R.id.layout_empty);
        waitFor(() -> shownText(empty).contains(other.getString(R.string.empty_no_record)));
        assertEquals(0, ((RecyclerView) other.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void topicAndBannerEntriesLoadTheirPagesWhoseLinksOpenCourses() throws Exception {
        View home = home();
        String site = "http://app.learning-portal.example/";
        // Each pair holds a home view id and the address its web screen must load.
        Object[][] entries = {{R.id.ll_mark, site + "block/introduction.do"}, {R.id.tv_mark_title, site + "app/home/toBlockChain.do"},
                {R.id.ll_classes_fxtz, site + "topic/bigData.do"}, {R.id.ll_classes_gjmy, site + "app/home/toBlockChainClass.do"},
                {R.id.ll_classes_hjjy, site + "/topic/goldIndex.do"}, {R.id.ll_classes_dxs, site + "topic/topicIndex.do"}};
        XWebViewActivity page = null;
        // Each click opens a new web screen, so page ends as the screen of the last pair.
        for (Object[] entry : entries) {
            home.findViewById((Integer) entry[0]).performClick();
            page = open(XWebViewActivity.class);
            assertEquals(entry[1], web(page).getUrl());
        }
        assertEquals("银行从业", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        // The page is fetched from the server and its href values are the links the engine would
        // follow.
        List<String> links = links(web(page).getUrl());
        assertEquals(Arrays.asList("js://webview?classesId=3&type=3", "js://webview?classesId=11&type=1"), links);
        assertTrue(resourceClient(page).shouldOverrideUrlLoading(web(page), links.get(1)));
        expectDetail(11, 1);

        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getChildAt(1).performClick();
        // The second banner page opens its own address, whose body must contain the reminder text.
        XWebViewActivity banner = open(XWebViewActivity.class);
        assertEquals("http://host.example/homePage/showView.do?id=2", web(banner).getUrl());
        assertTrue(fetch(web(banner).getUrl()).contains("直播课开课提醒"));
    }

    @Test
    public void pageLinksOpenACourseOnlyWithItsIdAndType() {
        home().findViewById(R.id.ll_classes_gjmy).performClick();
        XWebViewActivity page = open(XWebViewActivity.class);
        XWalkResourceClient client = resourceClient(page);
        // A js link lacking a type is still taken over but starts nothing, while an http link is
        // left to the engine.
        assertTrue(client.shouldOverrideUrlLoading(web(page), "js://webview?classesId=6"));
        assertFalse(client.shouldOverrideUrlLoading(web(page), "http://app.learning-portal.example/topic/bigData.do"));
        assertNull(started());
    }

    // ------------------------------------------------------------ helpers

    /** The home tab as the app shows it after its splash, once the home data has arrived. */
    private static View home() {
        // The welcome flag is cleared before the splash is built, so the splash is expected to
        // lead to HomeActivity, which open checks.
        SharedPreferenceUtil.getInstance().setWelCome(false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The splash's 1.8 s delay is run out on the main looper before the next screen is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        // The home tab is the fragment shown in main_content.
        View home = open(HomeActivity.class).getSupportFragmentManager().findFragmentById(R.id.main_content).getView();
        RecyclerView column = home.findViewById(R.id.rv_column_1);
        waitFor(() -> column.getAdapter() != null && column.getAdapter().getItemCount() > 0);
        // Each call takes one started intent off the queue, so the loop ends when none is left and
        // later checks see only what the test's taps start.
        while (started() != null) {
            // the storage permission request of the home screen, not followed here
        }
        return home;
    }

    /** The course list of all directories, from the search icon of the home toolbar. */
    private static ClazzListActivity courseList() {
        // The iv_back view of the home toolbar is the one that opens the full course list.
        home().findViewById(R.id.iv_back).performClick();
        ClazzListActivity list = open(ClazzListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The courses of the organisation of the first course of the first column, from that course's detail. */
    private static OrganizationClassesActivity organisation() {
        item(home().findViewById(R.id.rv_column_1), 0).performClick();
        View row = open(ClassesDetailActivity.class).findViewById(R.id.rl_organization);
        // The organisation row shows only once the course detail has arrived.
        waitFor(row::isShown);
        row.performClick();
        return open(OrganizationClassesActivity.class);
    }

    private static void expectDetail(int classesId, int type) {
        // started takes the intent off the queue; a missing extra reads as 0 and so fails the
        // check.
        Intent intent = started();
        assertEquals(ClassesDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(classesId, intent.getIntExtra("classesId", 0));
        assertEquals(type, intent.getIntExtra("type", 0));
    }

    private static void expectRows(RecyclerView rows, int... ids) {
        // Waits until the bound titles equal the names exactly, order and count both.
        waitFor(() -> titles(rows, R.id.title).equals(names(ids)));
    }

    private static void expectFirst(RecyclerView rows, int... ids) {
        waitFor(() -> {
            List<String> titles = titles(rows, R.id.title);
            // The size check keeps subList from throwing while fewer rows have arrived.
            return titles.size() >= ids.length && titles.subList(0, ids.length).equals(names(ids));
        });
    }

    private static List<String> names(int... ids) {
        List<String> out = new ArrayList<>();
        // NAME holds null at index 0, so ids run 1 to 12.
        for (int id : ids) out.add(NAME[id]);
        return out;
    }

    /** The text at textId of every row the adapter holds, each bound by the adapter as for the screen. */
    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list, int textId) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is made and bound for every position, so positions never laid out are
            // read as well.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(text(holder.itemView, textId));
        }
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row the list shows at this position. */
    private static View item(RecyclerView list, int position) {
        // Scrolling and idling lay the row out; without it the holder lookup returns null for an
        // off-screen position.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The filter tabs of the course list (tab i is child 2 * i). */
    private static ViewGroup tabs(ClazzListActivity list) {
        return (ViewGroup) ((ViewGroup) list.findViewById(R.id.dropdownwMenu)).getChildAt(0);
    }

    /** What lies under the tabs: the content and the pop-up of the open tab. */
    private static ViewGroup popup(ClazzListActivity list) {
        // Child 1 of the menu lies between the tab bar and this container.
        return (ViewGroup) ((ViewGroup) list.findViewById(R.id.dropdownwMenu)).getChildAt(2);
    }

    /** Taps the shown view with this text, where a finger would: on it or on the row holding it. */
    private static void tap(View root, String text) {
        // The wait covers pop-ups that appear after a posted animation or a reply.
        waitFor(() -> find(root, text) != null);
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // Hidden subtrees are skipped, so labels of closed pop-ups are never matched.
        if (!view.isShown()) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String shownText(View view) {
        if (!view.isShown()) return "";
        // A text view ends the descent; the newline keeps neighbouring texts apart.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(shownText(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** A finger drag on a refresh layout: up at the end of its content (load more), down at its top (refresh). */
    private static void pull(View layout, boolean up) {
        ((ViewGroup) layout).getChildAt(0).scrollBy(0, up ? 100000 : -100000);
        idle();
        // The finger moves d in two halves and lifts at the last point: on an 800 px high layout
        // pulled up, y goes 400, 300, 200.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, d = up ? -200 : 200;
        long t = SystemClock.uptimeMillis();
        int[][] steps = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_MOVE, 2}, {MotionEvent.ACTION_UP, 2}};
        for (int[] step : steps) {
            // All four events carry the same time t, so the gesture takes no time at all.
            MotionEvent event = MotionEvent.obtain(t, t, step[0], x, y + d * step[1] / 2, 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }

    /** Types a keyword into the search box and presses the keyboard's search key. */
    private static void search(SearchResultActivity search, String keyword) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(keyword);
        // The editor action is sent as if the keyboard's search key were pressed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static XWalkView web(XWebViewActivity page) {
        return page.findViewById(R.id.xWalkWebView);
    }

    /** What the page's web engine asks before following a link (the stand-in engine follows none). */
    private static XWalkResourceClient resourceClient(XWebViewActivity page) {
        try {
            Field field = XWalkView.class.getDeclaredField("resourceClient");
            field.setAccessible(true);
            // The resource client is read from the view's private field.
            return (XWalkResourceClient) field.get(web(page));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The links of the page at url, as the web engine would follow them. */
    private static List<String> links(String url) throws Exception {
        List<String> out = new ArrayList<>();
        Matcher m = Pattern.compile("href=\"([^\"]*)\"").matcher(fetch(url));
        while (m.find()) out.add(m.group(1).replace("&amp;", "&"));
        return out;
    }

    /** Restarts the server from its data file changed by change (a server in another state). */
    private static void reseed(Consumer<JsonObject> change) {
        try {
            // The seed file is read relative to the working directory, so tests must run from the
            // project root.
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            change.accept(data);
            Path file = Files.createTempFile("data", ".json");
            Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
            // The property is set only around this start and cleared in finally, even on failure.
            System.setProperty("server.data", file.toString());
            server.Server.start();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        } finally {
            System.clearProperty("server.data");
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets what is in flight arrive, for checks that nothing more comes. */
    private static void settle() {
        // Fifteen turns of 20 ms give replies about 300 ms to arrive, idling the main looper after
        // each.
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
