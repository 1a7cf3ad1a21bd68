/*
 * Drives the add-package screen end to end against the ApiServer from Host.server(). It types a
 * title and a long introduction, answers each picker row with a canned result, presses confirm,
 * and then reads the newest recorded request to check the form fields. The choose helper relies on
 * each row click starting an activity for result, so it runs after the screen is set up and before
 * confirm is pressed. The screen is expected to finish with RESULT_OK once the request has been
 * answered.
 */
package com.app.pinealgland.ui.find.addpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import standin.server.ApiServer;

/** A new package goes out with each field under its own key. */
@RunWith(RobolectricTestRunner.class)
public class AddPackageActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void aNewPackageSendsEachFieldUnderItsKey() throws Exception {
        ApiServer server = Host.server();
        AddPackageActivity screen = Robolectric.buildActivity(AddPackageActivity.class,
                AddPackageActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Host.settle(1500);
        ((EditText) screen.findViewById(R.id.title_et)).setText("深夜树洞");
        // Builds an introduction of at least 100 characters. The phrase has 15 characters, so the
        // loop appends it seven times for 105 in all.
        StringBuilder intro = new StringBuilder();
        while (intro.length() < 100) {
            intro.append("陪你慢慢说，把心里的话都放下。");
        }
        ((EditText) screen.findViewById(R.id.et_package_introduce)).setText(intro);
        // Each picker reply carries its value under SelectPackageActivity.RES_ARG_DATA. The topic
        // row also passes a position of 1, and for that choice the request is later expected to
        // carry tag "5".
        choose(screen, R.id.package_select_container_ll, new Intent().putExtra(SelectPackageActivity.RES_ARG_DATA, "职场压力").putExtra("pos", 1));
        choose(screen, R.id.service_time_container_ll, new Intent().putExtra(SelectPackageActivity.RES_ARG_DATA, "60"));
        choose(screen, R.id.service_charge_container_ll, new Intent().putExtra(SelectPackageActivity.RES_ARG_DATA, "100"));
        choose(screen, R.id.purchase_count_container_ll, new Intent().putExtra(SelectPackageActivity.RES_ARG_DATA, "3"));

        screen.findViewById(R.id.action_confirm_tv).performClick();
        Host.settle(1500);
        // Takes the newest recorded request, so it must be read after the settle that lets the
        // confirm call reach the server.
        ApiServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertTrue(sent.path, sent.path.endsWith("app/package/addCustom"));
        assertEquals("深夜树洞", sent.form.get("name"));
        assertEquals("60", sent.form.get("duration"));
        assertEquals("100", sent.form.get("price"));
        assertEquals(intro.toString(), sent.form.get("description"));
        assertEquals("5", sent.form.get("tag"));
        assertEquals("3", sent.form.get("customCount"));
        // randPicId is not fixed, so only its range is checked. A value that is not a number makes
        // parseInt throw, which fails the test.
        int banner = Integer.parseInt(sent.form.get("randPicId"));
        assertTrue(String.valueOf(banner), banner >= 100 && banner <= 200);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }

    /**
     * Clicks a picker row, takes the activity it started for result, and feeds the given intent
     * back as a RESULT_OK reply to that same request. If the row started nothing, picker is null
     * and the next line throws.
     */
    private static void choose(AddPackageActivity screen, int row, Intent result) {
        screen.findViewById(row).performClick();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Shadows.shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, result);
    }
}
