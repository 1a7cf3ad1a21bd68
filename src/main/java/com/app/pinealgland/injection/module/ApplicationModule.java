package com.app.pinealgland.injection.module;

import android.app.Application;
import android.content.Context;

import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.AccountBase;
import com.base.pinealgland.injection.ApplicationContext;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide objects: the application itself, its context, the otto bus and the signed-in account.
 */
@Module
public class ApplicationModule {
    private final Application application;
    private final Bus bus;

    /**
     * The bus is made by the application, which also hands it to the IM layer's event poster.
     */
    public ApplicationModule(Application application, Bus bus) {
        this.application = application;
        this.bus = bus;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return application;
    }

    @Provides
    Bus provideBus() {
        return bus;
    }

    @Provides
    Account provideAccount() {
        return Account.getInstance();
    }

    @Provides
    AccountBase provideAccountBase() {
        return Account.getInstance();
    }
}
