/*
 * Walks the studio screens against Host's server. WorkRoomActivity shows the deposit and leads to
 * the member list and the studio page, and JoinWorkRoomActivity pages the studios. The create path
 * runs from the join screen through SimpleWebActivity to ApplyWorkRoomActivity. Each screen
 * reached by a click is built from the intent the previous one started, so extras such as storeId
 * pass along as in the app, and Host.settle lets server answers arrive before views are read.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.listener.view.IntroduceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The studio: its owner's settings show the deposit and list the members with their hours; a listener pages the
 * studios to join, and a studio applied for through the create page closes the join screen.
 */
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
        // The deposit is shown with the "￥" sign and one decimal: "￥500.0".
        assertEquals("￥500.0", text(screen.findViewById(R.id.cash_deposit_money)));

        screen.findViewById(R.id.tv_member_manage).performClick();
        WorkRoomMangerActivity members = Robolectric.buildActivity(WorkRoomMangerActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        // The member list asks for studio "888", the id that reaches the member screen through the
        // started intent.
        assertEquals("888", Host.lastRequest("app/store/memberList").form.get("storeId"));
        // Host.laidOut returns the list it lays out, so rows 0 and 1 can be read straight away.
        RecyclerView list = Host.laidOut(Host.firstList(members.getWindow().getDecorView()), 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("暖心树洞", text(list.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("09:00-18:00", text(list.getChildAt(0).findViewById(R.id.tv_time)));
        // The second member has no hours, and the row shows "未排班" in their place.
        assertEquals("未排班", text(list.getChildAt(1).findViewById(R.id.tv_time)));
    }

    @Test
    public void theStudiosPageReadsAnEvaluationScoredFiveAsFair() throws Exception {
        Host.server();
        WorkRoomActivity screen = Robolectric.buildActivity(WorkRoomActivity.class).setup().get();
        Host.settle(1500);
        screen.findViewById(R.id.tv_work_room_main_page).performClick();
        WorkRoomSpaceActivity space = Robolectric.buildActivity(WorkRoomSpaceActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        RecyclerView evaluations = Host.laidOut((RecyclerView) space.findViewById(R.id.rv_evaluate), 1920);
        assertEquals("小雨", text(evaluations.getChildAt(0).findViewById(R.id.nick_tv)));
        // the shipped comment is scored 5: over 2 and at most 6, the middle of the three tiers
        assertEquals("一般", text(evaluations.getChildAt(0).findViewById(R.id.score_tv)));
    }

    @Test
    public void aListenerPagesTheStudiosAndATapOpensTheStudiosSpaceToJoin() throws Exception {
        Host.server();
        JoinWorkRoomActivity screen = Robolectric.buildActivity(JoinWorkRoomActivity.class).setup().get();
        Host.settle(1500);
        // The first page asked for is "1".
        assertEquals("1", Host.lastRequest("app/store/storeList").form.get("page"));
        RecyclerView list = Host.laidOut(Host.firstList(screen.getRvContent()), 1920);
        assertEquals(2, list.getChildCount());
        assertEquals("暖心工作室", text(list.getChildAt(0).findViewById(R.id.nick_tv)));

        list.getChildAt(0).performClick();
        Intent space = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkRoomSpaceActivity.class.getName(), space.getComponent().getClassName());
        // A tap on row 0 passes that studio's id "888" as the storeId extra.
        assertEquals("888", space.getStringExtra("storeId"));
    }

    @Test
    public void aStudioAppliedForThroughTheCreatePageClosesTheJoinScreen() throws Exception {
        Host.server();
        JoinWorkRoomActivity join = Robolectric.buildActivity(JoinWorkRoomActivity.class).setup().get();
        Host.settle(1000);
        // tv_right on the join screen starts the create path; the settle lets its check of the
        // account finish before the started intent is read.
        join.findViewById(R.id.tv_right).performClick();
        Host.settle(1000);
        // the shipped account is not a level-2 listener: the create page opens
        Intent page = Shadows.shadowOf(join).getNextStartedActivityForResult().intent;
        Host.hostWorkerService();
        SimpleWebActivity web = Robolectric.buildActivity(SimpleWebActivity.class, page).setup().get();
        // the page's bridge opens the form
        web.gotoWorkPlace();
        ApplyWorkRoomActivity form = Robolectric.buildActivity(ApplyWorkRoomActivity.class,
                Shadows.shadowOf(web).getNextStartedActivity()).setup().get();
        // Once the form settles it is filled in order: the name, the introduction through
        // IntroduceActivity's result, a tag from the dialog, then a certificate, before
        // submitting.
        Host.settle(1000);
        ((EditText) form.findViewById(R.id.et_name)).setText("暖心工作室");
        form.findViewById(R.id.tv_introduction).performClick();
        ShadowActivity.IntentForResult introduce = Shadows.shadowOf(form).getNextStartedActivityForResult();
        // The introduction comes back as RES_CONTENT in a RESULT_OK intent, in the form
        // IntroduceActivity returns it.
        Shadows.shadowOf(form).receiveResult(introduce.intent, Activity.RESULT_OK,
                new Intent().putExtra(IntroduceActivity.RES_CONTENT, "专注情感倾听"));
        Host.settle(100);
        form.findViewById(R.id.ll_tag).performClick();
        AlertDialog tag = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) Shadows.shadowOf(tag).getView()).setText("情感");
        // The dialog's view is an EditText holding the typed tag when the positive button is
        // clicked.
        tag.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(100);
        form.findViewById(R.id.fl_certificate).performClick();
        // The certificate request is answered with RESULT_OK and no data.
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, null);
        Host.settle(100);
        form.findViewById(R.id.tv_submit).performClick();
        Host.settle(1500);
        assertEquals("暖心工作室", Host.lastRequest("app/store/applyStore").form.get("name"));
        assertTrue(form.isFinishing());
        // After the apply request, both the form and the join screen that started the create path
        // must finish.
        assertTrue(join.isFinishing());
    }

    /**
     * Casts to TextView, so a view of another type throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
