/*
 * Drives the studio manager screen. onRefresh loads the member list of the account's store into an
 * in-memory list of JSON rows, and the inner adapter and holder render those rows, showing each
 * member's hours or 未排班 when no schedule is on. A tap asks the view for the hours dialog and
 * passes the row position along. setWorkTime saves the hours to the server and, on success,
 * patches the row at that same position in place. The members list is the state shared by the
 * network callbacks and the adapter.
 */
package com.app.pinealgland.ui.mine.workroom.presenter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomMangerActivity;
import com.app.pinealgland.ui.mine.workroom.activity.WorkRoomMoreSettingsActivity;
import com.app.pinealgland.ui.mine.workroom.view.WorkRoomMangerView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.TimeUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The studio's members with their working hours. A tap edits a member's hours, a long press opens
 * the member's settings.
 */
public class WorkRoomMangerPresenter extends BasePresenter<WorkRoomMangerView> implements PullRecycler.OnRecycleRefreshListener {
    /**
     * Request code the activity receives back when the member settings screen it started returns.
     */
    private static final int REQUEST_MEMBER_SETTINGS = 0x3A;

    private final DataManager dataManager;
    private final WorkRoomMangerActivity activity;
    /**
     * Rows exactly as the server sent them; cleared and refilled by each successful refresh and
     * edited in place by setWorkTime.
     */
    private final List<JSONObject> members = new ArrayList<>();
    private final Adapter adapter = new Adapter();

    @Inject
    public WorkRoomMangerPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = (WorkRoomMangerActivity) activity;
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachView(WorkRoomMangerView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * Refreshes the account's studio info (level, member count, money owed).
     */
    public void getStoreInfo() {
        // Failures are only logged, so the account keeps its previous store info.
        addToSubscriptions(dataManager.getStoreInfo().subscribe(
                bean -> Account.getInstance().setStoreInfoBean(bean),
                Throwable::printStackTrace));
    }

    @Override
    public void onRefresh(int action) {
        Map<String, String> params = new HashMap<>();
        // The store id comes from the account, so this always lists the logged-in user's own
        // studio.
        params.put("storeId", Account.getInstance().getStoreId());
        addToSubscriptions(dataManager.reply("app/store/memberList", params).subscribe(reply -> {
            // Stops the pull indicator before the code is checked, so it also clears on server
            // errors.
            activity.getRecyclerView().onRefreshCompleted();
            if (reply.optInt("code") != 0) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            // Clearing only after a success means a failed refresh leaves the old rows on screen.
            members.clear();
            JSONObject data = reply.optJSONObject("data");
            JSONArray list = data == null ? null : data.optJSONArray("list");
            // A missing data object or list leaves members empty, so the adapter shows no rows.
            for (int i = 0; list != null && i < list.length(); i++) {
                members.add(list.optJSONObject(i));
            }
            adapter.notifyDataSetChanged();
        }, throwable -> {
            // A network failure also stops the indicator but keeps the current rows.
            activity.getRecyclerView().onRefreshCompleted();
            ToastHelper.show("网络错误");
        }));
    }

    /**
     * Saves the working hours of the member with uid type, shown at position.
     */
    public void setWorkTime(String type, String isShow, String weekState, String startTime, String endTime, int position) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", type);
        params.put("isShow", isShow);
        params.put("weekState", weekState);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        addToSubscriptions(dataManager.reply("app/store/setWorkTime", params).subscribe(reply -> {
            ToastHelper.show(reply.optString("msg"));
            // The bounds check covers a list that was refreshed or shrank while the dialog was
            // open; e.g. position 5 with 3 rows skips the local update, though the server change
            // still stands.
            if (reply.optInt("code") == 0 && position >= 0 && position < members.size()) {
                try {
                    // Copies the saved values into the cached row so the item redraws with them
                    // without another request.
                    members.get(position).put("isShow", isShow).put("weekState", weekState)
                            .put("startTime", startTime).put("endTime", endTime);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Notifies even if a put threw, so the row redraws with whatever values it then
                // holds.
                adapter.notifyItemChanged(position);
            }
        }, throwable -> ToastHelper.show("网络错误")));
    }

    /**
     * Item count reads members.size() directly, so every change to the list must be followed by a
     * notify call.
     */
    private class Adapter extends BaseListAdapter {
        @Override
        protected int getDataCount() {
            return members.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // Reuses the item_visitor layout; the holder looks up its head, name and time views
            // inside it.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_visitor, parent, false));
        }
    }

    private class Holder extends BaseViewHolder {
        private final ImageView headView;
        private final TextView nameView;
        private final TextView timeView;

        Holder(View itemView) {
            super(itemView);
            headView = (ImageView) itemView.findViewById(R.id.iv_head);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }

        @Override
        public void onBindViewHolder(int position) {
            // Adapter positions index members directly.
            JSONObject member = members.get(position);
            PicUtils.loadCircleHead(headView, 1, member.optString("uid"));
            nameView.setText(member.optString("username"));
            // Only the string "1" counts as scheduled; any other value, including a missing key,
            // shows 未排班.
            timeView.setText("1".equals(member.optString("isShow"))
                    ? TimeUtils.buildTime(member.optString("startTime"), member.optString("endTime")) : "未排班");
        }

        @Override
        public void onItemClick(View view, int position) {
            JSONObject member = members.get(position);
            // The uid goes in as the type argument and the position comes back later so
            // setWorkTime can update this very row.
            getMvpView().showTimeMineDialog(member.optString("isShow"), member.optString("startTime"),
                    member.optString("endTime"), member.optString("weekState"), member.optString("uid"), position);
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            JSONObject member = members.get(position);
            // Starts the settings screen for a result under REQUEST_MEMBER_SETTINGS, passing
            // memberId, uid and username from the row.
            activity.startActivityForResult(WorkRoomMoreSettingsActivity.createIntent(activity, member.optString("memberId"),
                    member.optString("uid"), member.optString("username")), REQUEST_MEMBER_SETTINGS);
            // Returns true to report the long press as handled.
            return true;
        }
    }
}
