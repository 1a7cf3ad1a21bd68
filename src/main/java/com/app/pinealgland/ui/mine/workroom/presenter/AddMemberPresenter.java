/*
 * Keeps the results of the latest member search in one list, which the inner Adapter and Holder
 * read directly. Each search reply replaces the list and tells AddMemberActivity how many rows
 * there are. Tapping a row asks for confirmation and then sends an invite for that row's uid.
 * attach and detach do nothing, so the presenter works through the cast activity rather than
 * through the view.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.mine.workroom.activity.AddMemberActivity;
import com.app.pinealgland.ui.mine.workroom.view.AddMemberView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Searches listeners by name or id and invites one into the studio.
 */
public class AddMemberPresenter extends BasePresenter<AddMemberView> {

    private final DataManager dataManager;
    private final AddMemberActivity activity;
    /**
     * Cleared and refilled by every search reply; adapter positions index straight into it.
     */
    private final List<JSONObject> results = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    /**
     * Stored before the request is sent, so a later rerun repeats the latest keyword even if that
     * search failed.
     */
    private String lastKeyword;

    @Inject
    public AddMemberPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        // Throws ClassCastException unless the injected Activity is an AddMemberActivity.
        this.activity = (AddMemberActivity) activity;
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachView(AddMemberView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void search(String keyword) {
        lastKeyword = keyword;
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        addToSubscriptions(dataManager.reply("app/store/searchMember", params).subscribe(reply -> {
            // Clearing first means a reply without data or without a list leaves zero rows. For
            // example, code 1 with no data shows the message and an empty list.
            results.clear();
            JSONObject data = reply.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                results.add(list.optJSONObject(i));
            }
            // A non-zero code still keeps any rows the reply carried and only adds the message.
            if (reply.optInt("code") != 0) {
                ToastHelper.show(reply.optString("msg"));
            }
            adapter.notifyDataSetChanged();
            activity.updateResultVisibility(results.size());
        }, throwable -> {
            ToastHelper.show("网络错误");
            activity.updateResultVisibility(results.size());
        }));
    }

    /**
     * The studio may take more members now: the last search is run again.
     */
    public void onMemberLimitUpgraded() {
        // A null or empty keyword means no search has run, so nothing is repeated.
        if (!TextUtils.isEmpty(lastKeyword)) {
            search(lastKeyword);
        }
    }

    /**
     * The reply only produces a message; the results list is left as it is.
     */
    private void invite(String uid) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        addToSubscriptions(dataManager.reply("app/store/inviteMember", params).subscribe(
                reply -> ToastHelper.show(reply.optString("msg")),
                throwable -> ToastHelper.show("网络错误")));
    }

    /**
     * Row count comes straight from results; each row uses the item_visitor layout.
     */
    private class Adapter extends BaseListAdapter {
        @Override
        protected int getDataCount() {
            return results.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor, parent, false));
        }
    }

    private class Holder extends BaseViewHolder {
        private final ImageView headView;
        private final TextView nameView;
        private final TextView inviteView;

        Holder(View itemView) {
            super(itemView);
            headView = (ImageView) itemView.findViewById(R.id.iv_head);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            // The tv_time view of that layout is used here as the invite label.
            inviteView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void onBindViewHolder(int position) {
            JSONObject listener = results.get(position);
            // The avatar is loaded from the listener's uid.
            PicUtils.loadCircleHead(headView, 1, listener.optString("uid"));
            nameView.setText(listener.optString("username"));
            inviteView.setText("邀请");
        }

        @Override
        public void onItemClick(View view, int position) {
            // The row's JSON is captured at tap time, so the dialog invites that person even if a
            // new search replaces results before confirming.
            JSONObject listener = results.get(position);
            new AlertDialog.Builder(activity)
                    .setMessage(String.format("邀请%s加入工作室？", listener.optString("username")))
                    .setPositiveButton("邀请", (dialog, which) -> invite(listener.optString("uid")))
                    .setNegativeButton("取消", null)
                    .show();
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            // Returning false leaves a long press unhandled.
            return false;
        }
    }
}
