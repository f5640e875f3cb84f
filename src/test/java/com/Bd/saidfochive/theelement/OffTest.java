/*
 * A Robolectric test of the off activity: on startup it shows a connectivity toast, and its button
 * starts FragmentsSliderActivity with FLAG_ACTIVITY_CLEAR_TOP and then finishes itself.
 */
package com.Bd.saidfochive.theelement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OffTest {

    @Test
    public void itsButtonRelaunchesTheAppAndCloses() {
        off activity = Robolectric.buildActivity(off.class).setup().get();
        assertEquals("Make sure you are connected to internet and try again.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentsSliderActivity.class.getName(), started.getComponent().getClassName());
        // Checks only this one bit, since other flags may also be set on the intent.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // isFinishing shows that finish() was called; the activity has not been destroyed yet at
        // this point.
        assertTrue(activity.isFinishing());
    }
}
