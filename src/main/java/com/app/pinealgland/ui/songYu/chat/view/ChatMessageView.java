/*
 * Defines what the chat presenter may ask of the chat screen: refreshing, adding and removing
 * messages, toggling service options and tool buttons, changing the input hint, showing dialogs,
 * and exposing the Activity and message adapter. It also holds int and String constants shared by
 * its implementers.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import android.app.Activity;

import com.app.pinealgland.data.entity.GiftBean;
import com.app.pinealgland.data.entity.GroupEntity;
import com.app.mitarix.data.entity.PlaybackBean;
import com.app.pinealgland.ui.songYu.chat.adapter.ChatMessageAdapter_v2;
import com.base.pinealgland.ui.MvpView;
import com.mitarix.msg.SGMessage;

import java.util.List;

public interface ChatMessageView extends MvpView {

    /**
     * The int constants 15, 2001, 14, 12 and 13 are all different, so none of them collides with
     * another when they are compared against one another.
     */
    int DATE_SERVICE = 15;

    int START_PHOTO = 2001;

    int GROUP_AIT = 14;
    String PAY_ORDER_TIPS = "payOrderTips";
    int START_CAMERA = 12;
    int GROUP_GIFT = 13;

    void refreshSelectLast();

    void cleanContent();

    void remove_msg(String id);

    /**
     * Gives the presenter the host Activity for work that needs a Context or an Activity.
     */
    Activity getActivity();

    void setComboServiceVision(boolean isShow);

    void updateEtcontentHint(String hint);

    /**
     * Hands out the live adapter, so the caller can change the message list directly as well as
     * through notifyDataSetChanged().
     */
    ChatMessageAdapter_v2 getAdapter();

    void setTimeServiceVision(boolean isShow);

    void setDateService(boolean isShow);

    void setPlaybackBean(PlaybackBean playbackBean);

    void showCollectBtn(SGMessage entity);

    void showDeleteCollectBtn(SGMessage entity);

    void setCanRevocation(boolean canRevocation);

    void notifyDataSetChanged();

    void isHideToolbar(boolean isHide);

    void refresh();

    void isShowNotice(String notice, String updateTime);

    boolean isLoadFinish();

    void addItem(SGMessage message);

    void changeGiftListExtra(List<GiftBean> giftEntityList);

    void showLoadingDialog(boolean b);

    void showEvaluateWindow(boolean isfirst);

    void doReserveNextAction(int mCurrentBuyMessageIndex, String message, String name);

    void showApplyGroupDialog(GroupEntity info);

}
