package com.app.pinealgland.activity.presenter;

import com.app.mitarix.entity.MemberEntity;
import com.app.pinealgland.activity.listener.OnShowMsgListener;
import com.app.pinealgland.activity.model.GroupModel;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.other.IQueryDataResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * A group's members, and their removal by the owner, through GroupModel.
 */
public class GroupMemberPresenter {
    private final DataManager dataManager;
    private final GroupModel groupModel = new GroupModel();

    @Inject
    public GroupMemberPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * action "@" or "gift" leaves the user out of the list.
     */
    public void loadMembers(String groupNo, String action, IQueryDataResponse<List<MemberEntity>> callback) {
        groupModel.loadGroupMembers(groupNo, action, callback);
    }

    public void deleteMember(String groupNo, String uid, OnShowMsgListener listener) {
        groupModel.deleteMembers(groupNo, uid, listener);
    }
}
