/*
 * Dagger MembersInjector for WithDrawWaysActivity. It holds a provider for the HTTP client and one
 * for the FragmentUpdateUserInfoPresenter, and each injectMembers call copies their current get()
 * results into the activity's httpClient and userInfoPresenter fields.
 */
package com.app.pinealgland.mine.activity;

import com.app.pinealgland.ui.mine.presenter.FragmentUpdateUserInfoPresenter;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawWaysActivity_MembersInjector implements MembersInjector<WithDrawWaysActivity> {
  private final Provider<HttpClient> httpClientProvider;
  private final Provider<FragmentUpdateUserInfoPresenter> userInfoPresenterProvider;

  public WithDrawWaysActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<FragmentUpdateUserInfoPresenter> userInfoPresenterProvider) {
    // Only checked when Java assertions are on; with them off a null provider is kept and breaks
    // at injection time.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert userInfoPresenterProvider != null;
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<WithDrawWaysActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<FragmentUpdateUserInfoPresenter> userInfoPresenterProvider) {
    return new WithDrawWaysActivity_MembersInjector(httpClientProvider, userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(WithDrawWaysActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the same presenter object is reused depends
    // on how the provider is bound.
    instance.httpClient = httpClientProvider.get();
    instance.userInfoPresenter = userInfoPresenterProvider.get();
  }
}
