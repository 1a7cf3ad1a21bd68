/*
 * Shows the home guide dialog in a bare FragmentActivity and checks that the seen flag in
 * SharePref is set by the close button, not by showing the dialog. The flag is reset first. The
 * main looper is idled after showing and after closing, so each fragment transaction has run
 * before its check.
 */
package com.app.pinealgland.ui.listener.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.app.pinealgland.R;
import com.base.pinealgland.util.file.SharePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home guide closes on its close button and is then recorded as seen. */
@RunWith(RobolectricTestRunner.class)
public class FragmentListenerGuideDialogTest {

    @Test
    public void closingTheGuideRecordsItAsSeen() {
        // SharePref outlives a test: an earlier test may have closed the guide already
        SharePref.getInstance().setBoolean(FragmentListenerGuideDialog.PREF_GUIDE, false);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentListenerGuideDialog guide = FragmentListenerGuideDialog.newInstance();
        guide.show(activity.getSupportFragmentManager(), FragmentListenerGuideDialog.TAG);
        // show() only queues the fragment transaction. Idling the main looper creates the dialog,
        // so getDialog() below returns it.
        ShadowLooper.idleMainLooper();
        // Showing the guide by itself must leave the flag false.
        assertFalse(SharePref.getInstance().getBoolean(FragmentListenerGuideDialog.PREF_GUIDE));
        guide.getDialog().findViewById(R.id.close_btn_iv).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(SharePref.getInstance().getBoolean(FragmentListenerGuideDialog.PREF_GUIDE));
        // Accepts either result of closing: the dialog released, or still held but no longer
        // showing.
        assertTrue(guide.getDialog() == null || !guide.getDialog().isShowing());
    }
}
