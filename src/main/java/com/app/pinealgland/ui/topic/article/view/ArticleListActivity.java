/*
 * Shows the recommended article list in a PullRecycler whose data and refresh logic live in an
 * injected ArticleListPresenter. The base activity's setup hooks inject the presenter first, then
 * bind the presenter to this view and the list. On destroy the presenter is detached. Taps on
 * articles are logged as statistics events through a focus callback handed to the adapter. The
 * release button is hidden, so in practice back is the only header action.
 */
package com.app.pinealgland.ui.topic.article.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.maidian.AllMaiDian;
import com.app.pinealgland.maidian.FocusArticleMaiDian;
import com.app.pinealgland.maidian.InteractiveMaiDian;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.topic.article.adapter.ArticleListAdapter;
import com.app.pinealgland.ui.topic.article.presenter.ArticleListPresenter;
import com.app.pinealgland.utils.StatisticsUtils;

import javax.inject.Inject;

/**
 * 文章推荐列表
 */
public class ArticleListActivity extends RBaseActivity implements ArticleListView{
  @Inject ArticleListPresenter presenter;
  @BindView(R.id.prv_content) public PullRecycler prvContent;
  @BindView(R.id.tv_release) TextView tvRelease;

  /**
   * For type 0 this logs a view-article-details event with the article's id. For any other type,
   * both the id and the name are blanked before logging. The source argument is ignored, and every
   * event carries this list's fixed source label.
   */
  private FocusArticleMaiDian focusMaiDian=new FocusArticleMaiDian() {
    @Override
    public void maidian(int type, String youId, String source) {

      String name;
      switch (type){
        case 0:
          name="查看文章详情";
          break;
        default:
          youId="";
          name="";
          break;
      }

      StatisticsUtils.getInstance().onEvent(name,youId,"推荐_文章列表");
    }
  };
  /**
   * Forwards an interaction to the given AllMaiDian using its type, id and source; a null target
   * is skipped silently.
   */
  InteractiveMaiDian interactiveMaiDian =new InteractiveMaiDian() {
    @Override
    public void onClick(int type, String sendYouGuiId, String from, AllMaiDian allMaiDian) {
      if (allMaiDian!=null)
      allMaiDian.maidian(type,sendYouGuiId,from);
    }
  };

  @Override
  protected void setUpContentView() {
    setContentView(R.layout.activity_article_list);
  }
  @Override
  protected void setUpView() {
    getActivityComponent().injectArticleListActivity(this);
  }

  @Override
  protected void setUpData() {
    tvRelease.setVisibility(View.GONE);
    presenter.attachView(this);
    prvContent.setLayoutManager(new CustomLineaLayoutManager(this));
    prvContent.setRefreshListener(presenter);
    prvContent.enablePullToRefresh(false);
    ArticleListAdapter adapter = presenter.getAdapter();
    adapter.setMaiDian(focusMaiDian);
    prvContent.setAdapter(adapter);
    prvContent.setRefreshing();

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Runs after super.onDestroy; it detaches the presenter so later callbacks don't reach a
    // destroyed view.
    presenter.detachView();
  }

  @OnClick({com.michael.xx.msg_call.R.id.iv_back, R.id.tv_release})
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.tv_release:
        startActivity(new Intent(this, CompileArticleActivity.class));
        break;
      case com.michael.xx.msg_call.R.id.iv_back:
        finish();
        break;
    }
  }

}
