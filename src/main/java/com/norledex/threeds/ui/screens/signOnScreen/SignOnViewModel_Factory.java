/*
 * Builds SignOnViewModel instances for dependency injection. It captures six Dagger providers
 * once, and each get call draws a value from every provider and combines them with an account key
 * supplied by the caller. The constructor and create both build the factory. newInstance is the
 * only place that calls the SignOnViewModel constructor, so its argument order must match that
 * constructor.
 */
package com.norledex.threeds.ui.screens.signOnScreen;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.threeds.analytics.ThreeDsAnalytics;
import com.norledex.threeds.data.repository.ThreeDsRepository;
import com.norledex.threeds.ui.utils.TimerUtil;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory to create a {@link SignOnViewModel} instance with injected dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignOnViewModel_Factory {
  /**
   * The providers are stored, not resolved, so no dependency is obtained until get runs.
   */
  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider;

  public final Provider<ThreeDsRepository> repositoryProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public final Provider<ThreeDsAnalytics> analyticsProvider;

  public final Provider<TimerUtil> timerUtilProvider;

  /**
   * No null checks are made here; a null provider only shows up later as a NullPointerException
   * from get.
   */
  public SignOnViewModel_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider,
      Provider<ThreeDsRepository> repositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<ThreeDsAnalytics> analyticsProvider, Provider<TimerUtil> timerUtilProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.brandProviderUseCaseProvider = brandProviderUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.timerUtilProvider = timerUtilProvider;
  }

  /**
   * Static entry point that passes its arguments to the constructor in the same order.
   */
  public static SignOnViewModel_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider,
      Provider<ThreeDsRepository> repositoryProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<ThreeDsAnalytics> analyticsProvider, Provider<TimerUtil> timerUtilProvider) {
    return new SignOnViewModel_Factory(dispatcherProvider, brandProviderUseCaseProvider, repositoryProvider, apiErrorsRepositoryProvider, analyticsProvider, timerUtilProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can build a view model without
   * providers. accountKey is passed through unchanged.
   */
  public static SignOnViewModel newInstance(CoroutineDispatcherProvider dispatcherProvider,
      SimpliiBrandProviderUseCase brandProviderUseCase, ThreeDsRepository repository,
      APIErrorsRepository apiErrorsRepository, ThreeDsAnalytics analytics, TimerUtil timerUtil,
      String accountKey) {
    return new SignOnViewModel(dispatcherProvider, brandProviderUseCase, repository, apiErrorsRepository, analytics, timerUtil, accountKey);
  }

  /**
   * Every call resolves all six providers again and constructs a new view model, even when the
   * same account key is given twice. The key is supplied per call rather than injected.
   */
  public SignOnViewModel get(String accountKey) {
    return newInstance(dispatcherProvider.get(), brandProviderUseCaseProvider.get(), repositoryProvider.get(), apiErrorsRepositoryProvider.get(), analyticsProvider.get(), timerUtilProvider.get(), accountKey);
  }
}
