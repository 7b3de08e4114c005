/*
 * Sets EDepositLandingFragment's injected field. The injector is built through create with a
 * provider, and injectMembers takes a value from that provider and hands it to the static method.
 * The static method assigns lowerNavigationBarUseCase directly on the fragment, so that field
 * cannot be private.
 */
package com.norledex.edeposit.ui.fragment;

import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EDepositLandingFragment_MembersInjector implements MembersInjector<EDepositLandingFragment> {
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public EDepositLandingFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<EDepositLandingFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new EDepositLandingFragment_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(EDepositLandingFragment instance) {
    // A value is taken from the provider on each injection, so separate fragments share one use
    // case only if that binding is scoped.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.edeposit.ui.fragment.EDepositLandingFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(EDepositLandingFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
