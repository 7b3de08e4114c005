/*
 * Fills the details fragment's one injected field from a provider. create wraps the provider;
 * injectMembers asks it for a value and stores it through the static setter, which can also be
 * called on its own.
 */
package com.norledex.rallaren.fulfillmoney.fragments;

import com.norledex.common.LowerNavigationBarUseCase;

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
public final class RallarenFulfillMoneyRequestDetailsFragment_MembersInjector implements MembersInjector<RallarenFulfillMoneyRequestDetailsFragment> {
  // Asked on each injection, so each call stores whatever the provider returns at that moment.
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public RallarenFulfillMoneyRequestDetailsFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<RallarenFulfillMoneyRequestDetailsFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new RallarenFulfillMoneyRequestDetailsFragment_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(RallarenFulfillMoneyRequestDetailsFragment instance) {
    // Each call to injectMembers takes a fresh get from the provider and writes it into the
    // instance.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(RallarenFulfillMoneyRequestDetailsFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    // A direct write, which needs the field to be reachable from this package.
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
