package com.telnotro.zhibei.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the replacement server (stubs/server) runs while each test runs. Each
 * test is a fresh app process, so ARouter, which keeps the application it was started with, is
 * reset after each test (the app's MainApplication starts it anew), and so are RxJava's schedulers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void startServer() {
        server.Server.start();
    }

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void stopServer() {
        // Screens a test opened are closed, so replies arriving after it reach none of them.
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // the app finished it itself
            }
        }
        screens.clear();
        // Glide and FileProvider keep the folders of the app that first used them in static
        // fields; each test is a fresh app.
        Glide.tearDown();
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // ButterKnife ignores clicks until a runnable posted by the last click has run; a test
            // that ends right after a click leaves it unrun.
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Work a test leaves on RxJava's schedulers (a request retried after its server stopped)
        // must not reach the next test's app.
        Schedulers.shutdown();
        Schedulers.start();
        server.Server.stop();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /** Builds the activity that the app started last, checking that it is the expected screen. */
    protected static <T extends Activity> T open(Class<T> expected) {
        Intent started = started();
        assertNotNull("no screen was started", started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(expected, started).setup();
        screens.add(screen);
        T activity = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the condition holds (the app's calls run on Schedulers.io); asks it once a turn. */
    protected static void waitFor(BooleanSupplier condition) {
        boolean done = condition.getAsBoolean();
        for (int i = 0; i < 1500 && !done; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            done = condition.getAsBoolean();
        }
        assertTrue("timed out", done);
    }

    /** The screen the app started last, after the main looper has run what was posted to it. */
    protected static Intent started() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
