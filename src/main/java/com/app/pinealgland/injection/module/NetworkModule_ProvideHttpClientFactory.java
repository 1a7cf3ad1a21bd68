/*
 * Builds an HttpClient through NetworkModule.provideHttpClient, which makes a new client on each
 * call; this factory keeps none, so every get() on it yields a fresh instance.
 */
package com.app.pinealgland.injection.module;

import com.base.pinealgland.network.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpClient get() {
    // Since provideHttpClient returns a new object, this null check can only fail if that method
    // changes.
    return Preconditions.checkNotNull(
        module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpClient> create(NetworkModule module) {
    return new NetworkModule_ProvideHttpClientFactory(module);
  }
}
