/*
 * Checks ResetPwdActivity against a stored gesture of "123". Gesture.draw feeds touch events
 * straight to the Drawl lock view. A wrong pattern shows a toast and keeps the stored value; the
 * right one clears it, opens GuestureLockActivity and finishes the screen.
 */
package com.app.pinealgland.ui.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.app.pinealgland.testing.Host;
import com.base.pinealgland.activity.GuestureLockActivity;
import com.base.pinealgland.ui.widget.Drawl;
import com.base.pinealgland.util.file.SharePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Changing the gesture lock needs the old gesture; a wrong one keeps the lock and says so. */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityTest {

    @Test
    public void onlyTheStoredGestureOpensTheNewGestureScreen() {
        SharePref.getInstance().saveString("my_gesturelock_key", "123");
        Activity activity = Robolectric.buildActivity(ResetPwdActivity.class,
                ResetPwdActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();

        Gesture.draw(activity, 0, 3, 6); // "147"
        assertEquals("密码输入不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertEquals("123", SharePref.getInstance().getString("my_gesturelock_key"));

        Gesture.draw(activity, 0, 1, 2); // "123"
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GuestureLockActivity.class.getName(), next.getComponent().getClassName());
        // Success leaves an empty string under the key in place of the old "123".
        assertEquals("", SharePref.getInstance().getString("my_gesturelock_key"));
        assertTrue(activity.isFinishing());
    }

    static class Gesture {
        /** Draws through the given points (0..8 on the 3x3 grid) on a 900x900 lock view. */
        static void draw(Activity activity, int... points) {
            Drawl drawl = find(activity.getWindow().getDecorView());
            // Measured and laid out at 900x900 by hand, so the lock view has a size and the
            // coordinates from x and y land on its grid.
            drawl.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            drawl.layout(0, 0, 900, 900);
            long t = SystemClock.uptimeMillis();
            for (int i = 0; i < points.length; i++) {
                // The first point is the press and each later one a move, all stamped with the
                // same time; the up at the last point ends the pattern.
                int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
                drawl.onTouchEvent(MotionEvent.obtain(t, t, action, x(points[i]), y(points[i]), 0));
            }
            int last = points[points.length - 1];
            drawl.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x(last), y(last), 0));
        }

        static float x(int p) {
            // Gives the centre of the point's column in 300-pixel cells: point 4 sits at 300*1+150
            // = 450, point 6 at 150.
            return 300 * (p % 3) + 150;
        }

        static float y(int p) {
            // Integer division gives the row: point 6 has y = 300*2+150 = 750.
            return 300 * (p / 3) + 150;
        }

        static Drawl find(View view) {
            List<Drawl> found = Host.views(view, Drawl.class);
            // Returns null when no Drawl is in the tree, and draw then throws on measure.
            return found.isEmpty() ? null : found.get(0);
        }
    }
}
