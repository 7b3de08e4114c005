/*
 * Fills OpenBankingActivity's one injected field, lowerNavigationBarUseCase. The constructor, or
 * create, keeps a provider. injectMembers asks that provider for an instance and passes it to the
 * static setter, which writes the field directly. injectMembers must run before the activity reads
 * the field, because reading a lateinit var before it is set throws.
 */
package com.norledex.openbanking;

import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OpenBankingActivity_MembersInjector implements MembersInjector<OpenBankingActivity> {
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public OpenBankingActivity_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<OpenBankingActivity> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new OpenBankingActivity_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(OpenBankingActivity instance) {
    // get() runs once for each injectMembers call; whether two activities share an instance
    // depends on the provider passed in, not on this class.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.openbanking.OpenBankingActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(OpenBankingActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
