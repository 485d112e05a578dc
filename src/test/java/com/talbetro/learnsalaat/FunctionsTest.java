/*
 * Checks the toast and progress-dialog helpers of Functions on a TestActivity under Robolectric.
 * It checks the toast text, that showing a dialog twice yields one shown dialog, that back does
 * not dismiss it, and that hideDialog does.
 */
package com.talbetro.learnsalaat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;

import com.talbetro.learnsalaat.activity.TestActivity;
import com.talbetro.learnsalaat.utils.Functions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FunctionsTest {

    @Test
    public void toastAndProgressDialog() {
        TestActivity activity = Robolectric.setupActivity(TestActivity.class);
        Functions.TOAST(activity.getApplicationContext(), "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        ProgressDialog dialog = Functions.createProgress(activity);
        Functions.showDialog(dialog);
        // A second showDialog on an open dialog must not open another, so exactly one shown dialog
        // is expected.
        Functions.showDialog(dialog);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Back must leave the dialog showing, so the dialog from createProgress cannot be
        // cancelled this way.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        Functions.hideDialog(dialog);
        assertFalse(dialog.isShowing());
    }
}
