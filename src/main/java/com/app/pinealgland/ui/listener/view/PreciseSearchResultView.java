/*
 * View-side contract for listener search results: it hands out its pull recycler, shows one item
 * with a type code, and toggles a loading indicator.
 */
package com.app.pinealgland.ui.listener.view;

import com.app.pinealgland.data.entity.FragmentListenerItem;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.base.pinealgland.ui.MvpView;

public interface PreciseSearchResultView extends MvpView {

  PullRecyclerExtends getPullRecycler();

  void showItem(FragmentListenerItem list, int type);

  void showLoading();

  void hideLoading();

}
