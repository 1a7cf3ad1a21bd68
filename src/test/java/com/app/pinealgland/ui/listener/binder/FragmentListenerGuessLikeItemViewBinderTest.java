/*
 * Opens the home screen, finds the first guess-like listener card, and checks what a tap on the
 * card, a tap on its introduction and an unusual sex value do. home() builds MainActivity and lets
 * it settle. card() then lays the window out and scrolls the largest list until a card's view
 * holder turns up, which is why every test calls home() before card(). One test answers the
 * guess-like list from a separate server with edited JSON. It restores the shared server's address
 * in a finally block so later tests are unaffected.
 */
package com.app.pinealgland.ui.listener.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.MainActivity;
import com.app.pinealgland.testing.Host;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.base.pinealgland.network.NetworkBase;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/** A guess-like listener card (loaded as the home list scrolls) opens a chat with that listener, sourced as a home card. */
@RunWith(RobolectricTestRunner.class)
public class FragmentListenerGuessLikeItemViewBinderTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Test
    public void tappingAListenerCardOpensAChatWithThatListener() throws Exception {
        MainActivity main = home();
        View card = card(main);
        // Clears activities started while the home screen loaded, so the next started activity
        // read below is the one the card tap launched.
        Shadows.shadowOf(main).clearNextStartedActivities();
        card.performClick();
        Intent chat = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(SingleChatAcitity.class.getName(), chat.getComponent().getClassName());
        // The uid must match the first record of the server's guess-like list.
        assertEquals("20001", chat.getStringExtra("uid"));
        assertEquals("1011", chat.getStringExtra("source"));
    }

    @Test
    public void theIntroductionExpandsToTheWholeTextAndFoldsBackToPlainText() throws Exception {
        TextView content = card(home()).findViewById(R.id.content_tv);
        // Keeps the folded text so the second tap can be compared against it exactly.
        String folded = content.getText().toString();
        content.performClick();
        assertTrue(content.getText().toString(), content.getText().toString().contains("陪伴上百位朋友走出失恋"));
        content.performClick();
        assertEquals(folded, content.getText().toString());
    }

    @Test
    public void aListenerOfAnotherGenderShowsEachBadgeOnceAndNoTopicBadge() throws Exception {
        String shipped = "stubs/server/data/app/newUser/firstUserListV3GuessLike.pb.json";
        // The relative path resolves against the working directory, so the test must run from the
        // project root.
        JSONObject list = new JSONObject(new String(Files.readAllBytes(Paths.get(shipped)), StandardCharsets.UTF_8));
        // Only the first record's sex is changed; the rest of the data stays as shipped.
        list.getJSONObject("data").getJSONArray("record").getJSONObject(0).put("sex", "2"); // neither male (0) nor female (1)
        // The home list now loads the edited record from this server instead of the shared one.
        ApiServer server = Host.serverAnswering("app/newUser/firstUserListV3GuessLike.pb", list.toString());
        try {
            View card = card(home());
            // Reaches the badge container through the card's view holder in its parent
            // RecyclerView. This works because find() returns a direct child of that list.
            ViewGroup badges = ((FragmentListenerGuessLikeItemViewBinder.ViewHolder)
                    ((RecyclerView) card.getParent()).getChildViewHolder(card)).badgeContainerFl;
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < badges.getChildCount(); i++) {
                shown.add(((TextView) badges.getChildAt(i)).getText().toString());
            }
            // Each badge appears once, in the order given by the trailing note, and no topic badge
            // is added.
            assertEquals("[心理咨询师, 走出失恋, 晚间在线]", shown.toString()); // aptitude, undergo, custom
        } finally {
            // Points NetworkBase.PROP_DOMAIN back at the shared server and stops the one made
            // here, even when an assertion above failed.
            System.setProperty(NetworkBase.PROP_DOMAIN, Host.server().baseUrl());
            server.stop();
        }
    }

    private static MainActivity home() throws Exception {
        // Host.hostAudioService() is called before MainActivity is built. The settle that follows
        // gives the home requests time to be answered.
        Host.hostAudioService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Host.settle(3000);
        return main;
    }

    /** The first guess-like listener card, scrolling the home list until one is shown. */
    private static View card(MainActivity main) throws Exception {
        View root = main.getWindow().getDecorView();
        // Lays the window out at 1920 pixels tall first, so a card already on screen is found
        // without scrolling.
        Host.laidOut(root, 1920);
        View card = find(root);
        // Tries at most four scrolls of 1500 pixels. After each it settles, so loads the scroll
        // triggered can be answered, and lays out again before searching.
        for (int i = 0; i < 4 && card == null; i++) {
            RecyclerView list = list(root);
            list.scrollBy(0, 1500);
            Host.settle(1500);
            Host.laidOut(root, 1920);
            card = find(root);
        }
        assertNotNull("no guess-like listener card in the home list", card);
        return card;
    }

    /**
     * Picks the first RecyclerView whose adapter holds more than three items, skipping smaller
     * lists. It returns null if none qualifies, and the scrollBy call in card() then throws.
     */
    private static RecyclerView list(View view) {
        for (RecyclerView list : Host.views(view, RecyclerView.class)) {
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 3) return list;
        }
        return null;
    }

    /**
     * Searches the attached children of every RecyclerView and returns the first whose view holder
     * is a guess-like ViewHolder. Items that are not laid out are not found.
     */
    private static View find(View view) {
        for (RecyclerView list : Host.views(view, RecyclerView.class)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildViewHolder(list.getChildAt(i)) instanceof FragmentListenerGuessLikeItemViewBinder.ViewHolder) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }
}
