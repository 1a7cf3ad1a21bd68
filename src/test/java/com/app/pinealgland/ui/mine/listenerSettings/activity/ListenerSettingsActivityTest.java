package com.app.pinealgland.ui.mine.listenerSettings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity;
import com.app.pinealgland.ui.mine.view.SelectProfessionActivity;
import com.app.pinealgland.ui.mine.view.UserInfoActivity;

import com.bilibili.boxing.Boxing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import standin.server.ApiServer;

/**
 * J38: listener settings: an intern cannot set prices; refusing new orders is confirmed, then sent; combo prices show
 * with the tax; a profession picked under my tags shows once it is saved; a certificate goes to the first free place.
 */
@RunWith(RobolectricTestRunner.class)
public class ListenerSettingsActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        Clicks.live();
    }

    @Test
    public void anInternIsToldWhyPricesAreClosedRefusingOrdersIsSentAfterTheNoticeAndCombosShowTheTax() throws Exception {
        ApiServer server = Host.server();
        ListenerSettingsActivity screen = Robolectric.buildActivity(ListenerSettingsActivity.class,
                ListenerSettingsActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Host.settle(1500);
        screen.findViewById(R.id.tiv_text_service).performClick();
        Host.settle(100);
        assertEquals("实习倾听者暂不能设置服务价格", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tiv_call_service).performClick();
        Host.settle(100);
        assertNull("no price screen for an intern", Shadows.shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.fl_refuse_order).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1500);
        ApiServer.Request sent = Host.lastRequest("app/listener/setRefuseOrder");
        assertEquals("1", sent.form.get("isRefuseOrder"));
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_refuse_order)).isChecked());

        // the settings' taxRate "0.06": a 100元 combo costs the user 106.00元
        screen.findViewById(R.id.ll_combo_setting).performClick();
        ComboActivity combo = Robolectric.buildActivity(ComboActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        ListView calls = combo.findViewById(R.id.lv_set_call);
        View row = calls.getAdapter().getView(0, null, calls);
        assertEquals("106.00元", ((TextView) row.findViewById(R.id.tv_rate)).getText().toString());
    }

    @Test
    public void aProfessionPickedUnderMyTagsShowsOnceSaved() throws Exception {
        Host.server();
        ListenerSettingsActivity screen = Robolectric.buildActivity(ListenerSettingsActivity.class,
                ListenerSettingsActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        Host.settle(1500);
        screen.findViewById(R.id.ll_tag).performClick();
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class,
                Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        info.findViewById(R.id.bg_profession).performClick();
        Intent pick = Shadows.shadowOf(info).getNextStartedActivity();
        SelectProfessionActivity picker = Robolectric.buildActivity(SelectProfessionActivity.class, pick).setup().get();
        ListView professions = picker.findViewById(R.id.lv_profession);
        professions.performItemClick(null, 0, 0);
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
        assertEquals("102", Host.lastRequest("app/newUser/certificateList").form.get("type"));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        GridView grid = upload.findViewById(R.id.myGridview);
        grid.getAdapter().getView(0, null, grid).performClick();
        Intent pick = Shadows.shadowOf(upload).getNextStartedActivity();
        File photo = File.createTempFile("certificate", ".png");
        photo.deleteOnExit();
        Shadows.shadowOf(upload).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, new ArrayList<>(Arrays.asList(photo.getPath()))));
        upload.findViewById(R.id.btn_sumbit).performClick();
        Host.settle(1500);
        // the shipped list holds places 1 and 2
        assertEquals("3", Host.lastRequest("app/newUser/uploadCertificate").form.get("loc"));
        assertEquals("已完成", ((TextView) upload.findViewById(R.id.btn_sumbit)).getText().toString());
    }
}
