package com.app.pinealgland.ui.mine.workroom.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The studio: its owner's settings show the deposit and list the members with their hours; a listener pages the studios to join. */
@RunWith(RobolectricTestRunner.class)
public class WorkRoomActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void theOwnersSettingsShowTheDepositAndTheMembersOfTheStudioWithTheirHours() throws Exception {
        Host.server();
        WorkRoomActivity screen = Robolectric.buildActivity(WorkRoomActivity.class).setup().get();
        Host.settle(1500);
        assertEquals("￥500.0", text(screen.findViewById(R.id.cash_deposit_money)));

        screen.findViewById(R.id.tv_member_manage).performClick();
        WorkRoomMangerActivity members = Robolectric.buildActivity(WorkRoomMangerActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        assertEquals("888", Host.lastRequest("app/store/memberList").form.get("storeId"));
        RecyclerView list = Host.laidOut(Host.firstList(members.getWindow().getDecorView()), 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("暖心树洞", text(list.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("09:00-18:00", text(list.getChildAt(0).findViewById(R.id.tv_time)));
        assertEquals("未排班", text(list.getChildAt(1).findViewById(R.id.tv_time)));
    }

    @Test
    public void aListenerPagesTheStudiosAndATapOpensTheStudiosSpaceToJoin() throws Exception {
        Host.server();
        JoinWorkRoomActivity screen = Robolectric.buildActivity(JoinWorkRoomActivity.class).setup().get();
        Host.settle(1500);
        assertEquals("1", Host.lastRequest("app/store/storeList").form.get("page"));
        RecyclerView list = Host.laidOut(Host.firstList(screen.getRvContent()), 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("暖心工作室", text(list.getChildAt(0).findViewById(R.id.nick_tv)));

        list.getChildAt(0).performClick();
        Intent space = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkRoomSpaceActivity.class.getName(), space.getComponent().getClassName());
        assertEquals("888", space.getStringExtra("storeId"));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
