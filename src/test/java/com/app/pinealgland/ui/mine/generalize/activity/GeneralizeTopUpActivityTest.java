/*
 * Drives GeneralizeTopUpActivity through loading its packages, picking the second grid item and
 * confirming. It then checks the createOrder request the ApiServer recorded and the result code
 * the screen holds. The amount shown starts at 100 and becomes 500 for the picked package.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.widget.GridView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import standin.server.ApiServer;

/** A promotion top-up creates a type-26 order for the chosen package and credits nothing while unpaid. */
@RunWith(RobolectricTestRunner.class)
public class GeneralizeTopUpActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void theChosenPackageIsOrderedAndNothingIsCreditedUnpaid() throws Exception {
        ApiServer server = Host.server();
        GeneralizeTopUpActivity screen = Robolectric.buildActivity(GeneralizeTopUpActivity.class).setup().get();
        Host.settle(1500);
        assertEquals("100", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        GridView grid = screen.findViewById(R.id.gv_content);
        // performItemClick with position 1 and id 1 picks the second package without a real item
        // view.
        grid.performItemClick(null, 1, 1);
        Host.settle(300);
        assertEquals("500", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());

        screen.findViewById(R.id.confirmBtn).performClick();
        Host.settle(2000);
        ApiServer.Request sent = null;
        // Keeps the last createOrder request; if none was made, sent is null and the next line
        // throws.
        for (ApiServer.Request request : server.requests()) {
            if (request.path.endsWith("app/newOrder/createOrder")) sent = request;
        }
        assertEquals("26", sent.form.get("orderType"));
        // param arrives as a JSON string and is parsed to read the package type inside it.
        assertEquals("2", new JSONObject(sent.form.get("param")).getString("type"));
        assertEquals("500", sent.form.get("thirdPayMoney"));
        // The order is unpaid, so the screen must not have set RESULT_OK.
        assertNotEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }
}
