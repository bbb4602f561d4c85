/*
 * Checks the screens opened from the account tab of home, after logging in through AccountTest's
 * helpers. row() forces a layout of a list so that its row views exist and can be read. An account
 * with no records shows the shared empty layout with the matching string. The Gallery shadow
 * replaces MediaStore's insertImage, so saving the invite card can be checked through the file on
 * disk, the names passed to the gallery, and the media-scanner broadcast.
 */
package com.telnotro.zhibei.app.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telnotro.zhibei.app.AccountTest;
import com.telnotro.zhibei.app.R;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** Screens the account tab opens: my certificates, the two points lists, invite friends. */
public class AccountListsTest extends AccountTest {

    /**
     * Waits until the adapter holds at least index + 1 items (index 5 needs 6). It then measures
     * and lays out the list at exactly 1080 × 4000 px, so that child views are created for the
     * rows.
     */
    private static View row(Activity screen, int list, int index) {
        RecyclerView recycler = screen.findViewById(list);
        waitFor(() -> recycler.getAdapter().getItemCount() > index);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler.getChildAt(index);
    }

    private static void emptyShows(Activity screen, int text) {
        View empty = screen.findViewById(R.id.layout_empty);
        // The resolved string resource is compared with the empty layout's description, and the
        // layout must also be visible.
        waitFor(() -> screen.getString(text).equals(text(empty, R.id.tv_error_des)));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void myCertificatesListTheCoursesThatLeadToOne() {
        View tab = logInFromTheTab(startHome(), "13800000001", "123456");
        click(tab.findViewById(R.id.rl_my_attestation));
        MyAttestationActivity list = open(MyAttestationActivity.class);
        View row = row(list, R.id.recyclerView, 0);
        assertEquals("人力资源管理师（三级）培训证书", text(row, R.id.tv_certificate_name));
        assertEquals("证书编号：-", text(row, R.id.tv_certificate_number));
        assertEquals("认证中", text(row, R.id.tv_certificate_status));
        // This account has exactly one certificate, so the empty layout is gone.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.layout_empty).getVisibility());
    }

    @Test
    public void pointListsShowTheBalanceAndTheRecordsOfEachKind() {
        View tab = logInFromTheTab(startHome(), "13800000001", "123456");
        click(tab.findViewById(R.id.rl_my_edu));
        MyPowerListActivity bb = open(MyPowerListActivity.class);
        // The balance loads asynchronously, so the test waits for 120 before reading the title and
        // the first record, which is +10.0.
        waitFor(() -> "120".equals(text(bb, R.id.tv_my_power_num)));
        assertEquals("我的贝币", text(bb, R.id.toolbar_title));
        View first = row(bb, R.id.recycler_view, 0);
        assertEquals("购买课程", text(first, R.id.price));
        assertEquals("上链成功", text(first, R.id.status));
        assertEquals("+10.0", text(first, R.id.coin));
        // Index 5 is the sixth record of this list.
        assertEquals("注册", text(row(bb, R.id.recycler_view, 5), R.id.price));

        click(tab.findViewById(R.id.rl_my_teacher));
        MyPowerListActivity zl = open(MyPowerListActivity.class);
        waitFor(() -> "35".equals(text(zl, R.id.tv_my_power_num)));
        assertEquals("我的职力", text(zl, R.id.toolbar_title));
        assertEquals("发布提问", text(row(zl, R.id.recycler_view, 0), R.id.price));
        // The second points list has three records. Its toolbar's right button opens an
        // explanation page in WebViewActivity.
        assertEquals(3, ((RecyclerView) zl.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        click(zl.findViewById(R.id.toolbar_right));
        assertEquals("说明", text(open(WebViewActivity.class), R.id.toolbar_title));
    }

    @Test
    public void eachPointListSaysWhatItsPointsAreFor() {
        View tab = logInFromTheTab(startHome(), "13800000001", "123456");
        click(tab.findViewById(R.id.rl_my_edu));
        assertEquals("贝币可用于兑换优惠券。", text(open(MyPowerListActivity.class), R.id.tv_my_power_des));
        click(tab.findViewById(R.id.rl_my_teacher));
        assertEquals("职力反映学习成长，可通过每日签到获得。", text(open(MyPowerListActivity.class), R.id.tv_my_power_des));
    }

    @Test
    public void anAccountWithoutRecordsShowsEmptyLists() {
        // The third account has no certificates and no points records, so each list shows its own
        // empty string.
        View tab = logInFromTheTab(startHome(), "13800000003", "teach123");
        click(tab.findViewById(R.id.rl_my_attestation));
        emptyShows(open(MyAttestationActivity.class), R.string.empty_no_data);
        click(tab.findViewById(R.id.rl_my_edu));
        emptyShows(open(MyPowerListActivity.class), R.string.empty_no_record);
    }

    /**
     * The phone's gallery: Robolectric's own decodes the file with its legacy graphics, whose PNG
     * encoder writes no real picture, so this one takes the saved file as it is.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        /**
         * Keeps the names passed to insertImage in call order. Its size gives the last segment of
         * the returned URI, so the first picture gets 1.
         */
        static final List<String> pictures = new ArrayList<>();

        @Implementation
        protected static String insertImage(ContentResolver resolver, String path, String name, String description)
                throws FileNotFoundException {
            // A path that is not a file throws FileNotFoundException, as the real method does.
            if (!new File(path).isFile()) throw new FileNotFoundException(path);
            pictures.add(name);
            return "content://media/external/images/media/" + pictures.size();
        }
    }

    @Test
    @Config(shadows = Gallery.class)
    public void inviteFriendsShowsTheCodeAndSavesTheCard() {
        View tab = logInFromTheTab(startHome(), "13800000001", "123456");
        click(tab.findViewById(R.id.tv_share_friend));
        WebViewActivity invite = open(WebViewActivity.class);
        // The invite code loads into the share layout and is also stored under USER_CODE, while
        // the web view stays gone.
        waitFor(() -> "ZS0001".equals(text(invite, R.id.tv_user_share_id)));
        assertEquals("ZS0001", SharedPreferenceUtil.getInstance().getString("USER_CODE", ""));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.layout_share).getVisibility());
        assertEquals(View.GONE, invite.findViewById(R.id.mWebView).getVisibility());

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // WeChat and QQ are not installed on the test device, so those two choices only show a
        // toast.
        tap(dialog.findViewById(R.id.tv_weChat), "您还未安装微信");
        tap(dialog.findViewById(R.id.tv_QQ), "您还未安装QQ");
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // The camera folder must exist before the card is saved into it.
        assertTrue(camera.mkdirs() || camera.isDirectory());
        tap(dialog.findViewById(R.id.tv_weChat_friends), "图片保存图库成功");
        // Saving writes a non-empty ShareImg.png, passes that name to the gallery once, and
        // broadcasts a media-scanner scan for the same file path.
        assertTrue(new File(camera, "ShareImg.png").length() > 0);
        assertEquals("[ShareImg.png]", Gallery.pictures.toString());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())
                        && new File(camera, "ShareImg.png").getPath().equals(i.getData().getPath())));
    }
}
