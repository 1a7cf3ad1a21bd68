/*
 * Lets the user write and publish a mood. The activity injects its presenter, attaches itself to
 * it, and embeds a FragmentAddTopic whose variant depends on whether the account is a listener.
 * setStrPhotoUrl and cbRoleClick store the picture and role. publish() then sends the trimmed
 * text, that picture URL, the fragment's selected type and the role to the presenter. The
 * presenter is detached in onDestroy.
 */
package com.app.pinealgland.ui.topic.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.topic.presenter.ActivityAddTopicPresenter;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

/**
 * 发布心情: write the mood, pick its type and a picture (talkers) or the role it is published as
 * (listeners with sub accounts), then publish.
 */
public class ActivityAddTopic extends RBaseActivity implements MvpView {
    /**
     * Key under which getStartIntent stores the caller's type string.
     */
    private static final String EXTRA_TYPE = "type";

    @Inject
    HttpClient httpClient;
    @Inject
    ActivityAddTopicPresenter addTopicPresenter;

    private EditText contentEt;
    private ImageView photoIv;
    private FragmentAddTopic fragment;
    private String strPhotoUrl;
    /**
     * Stays null unless cbRoleClick is called, and is sent to the presenter as it is.
     */
    private String roleUid;

    public static Intent getStartIntent(Context context, String type) {
        return new Intent(context, ActivityAddTopic.class).putExtra(EXTRA_TYPE, type);
    }

    @Override
    protected void setUpContentView() {
        // addTopicPresenter and httpClient stay null until this injection runs, so nothing may use
        // them before this call.
        getActivityComponent().injectActivityAddTopic(this);
        setContentView(R.layout.activity_add_topic);
    }

    @Override
    protected void setUpView() {
        contentEt = findViewById(R.id.et_content);
        photoIv = findViewById(R.id.iv_photo);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_publish).setOnClickListener(v -> publish());
        addTopicPresenter.attachView(this);
        Bundle params = new Bundle();
        // Listeners get the "type2" fragment variant and everyone else gets "type1"; setUpData
        // branches on the same check.
        params.putString("mType", Account.getInstance().isListener() ? "type2" : "type1");
        fragment = FragmentAddTopic.newInstance(params);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_fragment, fragment).commit();
    }

    @Override
    protected void setUpData() {
        // Only non-listeners start with a default picture request; listeners publish with
        // strPhotoUrl null unless setStrPhotoUrl is called.
        if (!Account.getInstance().isListener()) {
            getDefaultPhoto();
        }
    }

    private void publish() {
        String content = contentEt.getText().toString().trim();
        // The text is trimmed first, so whitespace-only text also stops here with a toast.
        if (TextUtils.isEmpty(content)) {
            ToastHelper.show(getString(R.string.add_topic_empty));
            return;
        }
        addTopicPresenter.publish(content, strPhotoUrl, fragment.getSelectedTypeValue(), roleUid);
    }

    /**
     * The picture of the mood; null drops it.
     */
    public void setStrPhotoUrl(String url) {
        strPhotoUrl = url;
        // A null or empty URL clears the picture, and publish then sends that null or empty value.
        if (TextUtils.isEmpty(url)) {
            photoIv.setImageDrawable(null);
        } else {
            PicUtils.loadPic(photoIv, url);
        }
    }

    /**
     * Asks for a random picture.
     */
    public void getDefaultPhoto() {
        addTopicPresenter.getDefaultPhoto();
    }

    /**
     * The role (sub account) the mood is published as.
     */
    public void cbRoleClick(String uid, String username) {
        roleUid = uid;
    }

    public void showToast(String tip, boolean longTime) {
        ToastHelper.show(tip);
    }

    @Override
    protected void onDestroy() {
        // Detaches before super.onDestroy(), pairing with the attachView call in setUpView.
        addTopicPresenter.detachView();
        super.onDestroy();
    }
}
