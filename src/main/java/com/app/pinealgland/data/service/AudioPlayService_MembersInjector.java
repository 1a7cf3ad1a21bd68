/*
 * Implements Dagger's MembersInjector for AudioPlayService. It stores one Provider of the otto Bus
 * and, in injectMembers, sets the service's package-visible bus field from it.
 */
package com.app.pinealgland.data.service;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioPlayService_MembersInjector implements MembersInjector<AudioPlayService> {
    private final Provider<Bus> busProvider;

    public AudioPlayService_MembersInjector(Provider<Bus> busProvider) {
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static MembersInjector<AudioPlayService> create(Provider<Bus> busProvider) {
        return new AudioPlayService_MembersInjector(busProvider);
    }

    @Override
    public void injectMembers(AudioPlayService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Subclasses such as AudioPlayServiceForeground are injected through this too, since the
        // field lives in AudioPlayService.
        instance.bus = busProvider.get();
    }
}
