/*
 * Builds the listener-service screen from four entries, each wired through bindEntry with a
 * preference key, a show condition and an action that starts the target screen. bindEntry sets the
 * entry's visibility, appends " •" to the layout's label while the key's flag is unset, and on tap
 * saves the flag, restores the plain label and then opens the target. The date-service and
 * learning-center entries use keys from Const and are always shown; the other two use this class's
 * own keys and depend on the signed-in account's login bean.
 */
package com.app.pinealgland.ui.mine;

import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.AllGroupActivity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.Const;
import com.base.pinealgland.util.file.SharePref;

/**
 * The listener's services: dates, the learning center, booked learning (main roles) and group
 * services (when the account has them). An entry not opened yet is marked, and opening it
 * clears the mark the Mine tab shows.
 */
public class ListenerServiceActivity extends RBaseActivity {
    /**
     * SharePref keys that record whether the booked-learning and group-service entries have been
     * opened; the other two entries keep their flags under Const keys.
     */
    private static final String PREF_LEARNING_RESERVE = "learning_reserve_clicked";
    private static final String PREF_GROUP_SERVICE = "group_service_clicked";

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_listener_service);
        setTitle("倾听者服务");
    }

    @Override
    protected void setUpView() {
        // Fills the injected fields before any entry is bound.
        getActivityComponent().injectListenerServiceActivity(this);
        bindEntry(R.id.tv_date_service, Const.DATE_SERVICE_CLICKED, true,
                () -> startActivity(SimpleWebActivity.getStartIntent(this, NetworkBase.getDOMAIN() + HttpUrl.DATE_SERVICE)));
        bindEntry(R.id.tv_learning_center, Const.LEARNING_CENTER_CLICKED, true,
                () -> startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.LISTENER_GROW_URL)));
        // Shown only when the account is a listener and its login bean's isMaster is exactly "1";
        // any other value, including null, hides it.
        bindEntry(R.id.tv_learning_reserve, PREF_LEARNING_RESERVE,
                Account.getInstance().isListener() && "1".equals(Account.getInstance().getLoginBean().isMaster),
                () -> startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.LISTENER_MANUAL_URL)));
        // Shown only when the login bean's group-service entry value is exactly "1".
        bindEntry(R.id.tv_group_service, PREF_GROUP_SERVICE,
                "1".equals(Account.getInstance().getLoginBean().getGroupServiceEntry()),
                () -> startActivity(AllGroupActivity.getIntent(this, AllGroupActivity.TYPE_MY_GROUP)));
    }

    /**
     * The label is read once from the layout text, so the mark is always appended to, and removed
     * from, that original text. A hidden entry is still marked and still gets its click listener.
     */
    private void bindEntry(int id, String clickedKey, boolean shown, Runnable open) {
        TextView entry = (TextView) findViewById(id);
        entry.setVisibility(shown ? View.VISIBLE : View.GONE);
        String label = entry.getText().toString();
        // Example: the label "学习中心" with its flag unset is shown as "学习中心 •"; once the flag is
        // true it shows plain.
        entry.setText(SharePref.getInstance().getBoolean(clickedKey) ? label : label + " •");
        entry.setOnClickListener(v -> {
            // The flag is saved before the target opens, so the mark stays cleared when this
            // screen is built again.
            SharePref.getInstance().setBoolean(clickedKey, true);
            entry.setText(label);
            open.run();
        });
    }
}
