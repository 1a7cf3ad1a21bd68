/*
 * Tests the sheet opened by the chat's iv_right button. The blacklist test checks that tapping the
 * entry posts nothing until the dialog's positive button is pressed, then checks the posted uid
 * and status. The remark test saves a description through RemarkOrderActivity and opens the sheet
 * again to see it offered. The end-order test edits the chatUserInfo JSON so that the chat is with
 * a text order, serves it from a second server, and checks finishOrder, the rating intent and that
 * the chat finishes.
 */
package com.app.pinealgland.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.RemarkOrderActivity;
import com.app.pinealgland.activity.ServiceEstimateActivity;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.base.pinealgland.network.NetworkBase;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;

import standin.server.ApiServer;

/**
 * The chat's "more" sheet, without an order list, puts the partner on the blacklist after confirmation;
 * the buyer of a text order ends it there, confirmed, and is led to rating it; a remark saved from it is the
 * description the sheet offers next.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMoreWindowTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Test
    public void blacklistingThePartnerIsConfirmedThenSent() throws Exception {
        ApiServer server = Host.server();
        SingleChatAcitity chat = Host.openChat();
        Clicks.live();
        chat.findViewById(R.id.iv_right).performClick();
        PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(sheet);
        // the order list has nothing to open from here
        assertEquals(View.GONE, sheet.getContentView().findViewById(R.id.tv_order_list).getVisibility());
        // Counting the requests before the tap and comparing after it shows that the blacklist
        // entry alone posts nothing; only the confirmation does.
        int before = server.requests().size();
        sheet.getContentView().findViewById(R.id.tv_blacklist).performClick();
        Host.settle(100);
        assertEquals(before, server.requests().size());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1000);
        // The last recorded request is taken as the blacklist call; it must carry the partner's
        // uid 20001 and status "2".
        ApiServer.Request sent = server.requests().get(server.requests().size() - 1);
        assertEquals("app/user/blacklist", sent.path);
        assertEquals("20001", sent.form.get("uid"));
        assertEquals("2", sent.form.get("status"));
    }

    @Test
    public void aSavedRemarkIsTheDescriptionTheSheetOffersNext() throws Exception {
        SingleChatAcitity chat = Host.openChat();
        Clicks.live();
        Intent edit = setRemark(chat);
        // Before any remark is saved, the describe extra holds the text from the served data.
        assertEquals("耐心倾听你的烦恼，陪你走过低谷。", edit.getStringExtra("describe"));
        RemarkOrderActivity remark = Robolectric.buildActivity(RemarkOrderActivity.class, edit).setup().get();
        ((EditText) remark.findViewById(R.id.et_describe)).setText("周三晚上聊过工作");
        remark.findViewById(R.id.tv_save).performClick();
        Host.settle(1000);
        assertEquals("周三晚上聊过工作", Host.lastRequest("app/remark/setRemark").form.get("describe"));
        assertTrue(remark.isFinishing());
        ShadowLooper.idleMainLooper(); // ButterKnife takes one tap per frame
        // Opening the sheet again must now offer the saved text as the describe extra.
        assertEquals("周三晚上聊过工作", setRemark(chat).getStringExtra("describe"));
    }

    /** 设置备注 on the chat's "more" sheet: the remark screen it opens. */
    private static Intent setRemark(SingleChatAcitity chat) {
        // Opens the sheet anew on each call, taps tv_set_remark, and returns the next started
        // intent after checking that it targets RemarkOrderActivity.
        chat.findViewById(R.id.iv_right).performClick();
        PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.tv_set_remark).performClick();
        Intent edit = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RemarkOrderActivity.class.getName(), edit.getComponent().getClassName());
        return edit;
    }

    @Test
    public void theBuyerEndsHisOrderAndIsLedToRatingIt() throws Exception {
        JSONObject info = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/app/chat/chatUserInfo.json")), "UTF-8"));
        JSONObject order = info.getJSONObject("orderInfo");
        // buy_uid 10001 and sell_uid 20001 make the partner 20001 (the uid the blacklist test
        // posts) the seller, with one order counted.
        order.put("buy_uid", "10001").put("sell_uid", "20001").put("orderCount", 1);
        order.put("textOrder", new JSONObject().put("id", "202403050001").put("serviceType", "1"));
        // The returned Runnable signs the IM user out again in the finally block.
        Runnable signOut = Host.imUser();
        // The second server answers app/chat/chatUserInfo with the edited JSON.
        ApiServer other = Host.serverAnswering("app/chat/chatUserInfo", info.toString());
        try {
            SingleChatAcitity chat = Host.openChat();
            Clicks.live();
            chat.findViewById(R.id.iv_right).performClick();
            PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            sheet.getContentView().findViewById(R.id.tv_close_order).performClick();
            // The end dialog is searched for its 确定结束 button by text; tapping it is the
            // confirmation that leads to finishOrder.
            button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定结束").performClick();
            Host.settle(1500);
            // the call services keep the address the app started with: the shipped data's stand-in
            assertEquals("202403050001", Host.lastRequest("app/agoraDurationV2/finishOrder").form.get("orderId"));
            // The rating screen is started from the chat with the same order id, and the chat then
            // finishes.
            Intent rating = Shadows.shadowOf(chat).getNextStartedActivity();
            assertEquals(ServiceEstimateActivity.class.getName(), rating.getComponent().getClassName());
            assertEquals("202403050001", rating.getStringExtra("orderId"));
            assertTrue(chat.isFinishing());
        } finally {
            // The domain property is pointed back at the class's server before the second server
            // stops, so later tests keep reaching the first server.
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            other.stop();
            signOut.run();
        }
    }

    /**
     * Returns the first Button under the view whose text equals the given text by characters, or
     * null when none matches.
     */
    private static Button button(View view, String text) {
        for (Button button : Host.views(view, Button.class)) {
            if (text.contentEquals(button.getText())) {
                return button;
            }
        }
        return null;
    }
}
