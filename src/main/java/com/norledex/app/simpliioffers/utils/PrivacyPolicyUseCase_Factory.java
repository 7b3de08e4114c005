/*
 * Builds PrivacyPolicyUseCase instances for Dagger from two providers: a remote-content repository
 * and a coroutine dispatcher provider. create wraps the providers in a factory. get pulls one
 * value from each provider on every call and passes them to newInstance. newInstance calls the
 * constructor directly, so callers that already hold both dependencies can skip the providers.
 */
package com.norledex.app.simpliioffers.utils;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get does no caching itself, and each call constructs a new use case; the singleton scope
 * recorded here is left to the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyPolicyUseCase_Factory implements Factory<PrivacyPolicyUseCase> {
  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public PrivacyPolicyUseCase_Factory(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public PrivacyPolicyUseCase get() {
    return newInstance(remoteContentRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static PrivacyPolicyUseCase_Factory create(
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new PrivacyPolicyUseCase_Factory(remoteContentRepositoryProvider, coroutineDispatcherProvider);
  }

  public static PrivacyPolicyUseCase newInstance(RemoteContentRepository remoteContentRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new PrivacyPolicyUseCase(remoteContentRepository, coroutineDispatcherProvider);
  }
}
