/*
 * When a view attaches, parses the file description carried as JSON text in the activity's
 * PARAM_FILE extra. It shows the file's name and an upload line, and keeps the file's url for
 * getUrl(). No network request is made.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import android.app.Activity;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.group.view.GroupFileDetailActivity;
import com.app.pinealgland.ui.songYu.group.view.GroupFileDetailView;

import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Reads the group file the page was opened for.
 */
public class GroupFileDetailActivityPresenter extends BasePresenter<GroupFileDetailView> {
    private final Activity activity;
    private String url = "";

    @Inject
    public GroupFileDetailActivityPresenter(Activity activity, DataManager dataManager) {
        this.activity = activity;
    }

    @Override
    public void onAttachView(GroupFileDetailView view) {
        // Any exception while reading or parsing the extra is caught, and the view shows an error
        // line instead. In that case url keeps its previous value, which is empty by default.
        try {
            JSONObject file = new JSONObject(activity.getIntent().getStringExtra(GroupFileDetailActivity.PARAM_FILE));
            url = file.optString("url");
            // Example: size 2MB and username user1 give the line "2MB  user1上传".
            view.showFile(file.optString("name"), String.format("%s  %s上传", file.optString("size"), file.optString("username")));
        } catch (Exception e) {
            view.showFile("", "文件信息有误");
        }
    }

    @Override
    public void onDetachView() {
    }

    public String getUrl() {
        return url;
    }
}
