/*
 * Drives IndexActivity's single ListView through three list levels with taps and back keys. Some
 * rows open a page and others swap the list to a deeper level. The shared helper checks both the
 * started MainActivity intent and the saved page, and ListScreensTest reuses it.
 */
package com.talbetro.learnsalaat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ListView;

import com.talbetro.learnsalaat.activity.IndexActivity;
import com.talbetro.learnsalaat.activity.MainActivity;
import com.talbetro.learnsalaat.sharedpreferences.PageIndexPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

    /** Taps a row and checks that its page was saved and MainActivity started with it. */
    static void assertTapOpensPage(Activity activity, ListView list, int position, int page) {
        // Position and id are both the row index, and the view is null.
        list.performItemClick(null, position, position);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Default 0 makes a missing extra fail unless the expected page is 0.
        assertEquals(page, started.getIntExtra("PAGE_NO", 0));
        // Also proves the tap stored the page in PageIndexPreferences, which MainActivity reads
        // when opened without an extra.
        assertEquals(page, PageIndexPreferences.getInstance(activity).getPageIndex());
    }

    private static void back(Activity activity) {
        // Only ACTION_DOWN is sent, so the activity must act on back at key down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void rowsOpenPagesOrDescendAndBackClimbs() {
        IndexActivity activity = Robolectric.setupActivity(IndexActivity.class);
        ListView list = activity.findViewById(R.id.lv_index);
        // The top level has 39 rows; rows 2 and 36 open pages 44 and 193.
        assertEquals(39, list.getAdapter().getCount());
        assertTapOpensPage(activity, list, 2, 44);
        assertTapOpensPage(activity, list, 36, 193);

        // Row 1 opens no page; it swaps the same list to an 18-row level. Row 17 there descends
        // again, to 26 rows.
        list.performItemClick(null, 1, 1);
        assertEquals(18, list.getAdapter().getCount());
        assertTapOpensPage(activity, list, 1, 120);

        list.performItemClick(null, 17, 17);
        assertEquals(26, list.getAdapter().getCount());
        assertTapOpensPage(activity, list, 24, 144);
        // Row 25 of the deepest level starts MainActivity with -1, and that value is saved too.
        assertTapOpensPage(activity, list, 25, -1);

        // Each back climbs one level, back to 18 and then 39 rows. Only a back at the top level
        // finishes the activity.
        back(activity);
        assertEquals(18, list.getAdapter().getCount());
        back(activity);
        assertEquals(39, list.getAdapter().getCount());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherKeysGetTheDefaultHandling() {
        IndexActivity activity = Robolectric.setupActivity(IndexActivity.class);
        // A key other than back returns false and leaves the activity running.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(activity.isFinishing());
    }
}
