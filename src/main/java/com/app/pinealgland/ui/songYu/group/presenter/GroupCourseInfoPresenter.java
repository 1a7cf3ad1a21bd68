/*
 * Once a GroupCourseInfoView is attached, reads its group number and requests that group's course
 * from the server. It then turns the reply into one block of text for the view. Success, empty and
 * failed replies each end in a single showCourseInfo call, as long as the view is still attached.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.group.view.GroupCourseInfoView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the course of a course group: its name, when classes run and what it teaches.
 */
public class GroupCourseInfoPresenter extends BasePresenter<GroupCourseInfoView> {
    private final DataManager dataManager;

    @Inject
    public GroupCourseInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(GroupCourseInfoView view) {
        Map<String, String> params = new HashMap<>();
        params.put("groupNo", view.getGroupNo());
        addToSubscriptions(dataManager.reply("app/chatGroup/courseInfo", params).subscribe(json -> {
            JSONObject data = json.optJSONObject("data");
            // The reply can arrive after the view was detached, so this is checked before any view
            // call.
            if (!isViewAttached()) {
                return;
            }
            if (data == null) {
                getMvpView().showCourseInfo(json.optString("msg", "暂无课程信息"));
                return;
            }
            // Missing fields become empty strings. For example, courseName Yoga, beginTime 19:00,
            // endTime 20:00 and description Basics give 课程：Yoga, a newline, 上课时间：19:00 - 20:00, a
            // newline, then Basics.
            getMvpView().showCourseInfo(String.format("课程：%s\n上课时间：%s - %s\n%s",
                    data.optString("courseName"), data.optString("beginTime"), data.optString("endTime"),
                    data.optString("description")));
        }, throwable -> {
            if (isViewAttached()) {
                getMvpView().showCourseInfo("获取课程信息失败");
            }
        }));
    }

    @Override
    public void onDetachView() {
    }
}
