/*
 * Supplies LiveListActivityKt with its presenter by reading it from a Provider and writing it into
 * the instance's presenter field. The injector holds the provider, and each injection call asks it
 * for a value.
 */
package com.app.pinealgland.ui.discover.publicclass.videoList.view;

import com.app.pinealgland.ui.discover.publicclass.videoList.presenter.LiveListActivityPresenterKt;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListActivityKt_MembersInjector implements MembersInjector<LiveListActivityKt> {
    private final Provider<LiveListActivityPresenterKt> presenterProvider;

    public LiveListActivityKt_MembersInjector(Provider<LiveListActivityPresenterKt> presenterProvider) {
        // The assert only runs when Java assertions are enabled, so a null provider otherwise
        // surfaces later, at injection time.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LiveListActivityKt> create(Provider<LiveListActivityPresenterKt> presenterProvider) {
        return new LiveListActivityKt_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LiveListActivityKt instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Both entry points reject a null instance before touching the provider.
            injectPresenter(instance);
        }
    }

    public void injectPresenter(LiveListActivityKt instance) {
        if(instance == null) throw new NullPointerException("Cannot inject members into a null reference");
        // Calls get() on each injection, so whether instances share one presenter depends on the
        // provider's scoping.
        instance.presenter = presenterProvider.get();
    }

}
