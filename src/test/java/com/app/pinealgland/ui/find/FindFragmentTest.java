/*
 * Opens MainActivity, switches to the discover tab and checks what its pages request and show.
 * openTheDiscoverTab hosts the audio service before the activity is built, and settles after setup
 * and again after the tab click, so each test starts on a loaded recommend page. texts lays out
 * the decor view and joins the text of every shown TextView with '|'; a test can then assert that
 * a server string is on screen and print all the shown text when it is not. Tests that swap the
 * account's LoginBean restore it in a finally block, so a failing assert cannot leave the next
 * test running as another user type.
 */
package com.app.pinealgland.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.topic.view.ActivityAddTopic;
import com.app.pinealgland.activity.ApplyLiveActivityNew;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity;
import com.app.pinealgland.ui.mine.listenerSettings.activity.ListenerSettingsActivity;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.entity.LoginBean;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.server.ApiServer;

/**
 * The discover tab: the recommend page, the mood feed and the public classes load from the server and
 * show their rows; the add button opens the publish menu, whose package entry shows the combos with the tax.
 */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {
    /**
     * The server and the main activity are built again before each test.
     */
    private ApiServer server;
    private MainActivity main;

    @Before
    public void openTheDiscoverTab() throws Exception {
        Clicks.live();
        server = Host.server();
        Host.hostAudioService();
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.settle(1000);
        main.findViewById(R.id.rb_discover).performClick();
        Host.settle(2000);
    }

    @Test
    public void theRecommendPageShowsTheServersGrowUpRow() throws Exception {
        // The recommend page is the tab's first page, so its request comes from the tab click
        // alone.
        assertNotNull(Host.lastRequest("app/package/recommendPageV3"));
        assertTrue(texts(), texts().contains("21天走出焦虑"));
    }

    @Test
    public void theMoodFeedAsksForHotTopicsAndShowsThem() throws Exception {
        main.findViewById(R.id.tv_tab_topic).performClick();
        Host.settle(1500);
        ApiServer.Request sent = Host.lastRequest("app/topic/hotTopicList");
        assertNotNull(sent);
        // The first hot topic load asks for page "1".
        assertEquals("1", sent.form.get("page"));
        assertTrue(texts(), texts().contains("虽然结果不知道，但我很开心自己说出来了。"));
    }

    @Test
    public void thePublicClassesShowTheServersClassWithoutABackIconAndOneOpensWithItsDetails() throws Exception {
        main.findViewById(R.id.tv_tab_class).performClick();
        Host.settle(1500);
        assertNotNull(Host.lastRequest("app/live/homeList"));
        assertTrue(texts(), texts().contains("走出焦虑的七个小练习"));

        // Walks up from the class title to the nearest ancestor that contains an iv_back view,
        // which is the class page; if no ancestor had one, the loop would end with a null parent.
        View row = find(main.getWindow().getDecorView(), "走出焦虑的七个小练习");
        View page = row;
        while (page.findViewById(R.id.iv_back) == null) {
            page = (View) page.getParent();
        }
        assertFalse(page.findViewById(R.id.iv_back).isShown());
        // Walks up again to the row's cl_content container, which is the view clicked to open the
        // class.
        while (row.getId() != R.id.cl_content) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ApplyLiveActivityNew.class.getName(), next.getComponent().getClassName());
        ApplyLiveActivityNew live = Robolectric.buildActivity(ApplyLiveActivityNew.class, next).setup().get();
        // The class details show its coin price, 80.
        assertEquals("80", ((TextView) live.findViewById(R.id.tv_guobi_content)).getText().toString());
    }

    @Test
    public void theAddButtonOpensTopicPublishingForATalkerAndThePublishMenuForOthers() throws Exception {
        // With the default account, the add button opens topic publishing directly.
        main.findViewById(R.id.iv_add).performClick();
        assertEquals(ActivityAddTopic.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        LoginBean before = Account.getInstance().getLoginBean();
        // A LoginBean of type 1 is set only around the click, and for that user the button shows
        // the publish menu instead.
        Account.getInstance().setLoginBean(new Gson().fromJson("{\"type\":\"1\"}", LoginBean.class));
        try {
            main.findViewById(R.id.iv_add).performClick();
        } finally {
            Account.getInstance().setLoginBean(before);
        }
        // The popup is read from the application's shadow; child 3 of its content is the public
        // class entry.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        assertEquals("申请公开课", ((TextView) ((ViewGroup) menu.getContentView()).getChildAt(3)).getText().toString());
    }

    @Test
    public void aPackageJoinedFromThePublishMenuShowsTheCombosWithTheTaxOfTheListenersSettings() throws Exception {
        // Opened and settled first, so the listener settings, including the tax rate used below,
        // are loaded before the combo screen reads them.
        Robolectric.buildActivity(ListenerSettingsActivity.class,
                ListenerSettingsActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup();
        Host.settle(1500);
        // A second server answers checkPackage with validation 0; the finally block points
        // NetworkBase.PROP_DOMAIN back at the main server and stops this one, so later tests reach
        // the usual server.
        ApiServer other = Host.serverAnswering("app/package/checkPackage", "{\"validation\":\"0\"}");
        LoginBean before = Account.getInstance().getLoginBean();
        Account.getInstance().setLoginBean(new Gson().fromJson("{\"type\":\"1\"}", LoginBean.class));
        try {
            main.findViewById(R.id.iv_add).performClick();
            PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            ((ViewGroup) menu.getContentView()).getChildAt(2).performClick(); // 加入套餐
            Host.settle(1500);
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(ComboActivity.class.getName(), next.getComponent().getClassName());
            // the settings' taxRate "0.06": a 100元 combo costs the user 106.00元
            ComboActivity combo = Robolectric.buildActivity(ComboActivity.class, next).setup().get();
            Host.settle(1500);
            ListView calls = combo.findViewById(R.id.lv_set_call);
            // Row 0's view is made through the adapter's getView with no convertView, so it is
            // read without laying out the list.
            assertEquals("106.00元", ((TextView) calls.getAdapter().getView(0, null, calls).findViewById(R.id.tv_rate)).getText().toString());
        } finally {
            Account.getInstance().setLoginBean(before);
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            other.stop();
        }
    }

    /**
     * Returns the first TextView whose text equals the string exactly, or null if none does.
     */
    private static View find(View view, String text) {
        for (TextView found : Host.views(view, TextView.class)) {
            if (text.equals(found.getText().toString())) {
                return found;
            }
        }
        return null;
    }

    private String texts() {
        View decor = main.getWindow().getDecorView();
        // Laid out at 1920 first, so list rows are bound before their text is read.
        Host.laidOut(decor, 1920);
        StringBuilder out = new StringBuilder();
        collect(decor, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        for (TextView text : Host.views(view, TextView.class)) {
            // Only shown views count, so text on the tab's hidden pages is left out.
            if (text.isShown()) {
                out.append(text.getText()).append('|');
            }
        }
    }
}
