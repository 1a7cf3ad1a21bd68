/*
 * Fills the single injected field of a MyNeedListFragment: injectMembers asks the provider for a
 * presenter and stores it in myNeedPresenter. The constructor and create only keep the provider,
 * so nothing is fetched until injection.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import com.app.pinealgland.ui.discover.needPlaza.presenter.MyNeedListFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNeedListFragment_MembersInjector implements MembersInjector<MyNeedListFragment> {
  private final Provider<MyNeedListFragmentPresenter> myNeedPresenterProvider;

  public MyNeedListFragment_MembersInjector(
      Provider<MyNeedListFragmentPresenter> myNeedPresenterProvider) {
    // Only checked when Java assertions are enabled.
    assert myNeedPresenterProvider != null;
    this.myNeedPresenterProvider = myNeedPresenterProvider;
  }

  public static MembersInjector<MyNeedListFragment> create(
      Provider<MyNeedListFragmentPresenter> myNeedPresenterProvider) {
    return new MyNeedListFragment_MembersInjector(myNeedPresenterProvider);
  }

  @Override
  public void injectMembers(MyNeedListFragment instance) {
    // A null target is refused with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myNeedPresenter = myNeedPresenterProvider.get();
  }
}
