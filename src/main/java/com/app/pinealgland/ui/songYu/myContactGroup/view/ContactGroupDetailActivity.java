/*
 * Shows one contact group's members by name and opens a chat when one is tapped. The group id and
 * name arrive as intent extras set by getStartIntent; the name becomes the toolbar title, and the
 * id reaches ContactGroupDetailPresenter through getGroupId. The presenter is injected in
 * setUpView and attached in setUpData, and its result lands in showContacts, which keeps the JSON
 * list that item clicks index into.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.myContactGroup.presenter.ContactGroupDetailPresenter;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The contacts in a contact group; a contact opens the chat with them.
 */
public class ContactGroupDetailActivity extends RBaseActivity implements ContactGroupDetailView {
    /**
     * Extra keys carry the full class name as a prefix, so they do not collide with extras other
     * screens put in the same intent.
     */
    private static final String PARAM_GROUP_ID = "com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupDetailActivity.PARAM_GROUP_ID";
    private static final String PARAM_GROUP_NAME = "com.app.pinealgland.ui.songYu.myContactGroup.view.ContactGroupDetailActivity.PARAM_GROUP_NAME";

    ListView lvItems;
    TextView tvEmpty;

    @Inject
    ContactGroupDetailPresenter presenter;

    /**
     * Replaced wholesale by showContacts, so a click position always indexes the same list the
     * adapter's names were built from.
     */
    private List<JSONObject> contacts = new ArrayList<>();

    public static Intent getStartIntent(Context context, String groupId, String groupName) {
        return new Intent(context, ContactGroupDetailActivity.class)
                .putExtra(PARAM_GROUP_ID, groupId)
                .putExtra(PARAM_GROUP_NAME, groupName);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_select_list, R.string.contact_group_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        lvItems = (ListView) findViewById(R.id.lv_items);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        // Must run before setUpData, which uses the injected presenter.
        getActivityComponent().inject(this);
        String name = getIntent().getStringExtra(PARAM_GROUP_NAME);
        // Without a name extra the toolbar title is left as it is.
        if (!TextUtils.isEmpty(name)) {
            toolbar_title.setText(name);
        }
        lvItems.setOnItemClickListener((parent, view, position, id) -> {
            // The chat opens with the contact's uid and username; optString passes empty strings
            // for missing keys.
            JSONObject contact = contacts.get(position);
            ActivityIntentHelper.toChatActivity(this, contact.optString("uid"), contact.optString("username"));
        });
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
    }

    @Override
    public String getGroupId() {
        // Read from the intent on each call; null if the activity was started without this extra.
        return getIntent().getStringExtra(PARAM_GROUP_ID);
    }

    @Override
    public void showContacts(List<JSONObject> contacts) {
        this.contacts = contacts;
        List<String> names = new ArrayList<>();
        for (JSONObject contact : contacts) {
            names.add(contact.optString("username"));
        }
        // A new ArrayAdapter is built for each result; for example, two contacts give two rows and
        // hide the empty text.
        lvItems.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        tvEmpty.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the attach in setUpData.
        presenter.detachView();
        super.onDestroy();
    }
}
