package com.app.pinealgland.ui.songYu.chat.view;

import com.app.mitarix.data.entity.TenPeopleGroupEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Chat of a ten-people group: the group (its listeners, whether it is open, its notice) is loaded
 * when the screen opens; the message page sends through it.
 */
public class NewGroupChatActivity extends ChatActivity {

    private TenPeopleGroupEntity groupEntity = new TenPeopleGroupEntity();

    @Override
    protected boolean isGroupChat() {
        return true;
    }

    @Override
    protected boolean isNewGroupChat() {
        return true;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        uid = getIntent().getStringExtra("group_id");
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        if (skipSetup) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("groupNo", uid);
        addToSubscriptions(dataManager.post("app/chatGroup/tenPeopleGroupInfo", params, TenPeopleGroupEntity.class)
                .subscribe(entity -> {
                    groupEntity = entity;
                    setLoadFinish(true);
                }, throwable -> showToast("获取群信息失败")));
    }

    public TenPeopleGroupEntity getGroupEntity() {
        return groupEntity;
    }
}
