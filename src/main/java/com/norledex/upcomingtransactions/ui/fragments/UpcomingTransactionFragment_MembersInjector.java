/*
 * Fills the three injected fields of UpcomingTransactionFragment. create or the constructor keeps
 * one provider per dependency, and injectMembers asks each provider for a value and assigns it
 * through the matching static helper. The helpers write the fields directly, so those fields must
 * stay visible to this package. Each helper can also be called alone to set one field.
 */
package com.norledex.upcomingtransactions.ui.fragments;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.data.StopPaymentUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpcomingTransactionFragment_MembersInjector implements MembersInjector<UpcomingTransactionFragment> {
  /**
   * Each injectMembers call invokes get again, so whether fragments share an instance depends on
   * how the binding is scoped.
   */
  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;
  public final Provider<StopPaymentUseCase> stopPaymentUseCaseProvider;

  public UpcomingTransactionFragment_MembersInjector(
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<StopPaymentUseCase> stopPaymentUseCaseProvider) {
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.stopPaymentUseCaseProvider = stopPaymentUseCaseProvider;
  }

  /**
   * Same as the constructor; the providers are stored, not yet called.
   */
  public static MembersInjector<UpcomingTransactionFragment> create(
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<StopPaymentUseCase> stopPaymentUseCaseProvider) {
    return new UpcomingTransactionFragment_MembersInjector(apiErrorsRepositoryProvider,
        lowerNavigationBarUseCaseProvider, stopPaymentUseCaseProvider);
  }

  @Override
  public void injectMembers(UpcomingTransactionFragment instance) {
    // Fields are set in this fixed order, apiErrorsRepository first; a provider that throws leaves
    // the later fields unset.
    injectApiErrorsRepository(instance, apiErrorsRepositoryProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    injectStopPaymentUseCase(instance, stopPaymentUseCaseProvider.get());
  }

  /**
   * The annotation names the field this helper writes, matching the assignment below.
   */
  @InjectedFieldSignature("com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment.apiErrorsRepository")
  public static void injectApiErrorsRepository(UpcomingTransactionFragment instance,
      APIErrorsRepository apiErrorsRepository) {
    // A plain assignment with no null check: whatever the provider returned is stored as is.
    instance.apiErrorsRepository = apiErrorsRepository;
  }

  @InjectedFieldSignature("com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(UpcomingTransactionFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }

  @InjectedFieldSignature("com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment.stopPaymentUseCase")
  public static void injectStopPaymentUseCase(UpcomingTransactionFragment instance,
      StopPaymentUseCase stopPaymentUseCase) {
    instance.stopPaymentUseCase = stopPaymentUseCase;
  }
}
