/*
 * Editor for writing or editing an article with a cover image, title and body. Three flags track
 * which parts are filled, and they drive both the publish button's style and the dialog shown on
 * back press. Without an articleId, the screen restores a draft from SharePref under three keys.
 * Otherwise the presenter loads the article. The cover flow is: camera permission, then presenter
 * picture selection, then a crop screen, then loadCover. Only a successful image load sets
 * coverUri and hasCover. Publishing always goes through checkPublishable before calling
 * presenter.publishArticle.
 */
package com.app.pinealgland.ui.topic.article.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.BasePhotoPresenter;
import com.app.pinealgland.ui.topic.article.presenter.CompileArticlePresenter;
import com.app.pinealgland.utils.ImageLibraryHelper;
import com.app.pinealgland.window.MoreWindow;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.ui.core.SimpleTargetImpl;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.qukan.PublicUtil;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.michael.xx.msg_call.R;
import com.theartofdev.edmodo.cropper.CropImage;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CompileArticleActivity extends RBaseActivity implements CompileArticleView{
  /**
   * A state extra equal to "-2" makes isNewArticle true. It also turns the dialog's save action
   * into a publish attempt instead of a local draft.
   */
  private static final String STATE_NEW_ARTICLE ="-2";
  private static final String STATE_VALUE_TWO = "2";
  private static final String STATE_VALUE_ONE = "1";
  /**
   * The body is cut to 10000 characters. checkPublishable needs strictly more than 300, so a body
   * of exactly 300 characters is rejected.
   */
  private static final int MAX_CONTENT_LENGTH = 10000;
  private static final int MIN_CONTENT_LENGTH = 300;

  @Inject CompileArticlePresenter presenter;
  @BindView(com.app.pinealgland.R.id.iv_change) ImageView ivChange;
  @BindView(R.id.iv_cover) ImageView ivCover;
  @BindView(R.id.et_content) EditText etContent;
  @BindView(com.app.pinealgland.R.id.et_title) EditText etTitle;
  @BindView(com.base.pinealgland.R.id.text_count_tv) TextView textCountTv;
  @BindView(R.id.tv_right) TextView tvRight;
  @BindView(com.app.pinealgland.R.id.ll_root) LinearLayout llRoot;

  private CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * hasTitle and hasContent follow the text listeners and restoreDraft. hasCover is set true only
   * after a cover image has loaded.
   */
  private boolean hasTitle=  false;
  private boolean hasContent =false;
  private boolean hasCover =false;
  /**
   * The cover last loaded successfully, or one the presenter sets through setCoverUri. It is what
   * publishArticle receives.
   */
  private Uri coverUri;
  private MoreWindow moreWindow;
  private String articleId;
  private String state;

  @Override
  protected void setUpContentView() {
    setContentView(com.app.pinealgland.R.layout.activity_compile_article);
  }

  @Override
  protected void setUpView() {
    getActivityComponent().injectCompileArticleActivity(this);

    //文章内容输入
    subscriptions.add(
            RxTextView.textChanges(etContent).
            subscribe(new Action1<CharSequence>() {
              @Override
              public void call(CharSequence charSequence) {
                updateCount(charSequence);
              }

              // For an over-limit body, for example 10050 pasted characters, the counter shows
              // 10050/10000 in red. The text is then cut to its first 10000 characters, and the
              // toast is shown. setText fires this subscription again, and the second pass shows
              // 10000/10000.
              public void updateCount(CharSequence text) {

                if (!TextUtils.isEmpty(text) && text.length() > MAX_CONTENT_LENGTH) {
                  SpannableStringBuilder builder = new SpannableStringBuilder();
                  SpannableString countStr = new SpannableString(String.valueOf(text.length()));
                  countStr.setSpan(new ForegroundColorSpan(getResources().getColor(com.app.pinealgland.R.color.text_color_red)), 0, countStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                  builder.append(countStr);
                  builder.append("/" + MAX_CONTENT_LENGTH);
                  textCountTv.setText(builder);
                  etContent.setText(text.toString().substring(0, MAX_CONTENT_LENGTH));
                  etContent.setSelection(etContent.length());
                  ToastHelper.show("正文内容不多于" + MAX_CONTENT_LENGTH + "字");
                } else {
                  textCountTv.setText(text.length() + "/" + MAX_CONTENT_LENGTH);
                }

                hasContent= text.length()>0;
                refreshSubmitButton();

              }
            }
            ));

    //文章标题
    etTitle.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override
      public void afterTextChanged(Editable s) {
        // Titles are capped at 100 characters. setText calls afterTextChanged again with 100
        // characters, which passes the check, so the recursion stops after one extra round.
        if (s.length() > 100) {
          etTitle.setText(s.toString().substring(0, 100));
          etTitle.setSelection(etTitle.length());
          ToastHelper.show("文章标题不多于100字");
        }
        hasTitle=s.length()>0;
        refreshSubmitButton();

      }
    });

    //点击返回键的弹出框
    moreWindow =new MoreWindow(this, new MoreWindow.CallBack() {
      @Override
      public void onDiscard() {//放弃
        //滞空本地保存的文章
        SharePref.getInstance().saveString ("articleContent" ,"");
        SharePref.getInstance().saveString ("articleTitle" ,"");
        SharePref.getInstance().saveString ("articleUri" ,"");
        CompileArticleActivity.super.onBackPressed();
      }

      @Override
      public void onSave() {//保存
        if (STATE_NEW_ARTICLE.equals(state)){
          if(checkPublishable()){
            presenter.publishArticle(coverUri,etTitle.getText().toString(),etContent.getText().toString(),articleId,"");
          }else {
            return;
          }
        }else {
          //保存在本地
          if (hasContent){
            SharePref.getInstance().saveString ("articleContent" ,etContent.getText().toString());
          }
          if(hasTitle){
            SharePref.getInstance().saveString ("articleTitle" ,etTitle.getText().toString());
          }
          if (hasCover){
            // hasCover becomes true only in onLoadSuccess, right after coverUri is assigned, so
            // the cover is not null here in that flow.
            SharePref.getInstance().saveString ("articleUri" , coverUri.toString());
          }
        }
        CompileArticleActivity.super.onBackPressed();

      }
    });

    articleId = getIntent().getStringExtra("articleId"); //可能为空


    state= getIntent().getStringExtra("state");
  }

  public boolean isNewArticle(){

    // A missing articleId or the "-2" state both count as a new article.
    return TextUtils.isEmpty(articleId)||STATE_NEW_ARTICLE.equals(state);
  }

  @Override
  public void onBackPressed(){
    // The dialog appears only for a new article that has some input and only while the dialog is
    // not already showing. Otherwise the activity closes normally.
    if (isNewArticle()&&(hasCover||hasTitle||hasContent)&&!moreWindow.isShowing()){
      moreWindow.show(llRoot);
    }else {
      super.onBackPressed();
    }

  }

  /**
   * 根据封面、标题、正文是否都已填写刷新发布按钮样式
   */
  private void refreshSubmitButton() {
    // This only restyles the button and never disables it. A tap still runs checkPublishable.
    if(hasCover&&hasTitle&&hasContent){
      tvRight.setBackgroundResource(com.app.pinealgland.R.drawable.solid_default_blue_r5);
      tvRight.setTextColor(Color.WHITE);
    }else {
      tvRight.setBackgroundResource(com.app.pinealgland.R.drawable.stroke_bebebe_solid_ffffff_r5);
      tvRight.setTextColor(PublicUtil.getColor(""));
    }
  }


  /**
   * 判断是否可提交
   */
  private boolean checkPublishable() {
    // Checks run in the order cover, title, body presence, then body length, and only the first
    // failing one shows a toast. Example: with a cover, a title and a 300-character body, the last
    // check fails because 300 is not more than 300.
    boolean publishable =false;
    if(hasCover){
      if(hasTitle){
        if(hasContent){
          if(etContent.getText().toString().length() > MIN_CONTENT_LENGTH){
            publishable=true;
          }else {
            ToastHelper.show("文章字数需超过" + MIN_CONTENT_LENGTH + "字");
          }
        }else {
          ToastHelper.show("请填写文章正文");
        }
      }else {
        ToastHelper.show("");
      }
    }else {
      ToastHelper.show("请选择一张封面图");
    }
    return publishable;
  }

  @Override
  protected void setUpData() {
    presenter.attachView(this);


    // This relies on articleId having been read from the intent in setUpView.
    if (TextUtils.isEmpty(articleId)) {
      String articleContent = SharePref.getInstance().getString("articleContent");
      String articleTitle = SharePref.getInstance().getString("articleTitle");
      String articleUri = SharePref.getInstance().getString("articleUri");
      restoreDraft(articleContent, articleTitle,articleUri);
    } else {
      presenter.loadArticle(articleId);
    }
  }

  /**
   * 还原文章的草稿
   */
  public void restoreDraft(String articleContent, String articleTitle, String articleUri) {
    // Setting the body here also fires the text-changes subscription, which updates the counter
    // and button. The cover flag is set only later, asynchronously, by loadCover's success
    // callback.
    if (!TextUtils.isEmpty(articleContent)) {
      etContent.setText(articleContent);
      etContent.setSelection(etContent.length());
      hasContent=true;
    }
    if (!TextUtils.isEmpty(articleTitle)) {
      etTitle.setText(articleTitle);
      etTitle.setSelection(etTitle.length());
      hasTitle=true;
    }
    if (!TextUtils.isEmpty(articleUri)) {
     loadCover(Uri.parse(articleUri));
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView();
    subscriptions.unsubscribe();
  }


  @OnClick({
          R.id.tv_right,
          com.app.pinealgland.R.id.fl_add_cover,
          com.base.pinealgland.R.id.btn_back})
  public void onClick(View view) {

    switch (view.getId()) {
      case com.base.pinealgland.R.id.btn_back:
        onBackPressed();
        break;
      case R.id.tv_right:
        // A publish uses articleId, which may be null for a new article.
        if(checkPublishable()){
          presenter.publishArticle(coverUri,etTitle.getText().toString(),etContent.getText().toString(),articleId,"");
        }

        break;
      case com.app.pinealgland.R.id.fl_add_cover:
        // A grant result of 0 or 1 opens the presenter's picture selection, and any other value
        // shows a toast instead.
        grant(Manifest.permission.CAMERA, new GrantResultCallBack() {
          @Override
          public void callBack(int grantResult) {
            if(grantResult == 0 || 1 == grantResult){
              //图库选择
              presenter.selectUploadPic();

            }else {
              ToastHelper.show("");
            }
          }
        });
        break;
    }
  }


  /**
   * 结果回调
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    // The 36042 branch takes a picked picture and passes it to cropArticleCover. The 203 branch
    // reads CropImage's result and loads the cropped image as the cover. A cancelled or failed
    // result in either branch changes nothing.
    switch (requestCode) {
      case 203:
        if (resultCode == RESULT_OK) {
          CropImage.ActivityResult result = CropImage.getActivityResult(data);
          if (result != null) {
            loadCover(result.getUri());
          }
        }
        break;
      case 36042:
        if (resultCode == RESULT_OK) {
          //获取图片

          Uri uri = BasePhotoPresenter.fetchSinglePicture(data);
          if (uri != null) {
            ImageLibraryHelper.cropArticleCover(uri, this);
          } else {
            ToastHelper.show("");
          }
        }
        break;
    }

  }

  /**
   * 加载封面
   */
  private void loadCover(Uri uri) {
    // The image is loaded before any state changes, so a failed load never replaces an existing
    // cover. On failure, hasCover stays true if a cover was loaded before, and the change icon is
    // hidden.
    PicUtils.loadPic(ivCover, uri, new SimpleTargetImpl.CallBack() {
      @Override
      public void onLoadSuccess() {
        coverUri = uri;
        hasCover =true;
        refreshSubmitButton();
        ivChange.setVisibility(View.VISIBLE);
      }
      @Override
      public void onLoadFailed() {

        if(coverUri==null){
          hasCover=false;
        }
        refreshSubmitButton();
        ivChange.setVisibility(View.INVISIBLE);


      }
    });
  }

  @Override
  public void setCoverUri(Uri uri) {
    coverUri = uri;
  }
}
