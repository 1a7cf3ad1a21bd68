/*
 * Loads the group's members through GroupMemberPresenter with groupNo and type. It keeps them in
 * members in the same order as the adapter's display names, so a tapped row maps back to its
 * entity by position. In pick mode a tap returns that member; otherwise taps do nothing. The
 * owner's confirmed long press asks the presenter to delete a member, then reloads and marks
 * changed.
 */
package com.app.pinealgland.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.mitarix.entity.MemberEntity;
import com.app.pinealgland.R;
import com.app.pinealgland.activity.listener.OnShowMsgListener;
import com.app.pinealgland.activity.presenter.GroupMemberPresenter;
import com.app.pinealgland.data.other.IQueryDataResponse;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 群成员列表. Extras groupNo, isOwner, type: "@" and "gift" pick a member and return him
 * (username; toUid and subId), "group" lists the members, and the owner may remove one with a
 * long press.
 */
public class GroupMemberListActivity extends RBaseActivity {
    /**
     * Filled by the inject call in onCreate, which must run before loadMembers uses it.
     */
    @Inject
    GroupMemberPresenter presenter;

    /**
     * Parallel to the adapter: entry i here is row i on screen, so both are refilled together in
     * onSuccess.
     */
    private final List<MemberEntity> members = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private String groupNo;
    private String type;
    private boolean owner;
    /**
     * Set only after a removal succeeds and read only in onBackPressed.
     */
    private boolean changed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_group_member_list);
        groupNo = getIntent().getStringExtra("groupNo");
        type = getIntent().getStringExtra("type");
        // isOwner may come as a boolean or a string; String.valueOf turns both into text, so true,
        // "true" and "1" count as owner, while a missing extra gives "null", not owner.
        Object isOwner = getIntent().getExtras() == null ? null : getIntent().getExtras().get("isOwner");
        owner = "true".equals(String.valueOf(isOwner)) || "1".equals(String.valueOf(isOwner));
        // Goes through onBackPressed rather than finish so the removal result is still set.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText(isPick() ? "选择群成员" : "群成员");
        ListView lvMembers = (ListView) findViewById(R.id.lv_members);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        lvMembers.setAdapter(adapter);
        lvMembers.setOnItemClickListener((parent, view, position, id) -> {
            if (isPick()) {
                MemberEntity member = members.get(position);
                Intent data = new Intent();
                data.putExtra("username", member.getUsername());
                data.putExtra("toUid", member.getUid());
                data.putExtra("subId", groupNo);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        lvMembers.setOnItemLongClickListener((parent, view, position, id) -> {
            MemberEntity member = members.get(position);
            // Non-owners, pick mode and the group owner's own row get no dialog; returning false
            // leaves the long press unconsumed.
            if (!owner || isPick() || "1".equals(member.getIsOwner())) {
                return false;
            }
            new AlertDialog.Builder(this)
                    .setMessage("将" + member.getUsername() + "移出群组？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> removeMember(member))
                    .show();
            return true;
        });
        loadMembers();
    }

    private boolean isPick() {
        return "@".equals(type) || "gift".equals(type);
    }

    private void loadMembers() {
        presenter.loadMembers(groupNo, type, new IQueryDataResponse<List<MemberEntity>>() {
            @Override
            public void onSuccess(List<MemberEntity> data) {
                members.clear();
                members.addAll(data);
                List<String> names = new ArrayList<>();
                for (MemberEntity member : data) {
                    // The owner's row is marked, e.g. username "abc" with isOwner "1" shows
                    // "abc（群主）".
                    names.add("1".equals(member.getIsOwner()) ? member.getUsername() + "（群主）" : member.getUsername());
                }
                // Clearing first keeps the rows to the latest load only; a failed load leaves the
                // previous rows and members untouched.
                adapter.clear();
                adapter.addAll(names);
            }

            @Override
            public void onFailure(String msg) {
                ToastHelper.show(msg);
            }
        });
    }

    private void removeMember(MemberEntity member) {
        presenter.deleteMember(groupNo, member.getUid(), new OnShowMsgListener() {
            @Override
            public void onSuccess(String msg) {
                // Set before the reload, so the removal is still reported on back even if the
                // reload fails.
                changed = true;
                loadMembers();
            }

            @Override
            public void onFailure(String msg) {
                ToastHelper.show(msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // GroupDetailActivity reloads its member preview when a member was removed.
        if (changed) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
