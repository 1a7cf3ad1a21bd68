package com.app.pinealgland.mine.activity.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.ArrayList;
import java.util.List;

/** J34: Mine opens the coupons; the usable ones are listed, and the footer leads to the expired ones. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    /** Before the app starts, so its services are made with the stand-in's address. */
    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    @Test
    public void mineListsTheUsableCouponsAndTheFooterOpensTheExpiredOnes() throws Exception {
        Clicks.live();
        Host.hostAudioService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.settle(1000);
        main.findViewById(R.id.rl_my).performClick();
        Host.settle(2000);
        Shadows.shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.tv_coupon).performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(CouponActivity.class.getName(), open.getComponent().getClassName());

        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, open).setup().get();
        Host.settle(1500);
        List<TextView> shown = new ArrayList<>();
        collect(coupons.findViewById(R.id.rv_content), shown);
        List<String> texts = new ArrayList<>();
        for (TextView view : shown) texts.add(view.getText().toString());
        assertTrue(texts.toString(), texts.contains("新人代金券"));
        assertTrue(texts.toString(), !texts.contains("倾诉代金券"));

        TextView footer = coupons.findViewById(R.id.tv_tip);
        footer.performClick();
        Intent expired = Shadows.shadowOf(coupons).getNextStartedActivity();
        assertEquals(CouponActivity.EXPIRED_TYPE, expired.getIntExtra(CouponActivity.TYPE, -1));
        ArrayList<CouponBean> list = expired.getParcelableArrayListExtra(CouponActivity.COUPONS);
        assertEquals("32", list.get(0).getId());
    }

    private static void collect(View view, List<TextView> found) {
        if (view instanceof TextView && view.isShown() && view.getHeight() > 0) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
