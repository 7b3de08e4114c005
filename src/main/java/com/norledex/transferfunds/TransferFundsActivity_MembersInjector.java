/*
 * Fills TransferFundsActivity's lowerNavigationBarUseCase field. Each time injectMembers runs, it
 * asks the provider for a value and hands that value to the static setter, which writes it into
 * the field.
 */
package com.norledex.transferfunds;

import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TransferFundsActivity_MembersInjector implements MembersInjector<TransferFundsActivity> {
  /**
   * The provider is kept instead of a value, so the use case is only resolved when injectMembers
   * runs.
   */
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public TransferFundsActivity_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<TransferFundsActivity> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new TransferFundsActivity_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(TransferFundsActivity instance) {
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  /**
   * The annotation records which field this method writes; the method assigns that field directly.
   */
  @InjectedFieldSignature("com.norledex.transferfunds.TransferFundsActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(TransferFundsActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
