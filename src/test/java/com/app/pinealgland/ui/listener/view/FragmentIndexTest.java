/*
 * Starts the main screen against the ApiServer from Host.server() and checks that the home index
 * was requested. It then looks for a listener name among all texts in the window. The nested Texts
 * helper gathers the trimmed text of every TextView under a view.
 */
package com.app.pinealgland.ui.listener.view;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/** The home tab loads the home index and shows the server's listeners. */
@RunWith(RobolectricTestRunner.class)
public class FragmentIndexTest {

    @Test
    public void homeShowsTheListenersOfTheIndex() throws Exception {
        ApiServer server = Host.server();
        Host.hostAudioService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.settle(3000);
        // Any recorded request whose path is exactly the index path sets the flag. The path is
        // compared without a leading slash.
        boolean index = false;
        for (ApiServer.Request r : server.requests()) {
            index |= r.path.equals("app/newUser/firstUserListV4");
        }
        assertTrue(index);
        View root = main.getWindow().getDecorView();
        // Lays the window out at four screen heights, so more of the home list is bound at once
        // and the names can be found without scrolling.
        Host.laidOut(root, 1920 * 4);
        List<String> texts = new ArrayList<>();
        Texts.collect(root, texts);
        // Either listener name is accepted, so the test passes whichever of them the list shows.
        assertTrue(texts.toString(), texts.contains("暖心树洞") || texts.contains("阿木老师"));
    }

    static class Texts {
        static void collect(View view, List<String> texts) {
            for (TextView text : Host.views(view, TextView.class)) {
                texts.add(text.getText().toString().trim());
            }
        }
    }
}
