/*
 * Sets the two @Inject fields of an already built MyConcernActivityPresenter from providers,
 * overwriting whatever the constructor stored in them.
 */
package com.app.pinealgland.ui.mine.presenter;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageMyFollow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyConcernActivityPresenter_MembersInjector implements MembersInjector<MyConcernActivityPresenter> {
  private final Provider<MyConcernAdapter<MessageMyFollow.ListBean>> adapterProvider;
  private final Provider<DataManager> dataManagerProvider;

  public MyConcernActivityPresenter_MembersInjector(
      Provider<MyConcernAdapter<MessageMyFollow.ListBean>> adapterProvider,
      Provider<DataManager> dataManagerProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<MyConcernActivityPresenter> create(
      Provider<MyConcernAdapter<MessageMyFollow.ListBean>> adapterProvider,
      Provider<DataManager> dataManagerProvider) {
    return new MyConcernActivityPresenter_MembersInjector(adapterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(MyConcernActivityPresenter instance) {
    // A null instance throws at once instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private and in this package for
    // these assignments to compile.
    instance.adapter = adapterProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }
}
