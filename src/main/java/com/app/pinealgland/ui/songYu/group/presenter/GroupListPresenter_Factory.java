/*
 * Builds a GroupListPresenter with its no-argument constructor, then applies the members injector
 * and returns the same instance.
 */
package com.app.pinealgland.ui.songYu.group.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a GroupListPresenter.
 */
public final class GroupListPresenter_Factory implements Factory<GroupListPresenter> {
  private final MembersInjector<GroupListPresenter> membersInjector;

  public GroupListPresenter_Factory(MembersInjector<GroupListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public GroupListPresenter get() {
    // This factory constructs a new presenter on every get().
    return MembersInjectors.injectMembers(membersInjector, new GroupListPresenter());
  }

  public static Factory<GroupListPresenter> create(MembersInjector<GroupListPresenter> membersInjector) {
    return new GroupListPresenter_Factory(membersInjector);
  }
}
