/*
 * Tests SelectTagActivity against Host's server. Confirming the screen's tags opens an AlertDialog
 * asking for a certificate. Its positive button starts UploadCertificateActivity without saving;
 * its negative button saves the tags and finishes. A third test hides the prompt.
 * confirmAndTheCertificateDialog is the shared path to that dialog.
 */
package com.app.pinealgland.ui.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.server.ApiServer;

/** A psychology tag asks for the counsellor certificate before the tags are saved; without one they are saved. */
@RunWith(RobolectricTestRunner.class)
public class SelectTagActivityTest {

    @Before
    public void clicksAreLive() throws Exception {
        // Runs before each test, ahead of any screen being built.
        Clicks.live();
    }

    @Test
    public void aPsychologyTagLeadsToTheCertificateUploadInsteadOfSaving() throws Exception {
        ApiServer server = Host.server();
        // Requests made before the screen is built are counted out, so the check below covers only
        // this screen's calls.
        int before = server.requests().size();
        SelectTagActivity screen = Robolectric.buildActivity(SelectTagActivity.class).setup().get();
        AlertDialog certificate = confirmAndTheCertificateDialog(screen);
        assertEquals("去上传", certificate.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        certificate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(200);
        ShadowActivity.IntentForResult upload = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(UploadCertificateActivity.class.getName(), upload.intent.getComponent().getClassName());
        // The upload is started for a result, and its intent must carry type "102".
        assertEquals("102", upload.intent.getStringExtra("type"));
        // No request sent since the screen was built may end with the save-tag path.
        for (ApiServer.Request request : server.requests().subList(before, server.requests().size())) {
            assertFalse(request.path.endsWith("app/newUser/saveTag"));
        }
    }

    @Test
    public void declinedCertificateStillSavesTheTagsAndCloses() throws Exception {
        Host.server();
        SelectTagActivity screen = Robolectric.buildActivity(SelectTagActivity.class).setup().get();
        confirmAndTheCertificateDialog(screen).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.settle(1500);
        // Declining still saves: the last save-tag request carries "心理疏导", and the screen
        // finishes.
        assertEquals("心理疏导", Host.lastRequest("app/newUser/saveTag").form.get("tag"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCloseIconHidesThePrompt() throws Exception {
        Host.server();
        SelectTagActivity screen = Robolectric.buildActivity(SelectTagActivity.class).setup().get();
        Host.settle(1500);
        screen.findViewById(R.id.iv_close).performClick();
        // The prompt is INVISIBLE rather than GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.ll_prompt).getVisibility());
    }

    private static AlertDialog confirmAndTheCertificateDialog(SelectTagActivity screen) throws Exception {
        Host.settle(1500);
        // The confirm button's id comes from the msg_call library's R class, not the app's.
        screen.findViewById(com.michael.xx.msg_call.R.id.tv_confirm).performClick();
        Host.settle(200);
        AlertDialog certificate = null;
        // Keeps the last AlertDialog that is still showing; if none is, it returns null and the
        // caller's getButton throws.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) certificate = (AlertDialog) dialog;
        }
        return certificate;
    }
}
