/*
 * Fills the injectable fields of an AccountDetailsCreditCardActivity from eight providers, held in
 * constructor order and read once per injectMembers call. Injection runs from the top of the class
 * hierarchy down. The session integration goes through the BankingActivity helper, and four values
 * go through the AccountDetailsActivity helpers. The last three go through this class's static
 * methods, which write fields declared on the credit card activity itself. Every type except the
 * first two appears twice, so the parent's fields and the activity's own fields of the same type
 * are filled from separate providers and separate get calls.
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

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountDetailsCreditCardActivity_MembersInjector implements MembersInjector<AccountDetailsCreditCardActivity> {
  // injectMembers reads these providers in declaration order; the constructor, create and
  // injectMembers must all agree on the same eight-slot order.
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  // The suffix-2 providers feed this class's own fields. Whether they hand out the same objects as
  // their unsuffixed twins depends on how each binding is scoped in the component.
  public final Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider2;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider2;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider2;

  // Stores each provider without calling it; values are produced only later, inside injectMembers.
  public AccountDetailsCreditCardActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider2,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider2,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider2) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.microMobileInsightsRepositoryProvider = microMobileInsightsRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.microMobileInsightsRepositoryProvider2 = microMobileInsightsRepositoryProvider2;
    this.remoteContentRepositoryProvider2 = remoteContentRepositoryProvider2;
    this.dispatcherProviderProvider2 = dispatcherProviderProvider2;
  }

  // Static factory with the constructor's parameter order. Swapping two providers of the same
  // type, such as the two RemoteContentRepository ones, would still compile but would fill the
  // parent and child fields from each other's sources.
  public static MembersInjector<AccountDetailsCreditCardActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider2,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider2,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider2) {
    return new AccountDetailsCreditCardActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider, microMobileInsightsRepositoryProvider, remoteContentRepositoryProvider, dispatcherProviderProvider, microMobileInsightsRepositoryProvider2, remoteContentRepositoryProvider2, dispatcherProviderProvider2);
  }

  @Override
  public void injectMembers(AccountDetailsCreditCardActivity instance) {
    // Parent fields are written first, then the activity's own fields, so all eight are set before
    // the call returns; each call runs get again on every provider.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    AccountDetailsActivity_MembersInjector.injectMicroMobileInsightsRepository(instance, microMobileInsightsRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, remoteContentRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    // These three calls use the static methods below, which assign fields declared on
    // AccountDetailsCreditCardActivity rather than on its parent.
    injectMicroMobileInsightsRepository(instance, microMobileInsightsRepositoryProvider2.get());
    injectRemoteContentRepository(instance, remoteContentRepositoryProvider2.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider2.get());
  }

  // The signature string names the injected field the assignment writes. When one changes, the
  // other must stay in step.
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity.microMobileInsightsRepository")
  public static void injectMicroMobileInsightsRepository(
      AccountDetailsCreditCardActivity instance,
      MicroMobileInsightsRepository microMobileInsightsRepository) {
    // Static, so it can be called without an injector instance, the same way injectMembers here
    // calls the parent helpers.
    instance.microMobileInsightsRepository = microMobileInsightsRepository;
  }

  // The signature names remoteContentRepository, the field the assignment writes.
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity.remoteContentRepository")
  public static void injectRemoteContentRepository(AccountDetailsCreditCardActivity instance,
      RemoteContentRepository remoteContentRepository) {
    instance.remoteContentRepository = remoteContentRepository;
  }

  // The signature names coroutineDispatcherProvider, the field the assignment writes.
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity.coroutineDispatcherProvider")
  public static void injectDispatcherProvider(AccountDetailsCreditCardActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.coroutineDispatcherProvider = dispatcherProvider;
  }
}
