/*
 * Presenter behind the group lists. It holds the view until detachView and checks it for null
 * before most view calls, including inside the GroupModel callbacks. onGroupClick picks an action
 * from the group's fields, either a tip, a screen, or AllGroupActivity's apply or buy dialog,
 * which receives this presenter. removeGroup and renameGroup edit the caller's list in place
 * before asking the view to refresh.
 */
package com.app.pinealgland.activity.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.AllGroupActivity;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.activity.listener.OnApplyListener;
import com.app.pinealgland.activity.model.GroupModel;
import com.app.pinealgland.activity.view.IAllGroupView;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.util.MathUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

/**
 * The group lists' actions: opening a group by the user's membership, applying to a free group,
 * buying a paid one (cashier type "11"), and keeping the shown list in step with renames and
 * quits.
 */
public class AllGroupPresenter {
    /**
     * Set to null by detachView, after which onGroupClick and the apply callbacks do nothing.
     */
    private IAllGroupView view;
    private final GroupModel groupModel = new GroupModel();

    public AllGroupPresenter(IAllGroupView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * A member enters the chat (or the playback of a finished group); a pending applicant waits;
     * others may apply or buy.
     */
    public void onGroupClick(GroupEntity group) {
        if (view == null) {
            return;
        }
        // Checks run in this order: under audit, member, pending, role-blocked, then free or paid.
        // The first match wins, so a group under audit shows its tip even to a member.
        if (MathUtils.toBoolean(group.getAuditing())) {
            view.showTips("群组审核中");
        } else if ("1".equals(group.getMemberStatus())) {
            // A member of a group marked for playback gets the playback screen instead of the
            // chat; the chat gets "0" as its last argument.
            if ("1".equals(group.getIsPlayback())) {
                view.toPlaybackActivity(group.getGroupNo(), group.getGroupName());
            } else {
                view.toChatActivity(group.getGroupNo(), group.getGroupName(), group.getIsBlocking(), "0");
            }
        } else if ("0".equals(group.getMemberStatus())) {
            view.showTips("等待审核");
        } else if (!MathUtils.toBoolean(group.getCanApply())) {
            // The tip names the current user's own role, as reported by Account.isTalker.
            view.showTips(Account.getInstance().isTalker() ? "该群组已设置角色限制，倾诉者无法加入该群组"
                    : "该群组已设置角色限制，倾听者无法加入该群组");
        } else if (MathUtils.toDouble(group.getPrice()) <= 0) {
            AllGroupActivity.showApplyDialog(group, this, view.getContext());
        } else {
            AllGroupActivity.showBuyDialog(group, this, view.getContext());
        }
    }

    public void applyJoin(GroupEntity group) {
        groupModel.applyToGroup(Account.getInstance().getUid(), group.getGroupNo(), null, new OnApplyListener() {
            @Override
            public void onSuccess(String msg) {
                if (view != null) {
                    view.showTips(msg);
                    // A successful application also refreshes the list; a failure only shows the
                    // tip.
                    view.refreshGroupList();
                }
            }

            @Override
            public void onFailure(String msg) {
                if (view != null) {
                    view.showTips(msg);
                }
            }
        });
    }

    /**
     * Pays the group's price at the cashier (type "11"); joining follows the payment.
     */
    public void buyGroup(Context context, GroupEntity group) {
        JSONObject info = new JSONObject();
        try {
            info.put("groupId", group.getGroupNo());
        } catch (JSONException e) {
            view.showTips("数据异常");
            return;
        }
        Intent intent = new Intent(context, PaywayActivity.class);
        intent.putExtra("type", "11");
        // The price is sent in two forms: needmoney as a float, so "9.9" gives 9.9f, and danjia as
        // the original string.
        intent.putExtra("needmoney", (float) MathUtils.toDouble(group.getPrice()));
        intent.putExtra("danjia", group.getPrice());
        // param carries the group number as JSON, for example {"groupId":"123"}.
        intent.putExtra("param", info.toString());
        intent.putExtra("name", "群购买");
        intent.putExtra("isBuild", group.getIsBuild());
        intent.putExtra("group_owner_id", group.getOwnUid());
        view.toPayWayActivity(intent);
    }

    public void removeGroup(String groupNo, List<GroupEntity> groups) {
        // Iterator.remove lets every row with that number be dropped in one pass without a
        // ConcurrentModificationException.
        Iterator<GroupEntity> iterator = groups.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getGroupNo().equals(groupNo)) {
                iterator.remove();
            }
        }
        if (view != null) {
            view.refreshGroupList();
        }
    }

    public void renameGroup(List<GroupEntity> groups, String groupNo, String newName) {
        // Renames every matching row in place; the list changed is the caller's own.
        for (GroupEntity group : groups) {
            if (group.getGroupNo().equals(groupNo)) {
                group.setGroupName(newName);
            }
        }
        if (view != null) {
            view.refreshGroupList();
        }
    }

    /**
     * The group card of the apply ("apply") or buy ("buy") dialog, with close and btn_confirm.
     */
    public static View createDialogView(Context context, String type, GroupEntity group) {
        return createGroupInfoView(context, type, group);
    }

    public static View createGroupInfoView(Context context, String type, GroupEntity group) {
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_group_info, null);
        ((TextView) view.findViewById(R.id.tv_group_name)).setText(group.getGroupName());
        ((TextView) view.findViewById(R.id.tv_group_desc)).setText(group.getGroupDescription());
        // A price is shown only for type "buy" with a price above zero; type "buy" at price "0"
        // still reads 免费 with 申请加入.
        boolean buy = "buy".equals(type) && MathUtils.toDouble(group.getPrice()) > 0;
        ((TextView) view.findViewById(R.id.tv_group_price)).setText(buy ? "¥" + group.getPrice() : "免费");
        ((TextView) view.findViewById(R.id.btn_confirm)).setText(buy ? "购买加入" : "申请加入");
        return view;
    }
}
