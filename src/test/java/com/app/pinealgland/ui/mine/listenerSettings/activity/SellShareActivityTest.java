/*
 * Opens SellShareActivity for listener 30001, then checks the shareListener request and the name
 * line built from the reply. It also checks that the WeChat share does not show the link-failure
 * toast.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.server.ApiServer;

/** A listener's commission share card shows the server's name and shares its link. */
@RunWith(RobolectricTestRunner.class)
public class SellShareActivityTest {

    @Test
    public void theListenerCardShowsTheNameAndSharesTheLink() throws Exception {
        ApiServer server = Host.server();
        SellShareActivity share = Robolectric.buildActivity(SellShareActivity.class,
                SellShareActivity.getListenerIntent(RuntimeEnvironment.getApplication(), "30001")).setup().get();
        Host.settle(1500);
        assertEquals("30001", Host.lastRequest("app/distribution/shareListener").form.get("id"));
        // The server's name is shown inside quotation marks, ahead of the fixed card text.
        assertEquals("\"林老师\"听你诉心事", ((TextView) share.findViewById(R.id.tv_name)).getText().toString());

        share.findViewById(R.id.tv_share_wechat).performClick();
        Host.settle(300);
        String toast = ShadowToast.getTextOfLatestToast();
        // Only the link-failure toast is ruled out, so any other toast, or none, passes.
        assertEquals(false, "获取分享链接失败".equals(toast));
    }
}
