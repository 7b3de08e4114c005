/*
 * Fills the five injected fields of AccountDetailsActivity from Dagger providers. The constructor
 * and create only store the providers. injectMembers pulls a value from each provider at injection
 * time. It sets the session integration through the BankingActivity injector, then assigns the
 * four fields declared in AccountDetailsActivity through the static inject methods, which are
 * plain public field assignments.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.data.MicroMobileInsightsRepository;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * A {@link MembersInjector} for {@link AccountDetailsActivity}.
 */
@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
@DaggerGenerated
@QualifierMetadata
public final class AccountDetailsActivity_MembersInjector implements MembersInjector<AccountDetailsActivity> {
  // The session integration field is declared on a superclass, so injectMembers sets it through
  // that class's injector rather than through a method here.
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider;

  public AccountDetailsActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.microMobileInsightsRepositoryProvider = microMobileInsightsRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.coroutineDispatcherProviderProvider = coroutineDispatcherProviderProvider;
  }

  // A static factory equivalent to the constructor, with the providers taken in the same order.
  public static MembersInjector<AccountDetailsActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProviderProvider) {
    return new AccountDetailsActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider, microMobileInsightsRepositoryProvider, remoteContentRepositoryProvider, coroutineDispatcherProviderProvider);
  }

  // Each provider's get is called once per injection. Whether instances are shared with other
  // screens therefore depends on how each type is scoped in its binding.
  @Override
  public void injectMembers(AccountDetailsActivity instance) {
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    injectMicroMobileInsightsRepository(instance, microMobileInsightsRepositoryProvider.get());
    injectRemoteContentRepository(instance, remoteContentRepositoryProvider.get());
    injectDispatcherProvider(instance, coroutineDispatcherProviderProvider.get());
  }

  // The annotation names the exact field this method writes. Each of these methods assigns a
  // single field and does no other work.
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsActivity.dispatcherProvider")
  public static void injectDispatcherProvider(AccountDetailsActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(AccountDetailsActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsActivity.microMobileInsightsRepository")
  public static void injectMicroMobileInsightsRepository(AccountDetailsActivity instance,
      MicroMobileInsightsRepository microMobileInsightsRepository) {
    instance.microMobileInsightsRepository = microMobileInsightsRepository;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsActivity.remoteContentRepository")
  public static void injectRemoteContentRepository(AccountDetailsActivity instance,
      RemoteContentRepository remoteContentRepository) {
    instance.remoteContentRepository = remoteContentRepository;
  }
}
