/*
 * Drives ListenerSettingsActivity and the screens it opens: the price screens, the combo list, the
 * fast lane, user info with its profession picker, the certificate upload and the stop-listening
 * form. Most tests run against the ApiServer from Host.server() and read the last request to a
 * path through Host.lastRequest. Others use startWithSettings, which answers app/listener/settings
 * with a changed copy of stubs/server/data/app/listener/settings.json, or with null. Child screens
 * are built from the intent the parent started, and their results are handed back through
 * receiveResult. Dialog answers go through confirm, which presses the positive button and waits.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity;
import com.app.pinealgland.ui.mine.view.FastServiceActivity;
import com.app.pinealgland.ui.mine.view.SelectProfessionActivity;
import com.app.pinealgland.ui.mine.view.UserInfoActivity;
import com.base.pinealgland.network.NetworkBase;
import com.bilibili.boxing.Boxing;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import standin.server.ApiServer;

/**
 * Listener settings: an intern cannot set prices, a listener past internship saves them; each switch and the
 * application to stop listening are sent; refusing new orders is confirmed, then sent; combo prices show with the tax;
 * a profession picked under my tags shows once it is saved; a certificate goes to the first free place.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerSettingsActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        // Same per-test click setup as the other screen tests, run before any screen is built.
        Clicks.live();
    }

    @Test
    public void anInternIsToldWhyPricesAreClosedRefusingOrdersIsSentAfterTheNoticeAndCombosShowTheTax() throws Exception {
        ApiServer server = Host.server();
        // The shipped settings describe an intern, as the later test has to set showInternship 0
        // to open the prices.
        ListenerSettingsActivity screen = start();
        Host.settle(1500);
        // For an intern, the text price row shows only a toast.
        screen.findViewById(R.id.tiv_text_service).performClick();
        Host.settle(100);
        assertEquals("实习倾听者暂不能设置服务价格", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tiv_call_service).performClick();
        Host.settle(100);
        // The call price row must open nothing either; getNextStartedActivity returns null when
        // nothing was started.
        assertNull("no price screen for an intern", Shadows.shadowOf(screen).getNextStartedActivity());

        // Refusing orders asks first, and only the positive button sends setRefuseOrder with 1 and
        // ticks the box.
        screen.findViewById(R.id.fl_refuse_order).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1500);
        ApiServer.Request sent = Host.lastRequest("app/listener/setRefuseOrder");
        assertEquals("1", sent.form.get("isRefuseOrder"));
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_refuse_order)).isChecked());

        // the settings' taxRate "0.06": a 100元 combo costs the user 106.00元
        screen.findViewById(R.id.ll_combo_setting).performClick();
        // ComboActivity is built from the started intent, so any extras the settings screen passes
        // reach it.
        ComboActivity combo = Robolectric.buildActivity(ComboActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        ListView calls = combo.findViewById(R.id.lv_set_call);
        // The row is built straight from the adapter with a null convertView, so the list needs no
        // layout pass.
        View row = calls.getAdapter().getView(0, null, calls);
        assertEquals("106.00元", ((TextView) row.findViewById(R.id.tv_rate)).getText().toString());
    }

    @Test
    public void theFastLaneOpensNothingWhileTheSettingsAreNotLoaded() throws Exception {
        // null makes the settings request fail, so nothing is loaded and the fast-lane row must
        // start nothing.
        ListenerSettingsActivity screen = startWithSettings(null);
        screen.findViewById(R.id.tiv_fast_service).performClick();
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void myTagsShowTheFamilyAndEducationTagsWhicheverTopicWordsAreChosen() throws Exception {
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/app/listener/settings.json")), "UTF-8"));
        // word holds only an empty string, and the expected tag line is profession, family and
        // education joined by " ," as in "教师 ,已婚 ,本科", with no entry for the empty word.
        settings.put("profession", new JSONArray().put("教师")).put("family", new JSONArray().put("已婚"))
                .put("education", new JSONArray().put("本科")).put("word", new JSONArray().put(""));
        ListenerSettingsActivity screen = startWithSettings(settings.toString());
        assertEquals("教师 ,已婚 ,本科", ((TextView) screen.findViewById(R.id.wwv_tag)).getText().toString());
    }

    @Test
    public void aProfessionPickedUnderMyTagsShowsOnceSaved() throws Exception {
        Host.server();
        ListenerSettingsActivity screen = Robolectric.buildActivity(ListenerSettingsActivity.class,
                ListenerSettingsActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Host.settle(1500);
        // My tags opens UserInfoActivity, whose profession row opens SelectProfessionActivity.
        screen.findViewById(R.id.ll_tag).performClick();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.bg_profession).performClick();
        Intent pick = Shadows.shadowOf(info).getNextStartedActivity();
        SelectProfessionActivity picker = Robolectric.buildActivity(SelectProfessionActivity.class, pick).setup().get();
        ListView professions = picker.findViewById(R.id.lv_profession);
        // The first entry is picked; its text is read from the adapter afterwards, so the test
        // does not depend on the list's contents.
        professions.performItemClick(null, 0, 0);
        // The picker's result goes back to the info screen, which must send updateUserInfo with
        // that profession and then show it.
        Shadows.shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        Host.settle(1500);
        String first = (String) professions.getAdapter().getItem(0);
        assertEquals(first, Host.lastRequest("app/newUser/updateUserInfo").form.get("profession"));
        assertEquals(first, ((TextView) info.findViewById(R.id.profession_tv)).getText().toString());
    }

    @Test
    public void aCertificateIsUploadedToTheFirstPlaceTheListLeavesFree() throws Exception {
        Host.server();
        ListenerSettingsActivity screen = Robolectric.buildActivity(ListenerSettingsActivity.class,
                ListenerSettingsActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Host.settle(1500);
        screen.findViewById(R.id.tv_certificate).performClick();
        UploadCertificateActivity upload = Robolectric.buildActivity(UploadCertificateActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        // Opening the upload screen loads the certificate list with type 102.
        assertEquals("102", Host.lastRequest("app/newUser/certificateList").form.get("type"));
        // The camera permission is granted before the first cell is clicked, and that click then
        // starts the picker captured next.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GridView grid = upload.findViewById(R.id.myGridview);
        grid.getAdapter().getView(0, null, grid).performClick();
        Intent pick = Shadows.shadowOf(upload).getNextStartedActivity();
        // An empty temporary png is returned as the picked image under Boxing.EXTRA_RESULT, and it
        // is deleted when the JVM exits.
        File photo = File.createTempFile("certificate", ".png");
        photo.deleteOnExit();
        Shadows.shadowOf(upload).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, new ArrayList<>(Arrays.asList(photo.getPath()))));
        upload.findViewById(R.id.btn_sumbit).performClick();
        Host.settle(1500);
        // the shipped list holds places 1 and 2
        assertEquals("3", Host.lastRequest("app/newUser/uploadCertificate").form.get("loc"));
        // After the upload, the submit button reads 已完成.
        assertEquals("已完成", ((TextView) upload.findViewById(R.id.btn_sumbit)).getText().toString());
    }

    @Test
    public void theShieldTheGrabRemindAndTheVacationAreShownOnceSentAndTheApplicationToStopIsSent() throws Exception {
        Host.server();
        ListenerSettingsActivity screen = start();
        Host.settle(1500);
        // The search shield is a Button whose selected state is the switch; clicking it sends
        // isSearchShield 1 and leaves it selected.
        Button shield = screen.findViewById(R.id.search_prompt_cb);
        shield.performClick();
        Host.settle(1500);
        assertEquals("1", Host.lastRequest("app/listener/searchShield").form.get("isSearchShield"));
        assertTrue(shield.isSelected());

        // the settings' isTurnOrderRemind "1": turning it off is confirmed first
        screen.findViewById(R.id.fl_turn_order_remind).performClick();
        confirm();
        assertEquals("0", Host.lastRequest("app/listener/setTurnOrderRemind").form.get("isTurnOrderRemind"));
        assertFalse(((CheckBox) screen.findViewById(R.id.cb_turn_order_remind)).isChecked());

        // Vacation is confirmed first too; after confirm, onVacation 1 is sent and the box is
        // checked.
        CheckBox vacation = screen.findViewById(R.id.cb_vacation);
        vacation.performClick();
        confirm();
        assertEquals("1", Host.lastRequest("app/listener/switchVacation").form.get("onVacation"));
        assertTrue(vacation.isChecked());

        screen.findViewById(R.id.tv_off_listener).performClick();
        // Stop listening opens SubmitOffListenerActivity for a result, and the reason typed there
        // is sent only once its result code and intent reach the settings screen.
        ShadowActivity.IntentForResult submit = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        SubmitOffListenerActivity reason = Robolectric.buildActivity(SubmitOffListenerActivity.class, submit.intent).setup().get();
        ((EditText) reason.findViewById(R.id.et_content)).setText("最近工作太忙了");
        reason.findViewById(R.id.submit_tv).performClick();
        Shadows.shadowOf(screen).receiveResult(submit.intent, Shadows.shadowOf(reason).getResultCode(),
                Shadows.shadowOf(reason).getResultIntent());
        Host.settle(1500);
        assertEquals("最近工作太忙了", Host.lastRequest("app/listener/submitOffListener").form.get("comment"));
        // Once the application is in, a second click only toasts that it is under review.
        screen.findViewById(R.id.tv_off_listener).performClick();
        assertEquals("审核中, 请耐心等待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListenerPastInternshipSavesTheTextTheCallAndThePeakPrices() throws Exception {
        JSONObject settings = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/app/listener/settings.json")), "UTF-8"));
        // showInternship 0 lifts the intern block; text and call are turned on, with text price
        // 30, call price 2 and callFrom 15.
        settings.put("showInternship", "0").put("thirtyMinutesTextOn", "1").put("thirtyMinutesTextPrice", "30")
                .put("isCallOn", "1").put("callPrice", "2").put("callFrom", "15");
        ListenerSettingsActivity screen = startWithSettings(settings.toString());
        screen.findViewById(R.id.tiv_text_service).performClick();
        PriceSettingActivity text = Robolectric.buildActivity(PriceSettingActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) text.findViewById(R.id.et_price)).setText("40");
        // Submitting 40 sends thirtyMinutesOn 1 with the new price and closes the price screen.
        text.findViewById(R.id.tv_submit).performClick();
        Host.settle(1500);
        ApiServer.Request sent = Host.lastRequest("app/listener/setTextPrice");
        assertEquals("1", sent.form.get("thirtyMinutesOn"));
        assertEquals("40", sent.form.get("thirtyMinutesPrice"));
        assertTrue(text.isFinishing());

        screen.findViewById(R.id.tiv_call_service).performClick();
        PriceSettingActivity call = Robolectric.buildActivity(PriceSettingActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        ((EditText) call.findViewById(R.id.et_price)).setText("3");
        // Only callPrice changes, to 3, while the loaded callFrom 15 goes out unchanged.
        call.findViewById(R.id.tv_submit).performClick();
        Host.settle(1500);
        sent = Host.lastRequest("app/listener/setCallPrice");
        assertEquals("3", sent.form.get("callPrice"));
        assertEquals("15", sent.form.get("callFrom"));
        assertTrue(call.isFinishing());

        screen.findViewById(R.id.tiv_fast_service).performClick();
        FastServiceActivity fast = Robolectric.buildActivity(FastServiceActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        // The fast lane opens with no peak price set, and after 5 is submitted it shows 审核中.
        assertEquals("未设置高峰价格", ((TextView) fast.findViewById(R.id.tv_status)).getText().toString());
        ((EditText) fast.findViewById(R.id.et_price)).setText("5");
        fast.findViewById(R.id.tv_submit).performClick();
        Host.settle(1500);
        assertEquals("5", Host.lastRequest("app/listener/setFastPrice").form.get("price"));
        assertEquals("审核中", ((TextView) fast.findViewById(R.id.tv_status)).getText().toString());
    }

    /**
     * Builds the screen without waiting, so callers call Host.settle themselves.
     */
    private static ListenerSettingsActivity start() {
        return Robolectric.buildActivity(ListenerSettingsActivity.class,
                ListenerSettingsActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** Opens the screen on a server whose app/listener/settings answers with settings (null: refused). */
    private static ListenerSettingsActivity startWithSettings(String settings) throws Exception {
        // The second server answers only while the screen is built and loaded; the finally block
        // sets NetworkBase.PROP_DOMAIN back to Host.server()'s baseUrl and stops the second
        // server, even when building throws.
        ApiServer other = Host.serverAnswering("app/listener/settings", settings);
        try {
            ListenerSettingsActivity screen = start();
            // Loading finishes inside the try, before the domain is switched back, so later
            // requests from the returned screen go to Host.server().
            Host.settle(1500);
            return screen;
        } finally {
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            other.stop();
        }
    }

    /**
     * Presses the positive button of the latest AlertDialog, which must be an AlertDialog for the
     * cast, then waits for the request it sends.
     */
    private static void confirm() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1500);
    }
}
