/*
 * Robolectric tests that build FragmentsSliderActivity and check its effects through shadows: the
 * startup toast, the pager's 110 pages in order with changing backgrounds, the hand-off to off
 * when there is no active network, and the interstitial ad log as the main looper's clock runs.
 * The ad tests read the lines logged under the tag "Ad message : ", and each adLogAfter call moves
 * the clock further, so the seconds add up within one test.
 */
package com.Bd.saidfochive.theelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragmentsSliderActivityTest {

    @Test
    public void showsTheToastAndEachPageInTurn() {
        FragmentsSliderActivity activity = Robolectric.buildActivity(FragmentsSliderActivity.class).setup().get();
        assertEquals("Faites glisser votre doigt vers la gauche pour  changer de page!", ShadowToast.getTextOfLatestToast());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(110, adapter.getCount());
        // Starting at 0, the first page only has to have a background other than fully transparent
        // black.
        int previousColor = 0;
        for (int i = 0; i < 110; i++) {
            pager.setCurrentItem(i);
            // Runs the pending main-looper work before the page's view and background are read.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = adapter.getItem(i);
            assertEquals("page" + (i + 1), page.getClass().getSimpleName());
            int color = ((ColorDrawable) page.getView().getBackground()).getColor();
            // Only neighbouring pages are compared, so two pages further apart may still share a
            // color.
            assertNotEquals(previousColor, color);
            previousColor = color;
        }
    }

    @Test
    public void withoutANetworkHandsOverToOff() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clears the active network before the activity is built, so its startup check finds none.
        shadowOf(manager).setActiveNetworkInfo(null);
        FragmentsSliderActivity activity = Robolectric.buildActivity(FragmentsSliderActivity.class).setup().get();
        // getNextStartedActivity returns the first intent the activity started, and that intent
        // must target off.
        assertEquals(off.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsAnAdThirtySecondsAfterCreationAndAfterEachClose() {
        Robolectric.buildActivity(FragmentsSliderActivity.class).setup();
        // The clock adds up across calls: no log lines by 29 s, two by 30 s and two more by 60 s,
        // because the stub's show calls onAdClosed at once and the timer is set again.
        assertEquals(List.of(), adLogAfter(29));
        // Each returned list also holds the lines from earlier calls.
        assertEquals(List.of("test show", "begin show"), adLogAfter(1));
        assertEquals(List.of("test show", "begin show", "test show", "begin show"), adLogAfter(30));
    }

    @Test
    public void aTryWhilePausedCannotShow() {
        Robolectric.buildActivity(FragmentsSliderActivity.class).setup().pause();
        // Pausing before the 30 s are up still lets the timer fire, but that attempt logs that it
        // can't show, and no ad is shown.
        assertEquals(List.of("test show", "can't show"), adLogAfter(30));
    }

    /**
     * Advances the main looper by the given number of seconds, then returns in order every message
     * logged under the ad tag so far in this test.
     */
    private static List<String> adLogAfter(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ad message : ")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
