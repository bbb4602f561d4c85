package com.telnotro.zhibei.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as a phone's home screen would: the replacement server first, then
 * the LAUNCHER activity of the manifest; then it follows each activity the app itself starts and
 * prints every screen it reaches, once the screen's requests are answered. On a first start the guide waits for the user's tap on its go
 * button, which this launcher gives. Not matched by Surefire's default includes; run it with
 * `mvn -q test -Dtest=LaunchApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    /** Rx work scheduled and not yet run: the app's requests and the delivery of their answers. */
    private static final Set<Runnable> pending = ConcurrentHashMap.newKeySet();

    @Test
    public void launch() throws Exception {
        server.Server.start();
        RxJavaPlugins.setScheduleHandler(run -> {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    try {
                        run.run();
                    } finally {
                        pending.remove(this);
                    }
                }
            };
            pending.add(task);
            return task;
        });
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) throw new AssertionError("no launcher activity in the manifest");
            System.out.println("Application: " + app.getClass().getName());
            String name = found.get(0).activityInfo.name;
            for (int screens = 0; intent != null && screens < 10; screens++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(name).asSubclass(Activity.class), intent).setup().get();
                settle();
                System.out.println("Screen:      " + activity.getClass().getName());
                dump(activity.getWindow().getDecorView(), "  ");
                intent = next(app);
                if (intent == null) {
                    View go = findByName(activity.getWindow().getDecorView(), "tv_go");
                    if (go != null && go.isShown()) {
                        System.out.println("(the user taps tv_go)");
                        go.performClick();
                    } else if (go != null) {
                        ((android.support.v4.view.ViewPager) findByName(
                                activity.getWindow().getDecorView(), "vp")).setCurrentItem(2);
                        shadowOf(Looper.getMainLooper()).idle();
                        System.out.println("(the user swipes to the last guide page and taps tv_go)");
                        go.performClick();
                    }
                    intent = next(app);
                }
                if (intent != null) name = intent.getComponent().getClassName();
            }
        } finally {
            RxJavaPlugins.setScheduleHandler(null);
            server.Server.stop();
        }
    }

    /** Runs the main looper until the screen's requests are answered and shown (30 s at most). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (pending.isEmpty()) return;
            Thread.sleep(20);
        }
    }

    /** The next activity the app started, waiting out its timers (the splash waits 1.8 s). */
    private static Intent next(Application app) {
        for (int i = 0; i < 50; i++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null && started.getComponent() == null) {
                System.out.println("(the app asks the phone for " + started.getAction() + ")");
            } else if (started != null) {
                return started;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }

    private static View findByName(View v, String idName) {
        if (v.getId() > 0 && idName.equals(name(v))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findByName(g.getChildAt(i), idName);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() == View.GONE) return;
        String id = v.getId() > 0 ? " #" + name(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text
                + " " + v.getWidth() + "x" + v.getHeight());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
