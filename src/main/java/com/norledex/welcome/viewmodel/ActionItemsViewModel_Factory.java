/*
 * Implements a Dagger Factory that builds ActionItemsViewModel from four providers: a CDCC
 * repository, a coroutine dispatcher provider, a remote content repository and a locale supplier.
 * get() asks each provider for a value on every call and hands the values to newInstance. create
 * is the static way to build the factory from the providers. newInstance builds the view model
 * directly from ready values.
 */
package com.norledex.welcome.viewmodel;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.data.cdcc.CDCCRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActionItemsViewModel_Factory implements Factory<ActionItemsViewModel> {
  public final Provider<CDCCRepository> cdccRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  /**
   * Supplies a Function0 that yields a Locale when invoked, so the view model receives a supplier
   * rather than one fixed Locale.
   */
  public final Provider<Function0<Locale>> localeProvider;

  public ActionItemsViewModel_Factory(Provider<CDCCRepository> cdccRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeProvider) {
    this.cdccRepositoryProvider = cdccRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.localeProvider = localeProvider;
  }

  @Override
  public ActionItemsViewModel get() {
    // Providers are read in the same order as the view model's constructor parameters. Whether
    // repeated calls share instances depends on each provider's own scoping.
    return newInstance(cdccRepositoryProvider.get(), dispatcherProviderProvider.get(), remoteContentRepositoryProvider.get(), localeProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory without resolving any of
   * them yet.
   */
  public static ActionItemsViewModel_Factory create(
      Provider<CDCCRepository> cdccRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<Function0<Locale>> localeProvider) {
    return new ActionItemsViewModel_Factory(cdccRepositoryProvider, dispatcherProviderProvider, remoteContentRepositoryProvider, localeProvider);
  }

  /**
   * Constructs the view model from already resolved dependencies. get() uses it after pulling each
   * value from its provider.
   */
  public static ActionItemsViewModel newInstance(CDCCRepository cdccRepository,
      CoroutineDispatcherProvider dispatcherProvider,
      RemoteContentRepository remoteContentRepository, Function0<Locale> locale) {
    return new ActionItemsViewModel(cdccRepository, dispatcherProvider, remoteContentRepository, locale);
  }
}
