/*
 * Shows four fixed entries in a plain list and acts on the tapped position. The first posts the
 * user's own card to EventBus at once, the second and third open BaseTabActivity pages, and any
 * other position opens MyGroupActivity. The picker finishes itself after every tap.
 */
package com.app.pinealgland.ui.songYu.card.view;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.app.pinealgland.R;
import com.app.pinealgland.event.CardSelectEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.tab.BaseTabActivity;
import com.app.pinealgland.ui.songYu.group.view.MyGroupActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 名片: what the user can send as a card in the chat - the own card, a psychological test, a
 * voice class or a group. The chat sends the card it is handed (CardSelectEvent).
 */
public class CardSelectActivity extends RBaseActivity {
    /**
     * Order matters: the click switch goes by position, and ITEMS[1] and ITEMS[2] are reused as
     * page titles.
     */
    private static final String[] ITEMS = {"我的名片", "心理测试", "语音课堂", "群组"};

    ListView lvItems;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CardSelectActivity.class);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_select_list, R.string.card_select_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        lvItems = (ListView) findViewById(R.id.lv_items);
        lvItems.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ITEMS));
        lvItems.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    // The own card is built from the signed-in Account's uid and username, with
                    // type 30005 and no extra map.
                    EventBus.getDefault().post(new CardSelectEvent(30005, Account.getInstance().getUid(),
                            Account.getInstance().getUsername(), null));
                    break;
                case 1:
                    // The test and voice pages differ only in title, request constant and the
                    // fifth argument, 0 versus 1.
                    startActivity(BaseTabActivity.getStartIntent(this, ITEMS[1],
                            new int[]{BaseTabActivity.REQUEST_RECOMMEND_TEST}, false, 0, true, true));
                    break;
                case 2:
                    startActivity(BaseTabActivity.getStartIntent(this, ITEMS[2],
                            new int[]{BaseTabActivity.REQUEST_RECOMMEND_VOICE}, false, 1, true, true));
                    break;
                // default catches position 3, the last item.
                default:
                    startActivity(new Intent(this, MyGroupActivity.class));
                    break;
            }
            // Runs after every branch, so the picker closes even when it has just opened another
            // screen.
            finish();
        });
    }
}
