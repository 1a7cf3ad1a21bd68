/*
 * Opens PineConeShopActivity before each test and drives its sections, and the screens they start,
 * while reading the server's recorded requests. openTheShop settles the startup requests and
 * clears the activities started so far, so each test's getNextStartedActivity sees only what that
 * test triggers. section lays out the whole decor view before asking the outer RecyclerView for a
 * holder, and row reaches into that section's own inner RecyclerView. loads counts requests by
 * path so a test can measure how many reloads an action caused.
 */
package com.app.pinealgland.ui.dispatch;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.mine.view.SellDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.server.ApiServer;

/** The pine cone shop: its recommendations, the apps it shows, its team, its earnings and adding a package. */
@RunWith(RobolectricTestRunner.class)
public class PineConeShopActivityTest {
    /**
     * A new shop is built by openTheShop for each test.
     */
    private PineConeShopActivity shop;

    @Before
    public void openTheShop() throws Exception {
        Clicks.live();
        Host.server();
        shop = Robolectric.buildActivity(PineConeShopActivity.class,
                PineConeShopActivity.getNewIntent(RuntimeEnvironment.getApplication())).setup().get();
        Host.settle(1500);
        // Drops activities started while the shop opened, so each test sees only the ones it
        // starts.
        Shadows.shadowOf(shop).clearNextStartedActivities();
    }

    @Test
    public void openingTurnsSellingOnShowsTheRecommendationsAndSavesTheChosenApps() throws Exception {
        // Opening the shop alone sends updateSell with type 1 and status 1.
        ApiServer.Request sell = Host.lastRequest("app/distribution/updateSell");
        assertEquals("1", sell.form.get("type"));
        assertEquals("1", sell.form.get("status"));
        // Section 0, row 0 is the first recommended listener.
        assertEquals("暖心树洞", ((TextView) row(0, 0).findViewById(R.id.tv_name)).getText().toString());

        // Shop loads are counted before saving, so the assert below can require exactly one
        // reload.
        int shopLoads = loads("app/distribution/pineConeShop");
        View apps = section(3);
        // The manager button is clicked twice, around toggling row 1's selection; the section is
        // fetched again for the second click because section lays the screen out anew.
        apps.findViewById(R.id.tv_manager).performClick();
        row(3, 1).findViewById(R.id.iv_is_selected).performClick();
        section(3).findViewById(R.id.tv_manager).performClick();
        Host.settle(1500);
        // The saved list is a JSON array carrying each app's id, title, icon and status, with both
        // entries at status 1.
        assertEquals("[{\"id\":\"0\",\"title\":\"松果倾诉\",\"icon\":\"\",\"status\":\"1\"},{\"id\":\"9\",\"title\":\"情感倾诉\",\"icon\":\"\",\"status\":\"1\"}]",
                Host.lastRequest("app/distribution/updateApplications").form.get("application"));
        // Saving causes exactly one more shop load.
        assertEquals(1, loads("app/distribution/pineConeShop") - shopLoads);
    }

    @Test
    public void theTeamShowsItsMembersThenLastWeeksRanking() throws Exception {
        shop.findViewById(R.id.tv_team_dispatch).performClick();
        // The team screen is built from the intent the shop started.
        TeamDistributionActivity team = Robolectric.buildActivity(TeamDistributionActivity.class,
                Shadows.shadowOf(shop).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        assertEquals("邀请好友加入团队，好友的销售也算你一份收入。", ((TextView) team.findViewById(R.id.tv_guide)).getText().toString());
        RecyclerView members = Host.laidOut(Host.firstList(team.findViewById(R.id.rv_content)), 1920);
        // The member checked sits at adapter position 1 of the laid-out list.
        assertEquals("暖心树洞", ((TextView) members.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_username)).getText().toString());

        team.findViewById(R.id.tv_sell_list).performClick();
        Host.settle(1500);
        // Called only to check that the ranking request was sent; its return value is not kept.
        Host.lastRequest("app/distribution/teamSellList");
        assertEquals("您当前排名第2，超过了80%的人", ((TextView) team.findViewById(R.id.tv_tip_sell)).getText().toString());
    }

    @Test
    public void theWalletShowsTheEarnings() throws Exception {
        shop.findViewById(R.id.iv_wallet).performClick();
        Intent wallet = Shadows.shadowOf(shop).getNextStartedActivity();
        // The wallet's intent starts SellDetailActivity, which is built here so its earnings load
        // can be read.
        SellDetailActivity earnings = Robolectric.buildActivity(SellDetailActivity.class, wallet).setup().get();
        Host.settle(1500);
        assertEquals("总收益:15.00元", ((TextView) earnings.findViewById(R.id.tv_total_money)).getText().toString());
    }

    @Test
    public void aPackageIsAddedToTheShopThenRemoved() throws Exception {
        // Row 2 of section 2, the packages, opens the recommend package screen.
        row(2, 2).performClick();
        RecommendPackageActivity packages = Robolectric.buildActivity(RecommendPackageActivity.class,
                Shadows.shadowOf(shop).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        RecyclerView list = Host.laidOut(packages.findViewById(R.id.rv_listeners), 1920);
        // Adding sends updateRecommend with id 101 and operatingType 1; removing the same row
        // sends operatingType 2.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add).performClick();
        Host.settle(1500);
        ApiServer.Request added = Host.lastRequest("app/distribution/updateRecommend");
        assertEquals("101", added.form.get("id"));
        assertEquals("1", added.form.get("operatingType"));
        // The list is laid out again after each reply, so the holder at position 0 is rebound and
        // shows its updated button.
        Host.laidOut(list, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_remove).getVisibility());

        row.findViewById(R.id.btn_remove).performClick();
        Host.settle(1500);
        assertEquals("2", Host.lastRequest("app/distribution/updateRecommend").form.get("operatingType"));
        Host.laidOut(list, 1920);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_add).getVisibility());
    }

    private static int loads(String path) throws Exception {
        int count = 0;
        for (ApiServer.Request request : Host.server().requests()) {
            // endsWith rather than equals, so a request counts even if something comes before the
            // path.
            count += request.path.endsWith(path) ? 1 : 0;
        }
        return count;
    }

    /** The shop's section (0 listeners, 1 groups, 2 packages, 3 apps), laid out as the screen shows it. */
    private View section(int position) {
        RecyclerView sections = shop.findViewById(R.id.rv_content);
        // The decor view is laid out at twice 1920, that is 3840 pixels, so the lower sections
        // down to apps at 3 get bound holders.
        Host.laidOut(shop.getWindow().getDecorView(), 1920 * 2);
        return sections.findViewHolderForAdapterPosition(position).itemView;
    }

    private View row(int section, int position) {
        RecyclerView rows = section(section).findViewById(R.id.rv_content);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
