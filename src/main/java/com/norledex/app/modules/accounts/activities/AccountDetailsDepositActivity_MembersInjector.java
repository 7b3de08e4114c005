/*
 * Fills the injectable fields of an AccountDetailsDepositActivity from nine providers kept in
 * constructor order. injectMembers walks the hierarchy from the top. The session integration goes
 * through the BankingActivity helper, and four values go through the AccountDetailsActivity
 * helpers. Then the feature checker and three more values go through this class's own static
 * methods. The repository and dispatcher types each have two providers: one for the parent's field
 * and one for the field the deposit activity declares, each read with its own get call.
 */
package com.norledex.app.modules.accounts.activities;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.FeatureCheckerUseCase;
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
public final class AccountDetailsDepositActivity_MembersInjector implements MembersInjector<AccountDetailsDepositActivity> {
  // Field order matches the constructor, create and injectMembers. The featureCheckerUseCase slot
  // sits between the parent's providers and the suffix-2 ones, so moving it in one place but not
  // the others would shift every later argument.
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  public final Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider;

  public final Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider2;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider2;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider2;

  // Only stores the providers; no dependency is obtained until injectMembers calls get.
  public AccountDetailsDepositActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider2,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider2,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider2) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.microMobileInsightsRepositoryProvider = microMobileInsightsRepositoryProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.featureCheckerUseCaseProvider = featureCheckerUseCaseProvider;
    this.microMobileInsightsRepositoryProvider2 = microMobileInsightsRepositoryProvider2;
    this.remoteContentRepositoryProvider2 = remoteContentRepositoryProvider2;
    this.dispatcherProviderProvider2 = dispatcherProviderProvider2;
  }

  // Mirrors the constructor's nine parameters. Since three types appear twice, a swapped pair
  // would still compile and route values to the wrong field.
  public static MembersInjector<AccountDetailsDepositActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider,
      Provider<FeatureCheckerUseCase> featureCheckerUseCaseProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider2,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider2,
      Provider<CoroutineDispatcherProvider> dispatcherProviderProvider2) {
    return new AccountDetailsDepositActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider, microMobileInsightsRepositoryProvider, remoteContentRepositoryProvider, dispatcherProviderProvider, featureCheckerUseCaseProvider, microMobileInsightsRepositoryProvider2, remoteContentRepositoryProvider2, dispatcherProviderProvider2);
  }

  @Override
  public void injectMembers(AccountDetailsDepositActivity instance) {
    // Parent fields are assigned before the deposit activity's own fields. The get calls run on
    // every injection, so injecting the same activity again requests the values again.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    AccountDetailsActivity_MembersInjector.injectMicroMobileInsightsRepository(instance, microMobileInsightsRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, remoteContentRepositoryProvider.get());
    AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, dispatcherProviderProvider.get());
    // The credit card injector has no counterpart for the feature checker; it is written directly
    // on the deposit activity.
    injectFeatureCheckerUseCase(instance, featureCheckerUseCaseProvider.get());
    injectMicroMobileInsightsRepository(instance, microMobileInsightsRepositoryProvider2.get());
    injectRemoteContentRepository(instance, remoteContentRepositoryProvider2.get());
    injectDispatcherProvider(instance, dispatcherProviderProvider2.get());
  }

  // The signature string must name the field the assignment writes, so renaming
  // featureCheckerUseCase on the activity means changing both.
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity.featureCheckerUseCase")
  public static void injectFeatureCheckerUseCase(AccountDetailsDepositActivity instance,
      FeatureCheckerUseCase featureCheckerUseCase) {
    instance.featureCheckerUseCase = featureCheckerUseCase;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity.microMobileInsightsRepository")
  public static void injectMicroMobileInsightsRepository(AccountDetailsDepositActivity instance,
      MicroMobileInsightsRepository microMobileInsightsRepository) {
    // Writes the deposit activity's own microMobileInsightsRepository field, filled from the
    // suffix-2 provider rather than the one passed to the parent helper.
    instance.microMobileInsightsRepository = microMobileInsightsRepository;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity.remoteContentRepository")
  public static void injectRemoteContentRepository(AccountDetailsDepositActivity instance,
      RemoteContentRepository remoteContentRepository) {
    instance.remoteContentRepository = remoteContentRepository;
  }

  // Here the written field is dispatcherProvider, while the credit card activity's matching field
  // is coroutineDispatcherProvider; each signature string follows its own class's field name.
  @InjectedFieldSignature("com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity.dispatcherProvider")
  public static void injectDispatcherProvider(AccountDetailsDepositActivity instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
