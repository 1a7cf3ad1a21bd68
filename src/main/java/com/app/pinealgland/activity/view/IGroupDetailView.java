package com.app.pinealgland.activity.view;

import android.view.View;

import com.app.pinealgland.entity.UserEntity;
import com.base.pinealgland.ui.MvpView;

import java.util.List;

/**
 * View side of the group detail page, driven by a presenter through MvpView.
 */
public interface IGroupDetailView extends MvpView {
    /**
     * 设置标题
     *
     * @param title 标题
     */
    void setTitle(String title);


    /**
     * Shows the group notice text; the notice row's visibility is set separately through
     * isShowNotice.
     */
    void setNotice(String notice);

    /**
     * Shows the group intro text; the intro row's visibility is set separately through
     * isShowIntro.
     */
    void setIntro(String intro);

    /**
     * Shows the group's name, set apart from the page title given to setTitle.
     */
    void setGroupName(String name);

    /**
     * 设置群ID
     *
     * @param num 群ID
     */
    void setGroupNum(String num);

    /**
     * 为自己按钮设置点击监听
     *
     * @param OnClickListener 监听
     */
    void setBtnListener(View.OnClickListener OnClickListener);

    /**
     * 得到自己按钮监听
     *
     * @param type 类型
     */
    View.OnClickListener getBtnListener(int type);

    /**
     * 设置自己按钮的名字
     *
     * @param name 按钮名字
     */
    void setBtnName(String name);

    /**
     * 设置自己按钮的禁用状态
     *
     * @param able 状态
     */
    void setBtnFreezestate(boolean able);

    /**
     * 弹出对话框
     */
    void showDeleteDialog();

    /**
     * 弹出对话框
     */
    void showFreezeDialog();

    /**
     * 是否显示课程信息
     *
     * @param flag flag标记
     */
    void showCourseInfo(boolean flag);

    /**
     * 设置屏蔽消息开关状态
     *
     * @param checked 是否选中
     */
    void setMsgNotDisturbingState(boolean checked);

    /**
     * 设置重命名的箭头是否显示
     *
     * @param visable 可见性
     */
    void setRenameGroupArrowVisiable(int visable);

    /**
     * 显示群介绍
     *
     * @param visibility 可见性
     */
    void isShowIntro(int visibility);

    /**
     * 显示群公告
     *
     * @param visibility 可见性
     */
    void isShowNotice(int visibility);

    /**
     * 显示loading view
     */
    void displayLoadingView();

    /**
     * 隐藏loading view
     */
    void hideLoadingView();

    /**
     * 结束页面
     */
    void finishActivity();

    /**
     * 刷新群成员列表
     *
     * @param userList 用户列表
     */
    void refreshGroupInfoList(List<UserEntity> userList);

    /**
     * 跳转到重命名页面
     */
    void toReNameActivity();

    /**
     * 跳转到全部成员页面
     */
    void toAllMemberActivity();

    /**
     * 跳转到举报页面
     *
     * @param groupID   群id
     * @param groupName 群名
     */
    void toInformActivity(String groupID, String groupName);

    /**
     * 跳转到群公告页面
     */
    void toNoticeActivity(boolean profile, String name, String in);

    /**
     * 跳转到群介绍页面
     *
     * @param intro 简介
     * @param id    id
     */
    void toIntroActivity(boolean profile, String intro, String id);

    /**
     * 显示消息开关状态
     *
     * @param isOpen 是否是open
     */
    void setMsgSwitchState(boolean isOpen);

    /**
     * 显示提示
     *
     * @param msg 提示信息
     */
    void showTips(String msg);

    /**
     * 配置观看回放的设置视图
     * @param isSupportPlayBack 是否支持回放
     */
    void setupPlaybackSettingView(boolean isSupportPlayBack);

    /**
     * 退出完成
     */

    void onQuitFinish(String msg);
}
