/*
 * Loads the roles linked to the "uid" extra from SUB_USER into the roles list, which the adapter
 * and the click handler share by position. Each row shows the role's head and name, with a check
 * on the signed-in uid. Tapping a role other than the current one calls Account.changeAccount with
 * that role's uid and token and then returns RESULT_OK.
 */
package com.app.pinealgland.mine.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The roles of the account ("uid"): the main role and its sub roles. Choosing another role signs
 * in as it.
 */
public class RoleActivity extends RBaseActivity {

    /**
     * Backs RoleAdapter; list positions match this list, so any change to it must be followed by
     * notifyDataSetChanged.
     */
    private final List<JSONObject> roles = new ArrayList<>();
    private RoleAdapter adapter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_role);
        setTitle("切换角色");
    }

    @Override
    protected void setUpView() {
        ListView lvRole = (ListView) findViewById(R.id.lv_role);
        adapter = new RoleAdapter();
        lvRole.setAdapter(adapter);
        lvRole.setOnItemClickListener((parent, view, position, id) -> switchTo(roles.get(position)));
    }

    @Override
    protected void setUpData() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", getIntent().getStringExtra("uid"));
        addToSubscriptions(dataManager.reply(HttpUrl.SUB_USER, params).subscribe(reply -> {
            JSONObject data = reply.optJSONObject("data");
            // A missing data object or list is handled like an error code: the server's message is
            // shown.
            JSONArray list = data == null ? null : data.optJSONArray("list");
            if (reply.optInt("code") != 0 || list == null) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            // The list is cleared only after a good reply, so a failed reload keeps the rows
            // already shown.
            roles.clear();
            for (int i = 0; i < list.length(); i++) {
                roles.add(list.optJSONObject(i));
            }
            adapter.notifyDataSetChanged();
        }, throwable -> ToastHelper.show("网络错误")));
    }

    private void switchTo(JSONObject role) {
        String uid = role.optString("uid");
        // Tapping the role that is already signed in does nothing, and the screen stays open.
        if (uid.equals(Account.getInstance().getUid())) {
            return;
        }
        // changeAccount reports the switch by broadcasts ("change_user"), not through a callback.
        Account.getInstance().changeAccount(this, uid, role.optString("token"), null);
        // The screen closes right after the call, without waiting for the switch broadcasts.
        setResult(RESULT_OK);
        finish();
    }

    private class RoleAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return roles.size();
        }

        @Override
        public JSONObject getItem(int position) {
            return roles.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows reuse convertView when the list offers one, so every field below is set again
            // for each position.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_role, parent, false);
            JSONObject role = getItem(position);
            PicUtils.loadCircleHead((ImageView) view.findViewById(R.id.thumb), 1, role.optString("uid"));
            ((TextView) view.findViewById(R.id.tv_name)).setText(role.optString("username"));
            CheckBox cbRole = (CheckBox) view.findViewById(R.id.cb_role);
            // The check box is display only and does not handle taps itself.
            cbRole.setClickable(false);
            // The box is checked only when the role's uid equals the signed-in uid, so the mark
            // follows the current account.
            cbRole.setChecked(role.optString("uid").equals(Account.getInstance().getUid()));
            return view;
        }
    }
}
