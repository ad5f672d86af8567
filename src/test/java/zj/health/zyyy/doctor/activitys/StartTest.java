/*
 * Checks the app's start sequence with ServerRule's data file loaded. The launcher's first started
 * intent goes to the guide. Each of the guide's four pages shows its image and highlights one
 * indicator dot. Only a click on the last page starts login and finishes the guide, and the next
 * launch then goes straight to login. The guide is built from the launcher's own intent, so a
 * change in what the launcher passes shows up here.
 */
package zj.health.zyyy.doctor.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;

/**
 * The start: the launcher opens the guide on the first run; its fourth page opens login and later starts go
 * straight to login. Run alone (README) it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public ServerRule rule = new ServerRule(ServerRule.dataFile());

    public StartTest() throws Exception {
    }

    /** What the launcher starts. */
    public static Intent start() {
        // setup() drives the launcher through create, start and resume, so any redirect it makes
        // on startup is already queued on its shadow.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, which is why each call to start
        // builds a fresh launcher.
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void guideOnFirstRunThenLogin() {
        Intent first = start();
        assertEquals(GuideActivity.class.getName(), first.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, first).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
        System.out.println("First screen: " + guide.getClass().getSimpleName() + ", page "
                + (pager.getCurrentItem() + 1) + " of " + pager.getAdapter().getCount());

        int[] images = {R.drawable.guide1, R.drawable.guide2, R.drawable.guide3, R.drawable.guide4};
        ViewGroup dots = (ViewGroup) guide.findViewById(R.id.indicator);
        assertEquals(4, dots.getChildCount());
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i);
            // Idling the main looper runs the page-change work posted by setCurrentItem before the
            // dots are read.
            shadowOf(Looper.getMainLooper()).idle();
            View page = (View) guide.pages.get(i), image = page.findViewById(R.id.guide_image);
            assertEquals(pager, page.getParent());
            assertEquals(images[i], shadowOf(image.getBackground()).getCreatedFromResId());
            for (int d = 0; d < 4; d++) {
                assertEquals(d == i ? R.drawable.shape_oval_blue : R.drawable.shape_oval_grey,
                        shadowOf(dots.getChildAt(d).getBackground()).getCreatedFromResId());
            }
            image.performClick();
            // peekNextStartedActivity leaves the intent queued, so the check after the loop can
            // still take the one started by the fourth click; clicks on pages 0 to 2 must start
            // nothing.
            assertEquals(i == 3, shadowOf(guide).peekNextStartedActivity() != null);
        }
        assertEquals(LoginActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The guide records its run as the string "false" under guide_activity, and the launch
        // below must then skip the guide.
        assertEquals("false", guide.getSharedPreferences("zyyy", 0).getString("guide_activity", null));

        assertEquals(LoginActivity.class.getName(), start().getComponent().getClassName());
    }
}
