/*
 * Follows the app from its launcher intent to MainActivity under Robolectric by building each
 * activity the current one starts, within a 60-second wall-clock limit. When an activity starts
 * nothing, the guide is paged to its end and its enter button tapped. The screen reached is then
 * read for its visible texts and printed together with every request the server received. Finally
 * the decor view is drawn to a PNG.
 */
package com.app.pinealgland.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.activity.LoadingActivity;
import com.app.pinealgland.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.app.pinealgland.testing.Host;

import standin.server.ApiServer;

/**
 * The start, not a test: does the host's part. Starts the server stand-in, lets Robolectric create
 * AppApplication, launches LoadingActivity as the launcher intent does, follows the app's own flow
 * (every activity it starts) until it lands on MainActivity, then prints what the screen shows and
 * writes a picture of it (target/start-screen.png). Run: mvn -B test -Dtest=StartApp -Dstart=true
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1500dp-xhdpi")
public class StartApp {
    /**
     * Set once in startServer and read at the end to print the request log.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Host.server();
    }

    @Test
    public void start() throws Exception {
        // Registers the audio service's binder so screens that bind it during the flow get one.
        Host.hostAudioService();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.app.pinealgland", LoadingActivity.class.getName());
        Activity current = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        System.out.println("screen: " + current.getClass().getSimpleName());
        // If MainActivity is not reached within 60 s, the loop ends and the last screen reached is
        // still printed and drawn.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!(current instanceof MainActivity) && System.currentTimeMillis() < deadline) {
            Host.settle(500);
            Intent next = Shadows.shadowOf(current).getNextStartedActivity();
            // No activity was started during the last half second of looper time, so the screen is
            // taken to be waiting for a user tap.
            if (next == null) {
                // as the user does on the guide: page to its end and tap 进入
                Views.finishGuide(current);
                // Going round again lets the next settle run the tap's work before the started
                // intent is read.
                continue;
            }
            // The class named in the intent is loaded and built with that same intent, as a launch
            // would do.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("screen: " + current.getClass().getSimpleName());
        }
        // Gives MainActivity's first requests time to return before the screen is read.
        Host.settle(3000);
        View root = current.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        Views.collectTexts(root, texts);
        System.out.println("== " + current.getClass().getSimpleName() + " shows ==");
        for (String text : texts) {
            System.out.println(text);
        }
        System.out.println("== requests the server received ==");
        for (ApiServer.Request request : server.requests()) {
            System.out.println(request);
        }
        // The bitmap takes the decor view's laid-out size, which follows the w411dp-h1500dp-xhdpi
        // qualifiers.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png.getAbsolutePath());
    }

    /** Android types stay out of the test class's own signatures: JUnit reads them outside Robolectric. */
    static class Views {
        static void finishGuide(Activity activity) {
            // Ids are found by name, so this runs on any screen; where the pager or button is
            // absent, the type and null checks below skip it.
            View pager = activity.findViewById(activity.getResources().getIdentifier("vp_guide", "id", activity.getPackageName()));
            if (pager instanceof android.support.v4.view.ViewPager) {
                android.support.v4.view.ViewPager guide = (android.support.v4.view.ViewPager) pager;
                // The last page index is the page count minus 1.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
            }
            View enter = activity.findViewById(activity.getResources().getIdentifier("tv_enter", "id", activity.getPackageName()));
            // Only an enter button that is shown is tapped.
            if (enter != null && enter.isShown()) {
                enter.performClick();
            }
        }

        private static void collectTexts(View view, List<String> texts) {
            for (TextView text : Host.views(view, TextView.class)) {
                // Hidden and blank texts are left out, and each kept text is trimmed.
                if (text.isShown() && text.getText() != null && text.getText().toString().trim().length() > 0) {
                    texts.add(text.getText().toString().trim());
                }
            }
        }
    }
}
