/*
 * Fills the httpClient and presenter fields of a GroupMemberListActivity from two providers held
 * since construction. The static create factory only calls the constructor. injectMembers must run
 * with a non-null activity before either field is read.
 */
package com.app.pinealgland.activity;

import com.app.pinealgland.activity.presenter.GroupMemberPresenter;
import com.base.pinealgland.network.HttpClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMemberListActivity_MembersInjector implements MembersInjector<GroupMemberListActivity> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<GroupMemberPresenter> presenterProvider;

  public GroupMemberListActivity_MembersInjector(
      Provider<HttpClient> httpClientProvider,
      Provider<GroupMemberPresenter> presenterProvider) {
    // The asserts only check when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails only when injectMembers calls get() on it.
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupMemberListActivity> create(
      Provider<HttpClient> httpClientProvider,
      Provider<GroupMemberPresenter> presenterProvider) {
    return new GroupMemberListActivity_MembersInjector(httpClientProvider, presenterProvider);
  }

  @Override
  public void injectMembers(GroupMemberListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether activities share one instance depends on how
    // each provider is scoped.
    instance.httpClient = httpClientProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
