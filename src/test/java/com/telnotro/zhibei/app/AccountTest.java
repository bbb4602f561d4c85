package com.telnotro.zhibei.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.telnotro.zhibei.app.app.ui.activity.LoginActivity;
import com.telnotro.zhibei.app.app.ui.activity.WelcomeActivity;
import com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the account tests: the start, the account tab, logging in through the app. */
public abstract class AccountTest extends AppTest {
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Ends the screens built here (AppTest ends those of open), so their calls end with them. */
    @After
    public void endScreens() {
        for (ActivityController<?> screen : screens) {
            screen.close();
        }
        screens.clear();
    }

    /** A later start (splash, not guide) up to the home screen, built as the app starts it. */
    protected static ActivityController<HomeActivity> startHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedPreferenceUtil.getInstance().setWelCome(false);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, started()).setup();
        screens.add(home);
        assertEquals(HomeActivity.class.getName(), home.getIntent().getComponent().getClassName());
        return home;
    }

    /** Shows the account tab (MyFragment) and returns its view. */
    protected static View myTab(HomeActivity home) {
        ((TabHost) home.findViewById(R.id.main_tab)).setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.main_content);
        return shown.getView();
    }

    /** Logs in from the account tab's name label, comes back to the tab and waits for its data. */
    protected static View logInFromTheTab(ActivityController<HomeActivity> home, String phone, String password) {
        View tab = myTab(home.get());
        click(tab.findViewById(R.id.tv_my_login_name));
        home.pause().stop();
        LoginActivity login = logIn(phone, password);
        waitFor(login::isFinishing);
        home.restart().start().resume();
        waitFor(() -> text(tab, R.id.tv_sale_count).endsWith("张"));
        return tab;
    }

    /** Like open, for a screen whose later lifecycle the test drives. */
    protected static <T extends Activity> ActivityController<T> build(Class<T> expected) {
        Intent intent = started();
        assertNotNull("no screen was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(expected, intent).setup();
        screens.add(screen);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Fills the login screen the app opened and taps 登录. */
    protected static LoginActivity logIn(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        click(login.findViewById(R.id.text_login));
        return login;
    }

    /** A tap, then the main looper runs what it posted (ButterKnife takes one tap per frame). */
    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String token() {
        return SharedPreferenceUtil.getInstance().getString("TOKEN", "");
    }

    /** The text of the latest toast (ToastUtils shows its text in a custom view). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** Taps and waits for a new toast with this text (the answer of the call the tap made). */
    protected static void tap(View view, String toast) {
        int shown = ShadowToast.shownToastCount();
        click(view);
        waitFor(() -> ShadowToast.shownToastCount() > shown && toast.equals(toast()));
    }

    /** A picture file for the camera and gallery stand-in to return (picture.selector.file). */
    protected static File picture(String name) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        return picture;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
