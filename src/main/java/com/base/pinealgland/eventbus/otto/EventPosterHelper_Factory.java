/*
 * Implements Dagger's Factory for EventPosterHelper: each get() builds a new helper around
 * whatever Bus busProvider returns at that call, so sharing depends on the Bus binding.
 */
package com.base.pinealgland.eventbus.otto;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventPosterHelper_Factory implements Factory<EventPosterHelper> {
  private final Provider<Bus> busProvider;

  public EventPosterHelper_Factory(Provider<Bus> busProvider) {
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public EventPosterHelper get() {
    return new EventPosterHelper(busProvider.get());
  }

  public static Factory<EventPosterHelper> create(Provider<Bus> busProvider) {
    return new EventPosterHelper_Factory(busProvider);
  }
}
