/*
 * Sets the four injected fields of TransactionHeaderFragment from Dagger providers. The
 * constructor and create store one provider per field, and injectMembers later calls get on each
 * provider and hands the result to the matching static setter. The static setters assign the
 * public field directly, so each can also be called on its own with a ready value. The
 * accountCreditViewModel set here is later replaced in the fragment's onViewCreated by the
 * activity-scoped instance.
 */
package com.norledex.app.modules.accounts.fragments;

import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel;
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
public final class TransactionHeaderFragment_MembersInjector implements MembersInjector<TransactionHeaderFragment> {
  // Each provider is queried only inside injectMembers, once per call, so repeated injection may
  // yield new instances depending on the binding's scope.
  public final Provider<AccountCreditViewModel> accountCreditViewModelProvider;

  public final Provider<RemoteContentRepository> remoteContentRepositoryProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public final Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider;

  public TransactionHeaderFragment_MembersInjector(
      Provider<AccountCreditViewModel> accountCreditViewModelProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider) {
    this.accountCreditViewModelProvider = accountCreditViewModelProvider;
    this.remoteContentRepositoryProvider = remoteContentRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.microMobileInsightsRepositoryProvider = microMobileInsightsRepositoryProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order as the
  // fields.
  public static MembersInjector<TransactionHeaderFragment> create(
      Provider<AccountCreditViewModel> accountCreditViewModelProvider,
      Provider<RemoteContentRepository> remoteContentRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<MicroMobileInsightsRepository> microMobileInsightsRepositoryProvider) {
    return new TransactionHeaderFragment_MembersInjector(accountCreditViewModelProvider, remoteContentRepositoryProvider, dispatcherProvider, microMobileInsightsRepositoryProvider);
  }

  // Assignment runs view model, remote content repository, dispatcher provider, then insights
  // repository; no setter reads another field, so the order only decides when each provider is
  // invoked.
  @Override
  public void injectMembers(TransactionHeaderFragment instance) {
    injectAccountCreditViewModel(instance, accountCreditViewModelProvider.get());
    injectRemoteContentRepository(instance, remoteContentRepositoryProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
    injectMicroMobileInsightsRepository(instance, microMobileInsightsRepositoryProvider.get());
  }

  // The annotation records the fully qualified field this setter fills.
  @InjectedFieldSignature("com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment.accountCreditViewModel")
  public static void injectAccountCreditViewModel(TransactionHeaderFragment instance,
      AccountCreditViewModel accountCreditViewModel) {
    instance.accountCreditViewModel = accountCreditViewModel;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment.remoteContentRepository")
  public static void injectRemoteContentRepository(TransactionHeaderFragment instance,
      RemoteContentRepository remoteContentRepository) {
    instance.remoteContentRepository = remoteContentRepository;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment.dispatcherProvider")
  public static void injectDispatcherProvider(TransactionHeaderFragment instance,
      CoroutineDispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  @InjectedFieldSignature("com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment.microMobileInsightsRepository")
  public static void injectMicroMobileInsightsRepository(TransactionHeaderFragment instance,
      MicroMobileInsightsRepository microMobileInsightsRepository) {
    instance.microMobileInsightsRepository = microMobileInsightsRepository;
  }
}
