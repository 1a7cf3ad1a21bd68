package com.app.pinealgland.activity.model;

import com.app.pinealgland.activity.listener.OnApplyListener;
import com.app.pinealgland.activity.listener.OnGroupInfoListener;
import com.app.pinealgland.activity.listener.OnShowMsgListener;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.pinealgland.data.other.IQueryDataResponse;
import com.app.pinealgland.entity.GroupDetailEntity;
import com.app.mitarix.entity.MemberEntity;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.google.gson.Gson;
import com.hyphenate.chat.EMConversation;
import com.mitarix.msg.ImHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 群组相关的model
 */
public class GroupModel {
    private HttpClient httpClient = new HttpClient();
    /**
     * Static, so every GroupModel instance shares this one list. loadGroupList clears and refills
     * it, so a later group load replaces the contents an earlier caller is holding.
     */
    private static List<GroupEntity> groupList = new ArrayList<>();
    private GroupDetailEntity groupDetail;

    @Inject
    public GroupModel() {
    }

    /**
     * Returns the shared static list itself, so its contents change whenever a group list load
     * succeeds.
     */
    public static List<GroupEntity> getGroupList() {
        return groupList;
    }

    /**
     * Null until loadGroupInfo has succeeded once. After that it holds the detail from the most
     * recent successful load.
     */
    public GroupDetailEntity getGroupDetail() {
        return groupDetail;
    }


    /**
     * Only optype "1" adds type=1 to the request. Any other value, including null, sends the
     * request without a type.
     */
    public void applyToGroup(String uid, String groupid, String optype, final OnApplyListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("groupNo", groupid);
        if ("1".equals(optype)) {
            params.put("type", "1");
        }
        httpClient.postAsync(HttpUrl.CHAT_GROUP_APPLY, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jo) {
                try {
                    // If the response has no "msg", getString throws and the listener is never
                    // called.
                    String msg = jo.getString("msg");
                    if (listener != null) {
                        listener.onSuccess(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable throwable, String statusCode, String content) {
                if (listener != null) {
                    listener.onFailure(content);
                }
            }
        });
    }


    public void loadGroupInfo(String groupNo, final OnGroupInfoListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("groupNo", groupNo);
        params.put("uid", Account.getInstance().getUid());
        httpClient.postAsync(HttpUrl.CHAT_GROUP_INFO, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jo) {
                try {
                    JSONObject data = jo.getJSONObject("data");
                    // The previous detail is replaced before parsing. Listeners get an empty
                    // string and read the result through getGroupDetail.
                    groupDetail = new GroupDetailEntity();
                    groupDetail.parse(data);
                    if (listener != null) {
                        listener.onLoaded("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable throwable, String statusCode, String content) {
                if (listener != null) {
                    listener.onFailed(content);
                }
            }
        });

    }


    /**
     * Only type "1" or "2" is sent to the server; any other value requests the list without a type
     * filter. Page and page size are passed through unchanged.
     */
    public void loadGroupList(final IQueryDataResponse<List<GroupEntity>> callback,
                              final String type, final boolean isFilterEmpty, int page, int numPerPage) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        if ("1".equals(type) || "2".equals(type)) {
            params.put("type", type);
        }
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(numPerPage));
        httpClient.postAsync(HttpUrl.CHAT_GROUP_LIST, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jo) {
                // The list is cleared before parsing. A JSON error partway through leaves only the
                // entries added so far, and the failure callback is called.
                groupList.clear();
                try {
                    JSONArray jsonArray = jo.getJSONObject("data").getJSONArray("list");
                    Gson gson = new Gson();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        GroupEntity group = gson.fromJson(jsonArray.getJSONObject(i).toString(),
                                GroupEntity.class);
                        if (isFilterEmpty) {
                            // With isFilterEmpty, a group is kept only if its IM group
                            // conversation already has a last message.
                            if (ImHelper.getInstance().getConversation(group.getGroupNo(), "group").getLastMessage() != null) {
                                groupList.add(group);
                            }
                        } else {
                            groupList.add(group);
                        }
                    }
                    // Only type "1" is re-sorted by the latest local message time. Other types
                    // keep the order the server returned.
                    if ("1".equals(type)) {
                        refreshGroupTimes();
                    }
                    // Passes the shared static list, not a copy.
                    callback.onSuccess(groupList);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, String statusCode, String content) {
                callback.onFailure(content);
            }
        });
    }


    public void loadPlaybackList(final IQueryDataResponse<List<GroupEntity>> callback,
                                 String action, int page, int numPerPage) {
        Map<String, String> params = new HashMap<>();
        params.put("action", action);
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(numPerPage));
        httpClient.postAsync(HttpUrl.CHAT_PLAYBACK_LIST, params, new HttpResponseHandler() {

            @Override
            protected void onSuccess(JSONObject jo) {
                // Playback entries get their own list, so the group list loaded earlier stays.
                List<GroupEntity> playbackList = new ArrayList<>();
                try {
                    JSONArray jsonArray = jo.getJSONObject("data").getJSONArray("list");
                    Gson gson = new Gson();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        GroupEntity group = gson.fromJson(jsonArray.getJSONObject(i).toString(), GroupEntity.class);
                        playbackList.add(group);
                    }
                    callback.onSuccess(playbackList);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, String statusCode, String content) {
                callback.onFailure(content);
            }
        });
    }



    /**
     * Matches each IM conversation to a group by comparing groupNo with the trimmed conversation
     * id. Only GroupChat conversations that have a last message update the time. Groups with no
     * match keep their parsed time. The whole shared list is then sorted.
     */
    public void refreshGroupTimes() {
        List<EMConversation> conversations = ImHelper.getInstance().getAllConversations();
        for (EMConversation conversation : conversations) {
            for (GroupEntity group : groupList) {
                if (group.getGroupNo().equals(conversation.conversationId().trim())) {
                    if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                        if (conversation.getLastMessage() != null) {
                            group.setTime(conversation.getLastMessage().getMsgTime());
                        }
                    }
                }
            }
        }
        // Sorting runs even when no time was updated, so the list always ends up newest first.
        sortByTime(groupList);
    }

    /**
     * Sorts in place, newest time first. For example, times 5, 9, 7 become 9, 7, 5.
     */
    private void sortByTime(List<GroupEntity> dataGroupList) {
        Collections.sort(dataGroupList, new Comparator<GroupEntity>() {
            public int compare(GroupEntity p1, GroupEntity p2) {
                return compareByTime(p1, p2);
            }

            public int compareByTime(GroupEntity p1, GroupEntity p2) {
                // Equal times return 0. Collections.sort is stable, so tied groups keep their
                // earlier relative order.
                return p1.getTime() == p2.getTime() ? 0
                        : (p2.getTime() > p1.getTime() ? 1 : -1);
            }
        });
    }


    public void loadGroupMembers(String groupNo, final String action,
                                 final IQueryDataResponse<List<MemberEntity>> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("groupNo", groupNo);
        httpClient.postAsync(HttpUrl.GROUP_MEMBERS, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jo) {
                try {
                    // Each call builds a fresh list, unlike the shared group list.
                    List<MemberEntity> groupMembers = new ArrayList<>();
                    JSONArray jsonArray = jo.getJSONObject("data").getJSONArray("list");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MemberEntity groupMember = new MemberEntity();
                        groupMember.parse(jsonArray.getJSONObject(i));
                        // For the "@" and "gift" actions the current user is left out, so a user
                        // cannot pick themselves. Other actions return every member.
                        if ("@".equals(action) || "gift".equals(action)) {
                            if (groupMember.getUid().equals(Account.getInstance().getUid())) {
                                continue;
                            }
                        }
                        groupMembers.add(groupMember);
                    }
                    callback.onSuccess(groupMembers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable throwable, String error_no, String error_msg) {
                callback.onFailure(error_msg);
            }
        });
    }


    public void deleteMembers(String groupNo, String memberUids, final OnShowMsgListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("groupNo", groupNo);
        // memberUids is sent as one string exactly as given; this method does no splitting or
        // joining.
        params.put("memberUids", memberUids);
        params.put("uid", Account.getInstance().getUid());
        httpClient.postAsync(HttpUrl.GROUP_DELETE, params, new HttpResponseHandler() {

            @Override
            protected void onSuccess(JSONObject jo) {
                try {
                    // The result is discarded. The call only makes a response without a "data"
                    // object throw, so success is reported only when "data" is present.
                    jo.getJSONObject("data");
                    String msg = jo.getString("msg");
                    if (listener != null) {
                        listener.onSuccess(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable throwable, String error_no, String error_msg) {
                if (listener != null) {
                    listener.onFailure(error_msg);
                }
            }
        });
    }


    public void quitGroup(String groupNo, final OnShowMsgListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("groupNo", groupNo);
        params.put("uid", Account.getInstance().getUid());
        httpClient.postAsync(HttpUrl.GROUP_QUIT, params, new HttpResponseHandler() {

            @Override
            protected void onSuccess(JSONObject jo) {
                try {
                    String msg = jo.getString("msg");
                    if (listener != null) {
                        listener.onSuccess(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable throwable, String error_no, String error_msg) {
                if (listener != null) {
                    listener.onFailure(error_msg);
                }
            }
        });
    }


    public void renameGroup(String groupNo, String groupName, final OnShowMsgListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("groupNo", groupNo);
        params.put("groupName", groupName);
        params.put("uid", Account.getInstance().getUid());

        httpClient.postAsync(HttpUrl.GROUP_RENAME, params, new HttpResponseHandler() {

            @Override
            protected void onSuccess(JSONObject jo) {
                try {
                    String msg = jo.getString("msg");
                    if (listener != null) {
                        listener.onSuccess(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable throwable, String error_no, String error_msg) {
                if (listener != null) {
                    listener.onFailure(error_msg);
                }
            }
        });
    }


}
