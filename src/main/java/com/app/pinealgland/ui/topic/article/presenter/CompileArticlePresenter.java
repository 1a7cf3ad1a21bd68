/*
 * Serves the article editor: loadArticle fills the editor from the server's copy, selectUploadPic
 * opens the gallery, and publishArticle sends the title, content, cover url, id and tag. The cover
 * is used as a url when its scheme is http or https; any other uri is read by path and uploaded
 * first, and the returned url feeds the publish call through flatMap, so publish never runs if the
 * upload fails. A successful publish clears the three saved draft strings and closes the activity
 * with RESULT_OK.
 */
package com.app.pinealgland.ui.topic.article.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.topic.article.view.CompileArticleView;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 写文章: loads an article to edit, picks the cover from the gallery, and publishes (the cover is
 * uploaded first when it is a local picture).
 */
public class CompileArticlePresenter extends BasePresenter<CompileArticleView> {
    /**
     * The request code the editor reads the gallery's result under.
     */
    public static final int REQUEST_PICK_COVER = 36042;

    private final DataManager dataManager;
    private final Activity activity;

    @Inject
    public CompileArticlePresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
    }

    @Override
    public void onAttachView(CompileArticleView view) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadArticle(String articleId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", articleId);
        addToSubscriptions(dataManager.reply("app/article/articleInfo", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    JSONObject data = reply.optJSONObject("data");
                    // A reply without a data object leaves the editor as it is; the code field is
                    // not checked here.
                    if (isViewAttached() && data != null) {
                        getMvpView().restoreDraft(data.optString("content"), data.optString("title"), data.optString("pic"));
                    }
                }, Throwable::printStackTrace));
    }

    public void selectUploadPic() {
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        // The result comes back to the activity's onActivityResult under REQUEST_PICK_COVER, not
        // to this presenter.
        activity.startActivityForResult(pick, REQUEST_PICK_COVER);
    }

    /**
     * @param extra the article's tag, may be empty
     */
    public void publishArticle(Uri cover, String title, String content, String articleId, String extra) {
        if (cover == null) {
            ToastHelper.show(activity.getString(R.string.compile_article_no_cover));
            return;
        }
        Observable<String> coverUrl;
        // A uri whose scheme is http or https is taken as the cover url unchanged; any other
        // scheme, or none, is uploaded from its path.
        if ("http".equals(cover.getScheme()) || "https".equals(cover.getScheme())) {
            coverUrl = Observable.just(cover.toString());
        } else {
            coverUrl = dataManager.uploadFile("article/uploadCover", new HashMap<>(), "file", cover.getPath())
                    .map(reply -> {
                        JSONObject data = reply.optJSONObject("data");
                        if (reply.optInt("code") != 0 || data == null) {
                            // Throwing inside map turns a failed upload reply into an error, which
                            // skips publish and shows this msg through the error toast.
                            throw new IllegalStateException(reply.optString("msg"));
                        }
                        return data.optString("url");
                    });
        }
        // The editor is shown the chosen cover before the requests start, whatever their outcome.
        getMvpView().setCoverUri(cover);
        addToSubscriptions(coverUrl.flatMap(url -> {
                    Map<String, String> params = new HashMap<>();
                    params.put("title", title);
                    params.put("content", content);
                    params.put("pic", url);
                    // A null id is sent as an empty string; an empty or null tag likewise becomes
                    // empty.
                    params.put("id", articleId == null ? "" : articleId);
                    params.put("tag", TextUtils.isEmpty(extra) ? "" : extra);
                    return dataManager.reply("app/article/publish", params);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    // The server's msg is toasted on success and failure alike; only code 0 clears
                    // the draft and finishes.
                    ToastHelper.show(reply.optString("msg"));
                    if (reply.optInt("code") == 0) {
                        SharePref.getInstance().saveString("articleContent", "");
                        SharePref.getInstance().saveString("articleTitle", "");
                        SharePref.getInstance().saveString("articleUri", "");
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                }, throwable -> ToastHelper.show(throwable.getMessage())));
    }
}
