/*
 * Checks the app's start in Robolectric, from the welcome screen to the home screen. A fresh
 * install shows a three-page guide. When the welcome flag in SharedPreferenceUtil is false, a
 * timed splash is shown instead. Both paths end on HomeActivity, whose tab host swaps three
 * fragments into one container.
 */
package com.telnotro.zhibei.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.app.Fragment;
import android.widget.TabHost;

import com.telnotro.zhibei.app.app.ui.activity.WelcomeActivity;
import com.telnotro.zhibei.app.mvp.ui.activity.HomeActivity;
import com.telnotro.zhibei.app.mvp.ui.fragment.ClassesFragment;
import com.telnotro.zhibei.app.mvp.ui.fragment.MyFragment;
import com.telnotro.zhibei.app.mvp.ui.fragment.StudyFragment;
import com.telnotro.zhibei.app.utils.SharedPreferenceUtil;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: welcome (guide on a fresh install, splash later), then home with its three tabs. */
public class StartTest extends AppTest {

    @Test
    public void freshInstallShowsTheGuideThenHomeWithThreeTabs() {
        // setup() takes the activity through create, start and resume, so the layout is inflated
        // and the pager's adapter is already attached.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.vp);
        assertEquals(3, pager.getAdapter().getCount());

        // The guide's go button is pressed from the last of the three pages, at index 2.
        pager.setCurrentItem(2);
        welcome.findViewById(R.id.tv_go).performClick();
        assertTrue(welcome.isFinishing());
        // Finishing the guide clears the stored welcome flag. The second test sets that same flag
        // directly to stand for a later start.
        assertFalse(SharedPreferenceUtil.getInstance().getWelCome());

        HomeActivity home = open(HomeActivity.class);
        TabHost tabs = home.findViewById(R.id.main_tab);
        Class<?>[] pages = {ClassesFragment.class, StudyFragment.class, MyFragment.class};
        for (int i = 0; i < pages.length; i++) {
            tabs.setCurrentTab(i);
            // Switching tabs posts a fragment transaction to the main looper. Idling runs it, so
            // findFragmentById sees the fragment for tab i and not the previous one.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.main_content);
            assertEquals(pages[i], shown.getClass());
        }
    }

    @Test
    public void laterStartsShowTheSplashAndOpenHomeAfterIt() {
        // With the flag false, the welcome screen takes the splash path and inflates no pager, so
        // the lookup of vp returns null.
        SharedPreferenceUtil.getInstance().setWelCome(false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(welcome.findViewById(R.id.vp));

        // Nothing is started before the splash delay has run out. Idling the paused main looper
        // for 1800 ms runs the delayed step that finishes the welcome screen.
        assertNull(started());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertTrue(welcome.isFinishing());
        open(HomeActivity.class);
    }
}
