/*
 * Walks the article editor from choosing a cover to publishing. The cover tap must start an
 * ACTION_PICK intent, which is answered with a JPEG written to the cache directory. The crop
 * activity started next is built from its own intent and its result is fed back. Then a title and
 * a 320-character body are filled in and publish is tapped, after which the posted form and the
 * finishing screen are checked.
 */
package com.app.pinealgland.ui.topic.article.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.testing.Clicks;
import com.app.pinealgland.testing.Host;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

import standin.server.ApiServer;

/** Writing an article: the cover is picked from the gallery and cropped, and the article is published with it. */
@RunWith(RobolectricTestRunner.class)
public class CompileArticleActivityTest {

    @Test
    public void anArticleWithAChosenCoverIsPublished() throws Exception {
        Clicks.live();
        Host.server();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CompileArticleActivity screen = Robolectric.buildActivity(CompileArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompileArticleActivity.class)).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(screen);

        screen.findViewById(R.id.fl_add_cover).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picture = new File(screen.getCacheDir(), "gallery.jpg");
        // A blank 1280×720 RGB image written with ImageIO gives the pick result a real JPEG file
        // behind its file Uri.
        ImageIO.write(new BufferedImage(1280, 720, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The pick result makes the screen start the cropper, so the next started intent is the
        // crop request.
        Intent cropIntent = shadow.getNextStartedActivity();
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropIntent).setup().get();
        clickButton(crop, "确定");
        // Passing the crop activity's own result code and intent through receiveResult completes
        // the same round trip a real crop would.
        shadow.receiveResult(cropIntent, Shadows.shadowOf(crop).getResultCode(), Shadows.shadowOf(crop).getResultIntent());
        Host.settle(1500);

        ((EditText) screen.findViewById(R.id.et_title)).setText("我的第一篇文章");
        // The body is 320 copies of 字, built with Arrays.fill.
        char[] body = new char[320];
        Arrays.fill(body, '字');
        ((EditText) screen.findViewById(R.id.et_content)).setText(new String(body));
        screen.findViewById(R.id.tv_right).performClick();
        Host.settle(1500);

        ApiServer.Request sent = Host.lastRequest("app/article/publish");
        assertEquals("我的第一篇文章", sent.form.get("title"));
        // The posted pic is article_cover_1.jpg, not the local file name gallery.jpg.
        assertEquals("article_cover_1.jpg", sent.form.get("pic"));
        assertTrue(screen.isFinishing());
    }

    /**
     * Finds views by their shown text through findViewsWithText and taps the first one; with no
     * match, get(0) throws IndexOutOfBoundsException.
     */
    private static void clickButton(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
