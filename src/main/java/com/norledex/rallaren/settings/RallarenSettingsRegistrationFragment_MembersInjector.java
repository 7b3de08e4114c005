/*
 * The provider is stored at construction. Each injectMembers call asks it for a value and writes
 * that value straight into the fragment's field.
 */
package com.norledex.rallaren.settings;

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
public final class RallarenSettingsRegistrationFragment_MembersInjector implements MembersInjector<RallarenSettingsRegistrationFragment> {
  // get() is called on every injection, so whether fragments share one use case depends on how the
  // provider is bound.
  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public RallarenSettingsRegistrationFragment_MembersInjector(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<RallarenSettingsRegistrationFragment> create(
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new RallarenSettingsRegistrationFragment_MembersInjector(lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(RallarenSettingsRegistrationFragment instance) {
    // A fragment injected twice receives a second value from the provider.
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(RallarenSettingsRegistrationFragment instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    // This direct assignment needs the field to be visible outside the fragment class, so it
    // cannot be private.
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
