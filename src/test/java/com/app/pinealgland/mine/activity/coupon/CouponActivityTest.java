/*
 * Reaches the coupon list the way a user does: starts MainActivity, taps the mine tab, then the
 * coupon entry, and builds CouponActivity from the intent that tap started. It gathers every
 * shown, laid-out TextView in the list. From these it checks that one coupon name appears and
 * another does not, and that the footer opens the expired list with coupon 32 first. Last, it
 * checks that the 8% card shows a confirm whose positive button posts card id 33.
 */
package com.app.pinealgland.mine.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.mitarix.data.entity.CouponBean;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Mine opens the coupons; the usable ones are listed, the footer leads to the expired ones, and
 * the extra-gain card is used after its confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    /** Before the app starts, so its services are made with the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    @Test
    @Config(qualifiers = "h1000dp") // the coupons, the card and the footer on one screen
    public void mineListsTheUsableCouponsAndTheFooterOpensTheExpiredOnes() throws Exception {
        // Enables ButterKnife's shared click flag again for this test's taps, whatever ran before.
        Clicks.live();
        // MainActivity's screens may bind the audio service, so its binder is registered first.
        Host.hostAudioService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.settle(1000);
        main.findViewById(R.id.rl_my).performClick();
        Host.settle(2000);
        // Intents MainActivity started while loading the mine tab are dropped, so the next one
        // read is the coupon tap's.
        Shadows.shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.tv_coupon).performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), open.getComponent().getClassName());

        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, open).setup().get();
        Host.settle(1500);
        List<TextView> shown = new ArrayList<>();
        // Only texts that are shown and have a height are kept; the tall qualifier keeps the card
        // and footer within the laid-out area.
        collect(coupons.findViewById(R.id.rv_content), shown);
        List<String> texts = new ArrayList<>();
        for (TextView view : shown) texts.add(view.getText().toString());
        assertTrue(texts.toString(), texts.contains("新人代金券"));
        // This coupon name must be absent from the usable list; the texts are put in the message
        // to show what was found.
        assertTrue(texts.toString(), !texts.contains("倾诉代金券"));

        TextView footer = coupons.findViewById(R.id.tv_tip);
        footer.performClick();
        // The footer starts another CouponActivity in expired mode and passes the coupons as a
        // parcelable list, whose first entry has id 32.
        Intent expired = Shadows.shadowOf(coupons).getNextStartedActivity();
        assertEquals(CouponActivity.EXPIRED_TYPE, expired.getIntExtra(CouponActivity.TYPE, -1));
        ArrayList<CouponBean> list = expired.getParcelableArrayListExtra(CouponActivity.COUPONS);
        assertEquals("32", list.get(0).getId());

        // the extra-gain card: its dialog tells what using it gives, and 确定 uses it
        for (TextView view : shown) {
            // The card is found by its 8% text, and the click goes to the bg view in the same
            // parent, which is what opens the dialog.
            if ("8%".equals(view.getText().toString())) ((View) view.getParent()).findViewById(R.id.bg).performClick();
        }
        Host.settle(500);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message repeats the 8% shown on the card.
        assertEquals("使用后服务收益增加8%，确定使用吗？", Shadows.shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1000);
        assertEquals("33", Host.lastRequest("app/extraGainCard/use").form.get("extra_gain_card_id"));
    }

    /**
     * Host.views walks the tree with the view itself included; isShown alone would keep views
     * never laid out, so a height above 0 is also required.
     */
    private static void collect(View view, List<TextView> found) {
        for (TextView text : Host.views(view, TextView.class)) if (text.isShown() && text.getHeight() > 0) found.add(text);
    }
}
