/*
 * Drives a group detail screen. loadGroupInfo reads the message-block and do-not-disturb switches
 * locally, then asks GroupModel for the group record. On success it caches the record in
 * groupDetail and pushes the name, count, first 12 members, action button, owner-only controls and
 * shortened intro/notice to the view. Later navigation and edit methods read that cached record,
 * so most of them expect a successful load first. Freeze and dissolve post to the server through
 * HttpClient, playback settings go through DataManager, and message blocking goes through the IM
 * group manager on a worker thread.
 */
package com.app.pinealgland.activity.presender;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.app.pinealgland.activity.GroupDetailActivity;
import com.app.pinealgland.activity.listener.OnGroupInfoListener;
import com.app.pinealgland.activity.listener.OnShowMsgListener;
import com.app.pinealgland.activity.model.GroupModel;
import com.app.pinealgland.activity.view.IGroupDetailView;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.entity.GroupDetailEntity;
import com.app.pinealgland.entity.UserEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.thread.ThreadHelper;
import com.base.pinealgland.util.toast.ToastHelper;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.mitarix.msg.ImHelper;
import com.tencent.mars.xlog.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupDetailPresenter extends BasePresenter<IGroupDetailView> {
    private static final String TAG = "GroupDetailPresenter";
    private GroupModel groupModel;
    /**
     * Null until GroupModel reports a successful load; isOwner, getOwnerFlag and
     * openNoticeActivity check for null, while getMemberList, openIntroActivity and
     * openInformActivity use it directly.
     */
    private GroupDetailEntity groupDetail;
    @Override
    public void onAttachView(IGroupDetailView view) {
    }

    @Override
    public void onDetachView() {
    }

    /**
     * Called by GroupDetailPresenter_Factory, which supplies both dependencies from its providers.
     */
    @Inject
    public GroupDetailPresenter(GroupModel groupModel, DataManager dataManager){
        this.groupModel = groupModel;
        this.dataManager = dataManager;
    }

    private DataManager dataManager;

    public GroupDetailEntity getGroupDetail() {
        return groupDetail;
    }

    /**
     * 加载群组内容
     */
    public void loadGroupInfo(String groupId){
        // The two local switch states are read at once, before the group request returns, so they
        // do not wait on the network.
        getMvpView().displayLoadingView();
        loadMsgSwitchState(groupId);
        loadNotDisturbingState(groupId);
        groupModel.loadGroupInfo(groupId, new OnGroupInfoListener() {
            @Override
            public void onLoaded(String msg) {
                // Taken from the model only inside this callback; every view update below reads
                // this fresh copy.
                groupDetail = groupModel.getGroupDetail();
                getMvpView().hideLoadingView();

                //课程信息展示
                getMvpView().showCourseInfo(!MathUtils.isZeroOrEmpty(groupDetail.getIsStore()));
                //群组冻结状态
                getMvpView().setBtnFreezestate(!"1".equals(groupDetail.getIsBlocking()));
                //群组成员展示
                if(getMemberList().size()>12) {
                    // Only the first 12 members are shown; for 20 members, indices 0 to 11 are
                    // copied and the full list stays reachable through openAllMemberActivity.
                    List<UserEntity> temp = new ArrayList<UserEntity>();
                    for(int i=0;i<12;i++)temp.add(getMemberList().get(i));
                    getMvpView().refreshGroupInfoList(temp);
                } else {
                    getMvpView().refreshGroupInfoList(getMemberList());
                }
                //群组名字
                getMvpView().setGroupName(groupDetail.getGroupName());
                //群成员数量
                getMvpView().setGroupNum(groupDetail.getGroupMemerCount());
                //按钮状态判断
                View.OnClickListener listener;
                // The member count is compared as the string "1". A group with only one member
                // gets delete; any other count gets freeze.
                if(groupDetail.getGroupMemerCount().equals("1")) {
                    getMvpView().setBtnName("删除群组");
                    // The listener is only fetched here and attached further down, after the
                    // playback view is set up.
                    listener = getMvpView().getBtnListener(GroupDetailActivity.BTN_LISTENER_DELETE);
                } else {
                    getMvpView().setBtnName("冻结");
                    listener = getMvpView().getBtnListener(GroupDetailActivity.BTN_LISTENER_FREEZE);
                }
                //群组回放设置界面初始化
                getMvpView().setupPlaybackSettingView(Account.getInstance().getUid().equals(groupDetail.getGroupOwnUid()));
                //设置按钮监听
                getMvpView().setBtnListener(listener);
                //群组改名权限
                getMvpView().setRenameGroupArrowVisiable(!isOwner() ? (View.INVISIBLE) : View.VISIBLE);
                //群介绍
                showGroupDescription(groupDetail.getGroupDescription());
                //群公告
                showAnnouncement(groupDetail.getAnnouncement());
            }
            @Override
            public void onFailed(String msg) {
                // On failure only the spinner is hidden; groupDetail keeps its previous value,
                // null on a first load.
                getMvpView().hideLoadingView();
            }
        });
    }

    private void showAnnouncement(String s) {
        // The full text is stored before shortening, so openNoticeActivity passes the untruncated
        // announcement to the next screen.
        groupDetail.setAnnouncement(s);
        s = truncate(s);
        getMvpView().isShowNotice(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        getMvpView().setNotice(s);
    }

    private void showGroupDescription(String s){
        // As with the announcement, the model keeps the full description and only the view gets
        // the shortened one.
        groupDetail.setGroupDescription(s);
        s = truncate(s);
        getMvpView().isShowIntro(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        getMvpView().setIntro(s);
    }

    /**
     * Reads the block flag from the IM SDK's group object; any exception, including one from a
     * group it does not return, is printed and leaves the switch as it was.
     */
    private void loadMsgSwitchState(String groupId){
        try {
            EMGroupManager groupManager = ImHelper.getInstance().getGroupManager();
            if(groupManager!=null){
                EMGroup group = groupManager.getGroup(groupId);
                getMvpView().setMsgSwitchState(group.isMsgBlocked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置消息屏蔽状态
     */
    public void setMessageBlocked(final boolean switch_open, final String groupId) {
        // Block and unblock run off the calling thread; errors are only printed, and the view
        // switch is not reverted.
        ThreadHelper.runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                try {
                    EMGroupManager groupManager = ImHelper.getInstance().getGroupManager();
                    if(groupManager!=null){
                        if(switch_open){
                            groupManager.blockGroupMessage(groupId);
                        } else {
                            groupManager.unblockGroupMessage(groupId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置消息免打扰状态
     */
    public void setNotDisturbing(boolean noDisturbing,String groupId){
        // Stored under the group id followed by "NotDisturbing", the same key
        // loadNotDisturbingState reads.
        SharePref.getInstance().setBoolean(groupId+"NotDisturbing",noDisturbing);
    }

    /**
     * 加载消息免打扰状态
     */
    private void loadNotDisturbingState(String groupId) {
        boolean ostate = SharePref.getInstance().getBoolean(groupId+"NotDisturbing");
        getMvpView().setMsgNotDisturbingState(ostate);
    }

    public void openAllMemberActivity() {
        getMvpView().toAllMemberActivity();
    }

    public void openRenameActivity() {
        if(isOwner()){
            getMvpView().toReNameActivity();
        }
    }

    public void presentFreezeDialog() {
        getMvpView().showFreezeDialog();
    }

    public void presentDeleteDialog() {
        getMvpView().showDeleteDialog();
    }


    /**
     * Strings of 60 or more characters keep their first 59 and gain "..."; an 80-character text
     * becomes 62 characters, a 59-character one is returned as is, and null or empty pass through.
     */
    public String truncate(String s){
        int m = 59;
        if(!TextUtils.isEmpty(s) && s.length()>=m+1){
            s = s.substring(0,m)+"...";
        }
        return s;
    }

    public void openIntroActivity() {
        String s = groupDetail.getGroupDescription();
        // Non-owners open the intro screen only when there is text to read; owners may open it
        // empty to write one.
        if(!TextUtils.isEmpty(s) || isOwner()){
            getMvpView().toIntroActivity(isOwner(),s,groupDetail.getGroupNo());
        }
    }

    public void openNoticeActivity() {
        if(groupDetail == null){
            ToastHelper.show("数据异常");
            return;
        }
        String s = groupDetail.getAnnouncement();
        if(!TextUtils.isEmpty(s) || isOwner()){
            getMvpView().toNoticeActivity(isOwner(),s,groupDetail.getGroupNo());
        }
    }

    public void openInformActivity() {
        getMvpView().toInformActivity(Account.getInstance().getUid(),groupDetail.getGroupNo());
    }

    public boolean isOwner(){
        // Ownership is the string flag "1"; with no loaded record the answer is false.
        return groupDetail == null?false:"1".equals(groupDetail.getIsOwner());
    }

    public void freezeGroup(final String groupNo) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", Account.getInstance().getUid());
        params.put("groupNo", groupNo);
        new HttpClient().postAsync(HttpUrl.GROUP_FREEZE, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject responseJSONObject) {
                // Records the freeze locally under the group number plus "block", then passes
                // false to the same button state that loadGroupInfo sets false when getIsBlocking
                // is "1".
                SharePref.getInstance().saveString(groupNo + "block", "1");
                getMvpView().showTips("冻结成功！");
                getMvpView().setBtnFreezestate(false);
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg, String showMsg) {
                // Failures without a showMsg give the user no feedback.
                if (!TextUtils.isEmpty(showMsg))
                    getMvpView().showTips(showMsg);
            }
        });
    }


    public void dissolveGroup(String groupId, final OnShowMsgListener listener) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("deviceUid", Account.getInstance().getUid());
        params.put("groupNo", groupId);
        new HttpClient().postAsync(HttpUrl.GROUP_DISSOLVE, params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject responseJSONObject) {
                try {
                    // The result is unused, but the call throws JSONException when "data" is
                    // missing or not an object, which skips reading msg and calling the listener.
                    responseJSONObject.getJSONObject("data");
                    String msg = responseJSONObject.getString("msg");
                    if(listener!=null)listener.onSuccess(msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFailure(Throwable e, String errorMsg, String showMsg) {
                if(listener!=null)listener.onError(showMsg);
            }
        });
    }

    /**
     * Takes the new name from the "name" extra of a returned Intent; the cached groupDetail name
     * is left unchanged.
     */
    public void applyNameFromIntent(Intent intent) {
        String name = intent.getStringExtra("name");
        getMvpView().setGroupName(name);
    }

    public void applyIntroFromIntent(Intent intent) {
        String intro = intent.getStringExtra("intro");
        showGroupDescription(intro);
    }

    public void applyNoticeFromIntent(Intent intent) {
        String notice = intent.getStringExtra("notice");
        showAnnouncement(notice);
    }

    /**
     * Returns the model's list itself, so callers share it with the cached record; requires a
     * successful load.
     */
    public List<UserEntity> getMemberList() {
        return groupDetail.getMembers();
    }

    public String getOwnerFlag(){
        return groupDetail!=null? groupDetail.getIsOwner():null;
    }

    public void savePlaybackSetting(String groupNo,boolean open,String hours){
        getMvpView().displayLoadingView();
        dataManager.savePlaybackSetting(groupNo,open,hours)
                .subscribe(throwable -> {
                    if(throwable.getMessage() != null) {
                        getMvpView().showTips(throwable.getMessage());
                        Log.e(TAG, throwable.getMessage());
                    }
                    getMvpView().hideLoadingView();
                    getMvpView().finishActivity();
                }, () -> {
                    getMvpView().hideLoadingView();
                    getMvpView().showTips("回放设置保存成功");
                    getMvpView().finishActivity();
                });
    }
}
