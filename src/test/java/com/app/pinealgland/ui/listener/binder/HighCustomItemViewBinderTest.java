/*
 * Binds one high-customisation item into a holder made by the binder itself, taps the item and
 * inspects the activity it starts. The item wraps a FirstUserListCustomizedV4 that carries only a
 * URL. The check parses the URL handed to the web screen, so the host, the existing query and the
 * added uid are each compared separately.
 */
package com.app.pinealgland.ui.listener.binder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.app.pinealgland.data.entity.FragmentListenerHighCustomItem;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;

import newUser.firstUserListV4.FirstUserListV4OuterClass.FirstUserListCustomizedV4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The high-customisation banner opens its own page with the current uid added. */
@RunWith(RobolectricTestRunner.class)
public class HighCustomItemViewBinderTest {

    @Test
    public void bannerOpensItsPageWithTheUid() {
        // A plain Activity is enough as host; its shadow records the intent the click starts.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HighCustomItemViewBinder binder = new HighCustomItemViewBinder();
        // The FrameLayout serves only as the parent argument for onCreateViewHolder.
        RecyclerView.ViewHolder holder = binder.onCreateViewHolder(LayoutInflater.from(activity), new FrameLayout(activity));
        FragmentListenerHighCustomItem item = new FragmentListenerHighCustomItem(
                FirstUserListCustomizedV4.newBuilder().setUrl("http://h5.example/custom.html?a=1").build());
        binder.onBindViewHolder(holder, item);
        holder.itemView.performClick();
        Intent web = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleWebActivity.class.getName(), web.getComponent().getClassName());
        // The URL is read from the extra named "SimpleWebActivity.PARAM_URL" and parsed, so the
        // order of its parameters does not matter.
        Uri url = Uri.parse(web.getStringExtra("SimpleWebActivity.PARAM_URL"));
        assertEquals("h5.example", url.getHost());
        assertEquals("1", url.getQueryParameter("a"));
        // The expected uid is whatever the Account singleton holds during this run.
        assertEquals(Account.getInstance().getUid(), url.getQueryParameter("uid"));
    }
}
