/*
 * Callbacks a group-list screen implements so its logic can refresh the list, show tips and open
 * chat, playback or payment screens.
 */
package com.app.pinealgland.activity.view;

import android.content.Context;
import android.content.Intent;

public interface IAllGroupView {

    void refreshGroupList();

    Context getContext();

    void showTips(String tip);

    void toChatActivity(String targetId, String name, String avatar, String chatType);

    void toPlaybackActivity(String groupId, String groupName);

    void toPayWayActivity(Intent intent);

}
