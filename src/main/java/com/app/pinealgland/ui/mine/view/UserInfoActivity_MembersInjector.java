/*
 * Fills a UserInfoActivity's injected fields from two providers. injectMembers sets dataManager
 * and presenter by calling get() on each provider every time it runs. injectPresenter sets only
 * the presenter, from a provider the caller supplies, and create builds an injector exactly as the
 * constructor does.
 */
package com.app.pinealgland.ui.mine.view;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.mine.presenter.UserInfoActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
	private final Provider<DataManager> dataManagerProvider;
	private final Provider<UserInfoActivityPresenter> presenterProvider;

	public UserInfoActivity_MembersInjector(
			Provider<DataManager> dataManagerProvider, Provider<UserInfoActivityPresenter> presenterProvider) {
		// These checks run only when JVM assertions are enabled; otherwise a null provider is
		// stored and fails later, when get() is called on it.
		assert dataManagerProvider != null;
		this.dataManagerProvider = dataManagerProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<UserInfoActivity> create(
			Provider<DataManager> dataManagerProvider, Provider<UserInfoActivityPresenter> presenterProvider) {
		return new UserInfoActivity_MembersInjector(dataManagerProvider, presenterProvider);
	}

	@Override
	public void injectMembers(UserInfoActivity instance) {
		// A null target fails at once with an explicit message rather than a bare dereference.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.dataManager = dataManagerProvider.get();
		instance.presenter = presenterProvider.get();
	}

	public static void injectPresenter(UserInfoActivity instance, Provider<UserInfoActivityPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}
}
