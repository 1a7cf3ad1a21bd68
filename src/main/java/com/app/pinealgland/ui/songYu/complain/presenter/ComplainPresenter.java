package com.app.pinealgland.ui.songYu.complain.presenter;

import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.base.pinealgland.ui.MvpView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Keeps the pictures of a complaint and writes its text for customer service.
 */
public class ComplainPresenter extends BasePresenter<MvpView> {
    public static final int MAX_PICS = 4;

    private final ArrayList<String> pics = new ArrayList<>();

    @Inject
    public ComplainPresenter(DataManager dataManager) {
    }

    @Override
    public void onAttachView(MvpView view) {
    }

    @Override
    public void onDetachView() {
    }

    public boolean addPic(String path) {
        if (pics.size() >= MAX_PICS || TextUtils.isEmpty(path)) {
            return false;
        }
        pics.add(path);
        return true;
    }

    public ArrayList<String> getPics() {
        return pics;
    }

    /**
     * The message customer service receives: the kind of complaint, whom it is about, what the
     * screen was given to say, then the user's words.
     */
    public String buildContent(String title, int type, String targetUid, String given, String text) {
        StringBuilder content = new StringBuilder();
        content.append("【").append(title).append("】(").append(type).append(")");
        if (!TextUtils.isEmpty(targetUid)) {
            content.append("\n对象：").append(targetUid);
        }
        if (!TextUtils.isEmpty(given)) {
            content.append("\n").append(given);
        }
        content.append("\n").append(text);
        return content.toString();
    }
}
