/*
 * Creates IgniteViewModel from an IgniteRepository and a CoroutineDispatcherProvider. get()
 * resolves both providers and forwards them to newInstance, so every call builds a new view model.
 * create() only stores the providers, and newInstance builds one from values supplied directly.
 */
package com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels;

import com.norledex.android.mobi.banking.modules.web.ignite.data.IgniteRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IgniteViewModel_Factory implements Factory<IgniteViewModel> {
  public final Provider<IgniteRepository> repositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  public IgniteViewModel_Factory(Provider<IgniteRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  /**
   * Nothing is cached, so repeated calls return distinct IgniteViewModel objects, each with
   * whatever repository its provider supplies at that moment.
   */
  @Override
  public IgniteViewModel get() {
    return newInstance(repositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static IgniteViewModel_Factory create(Provider<IgniteRepository> repositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider) {
    return new IgniteViewModel_Factory(repositoryProvider, dispatcherProviderProvider);
  }

  public static IgniteViewModel newInstance(IgniteRepository repository,
      CoroutineDispatcherProvider dispatcherProvider) {
    return new IgniteViewModel(repository, dispatcherProvider);
  }
}
