/*
 * Sets ActivateCardActivity's injected fields from Dagger providers. The constructor or create
 * stores one provider per field, and injectMembers asks each provider for a value and assigns it.
 * The session integration is set through BankingActivity_MembersInjector's static method, and the
 * lower navigation bar use case is assigned here.
 */
package com.norledex.app.modules.activatecard;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ActivateCardActivity_MembersInjector implements MembersInjector<ActivateCardActivity> {
  // A provider is asked for its value only at injection time, and whether get() returns a shared
  // or a new instance depends on how the binding is scoped.
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public ActivateCardActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  // Static factory with the same arguments as the constructor, for building the injector from
  // providers.
  public static MembersInjector<ActivateCardActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new ActivateCardActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(ActivateCardActivity instance) {
    // The inherited session integration first, then this class's own field.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  // The annotation names the Kotlin property this method writes; being public and static, it can
  // set the field without an injector instance.
  @InjectedFieldSignature("com.norledex.app.modules.activatecard.ActivateCardActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(ActivateCardActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    // Writes the lateinit property directly; once it is set, reading it no longer throws
    // UninitializedPropertyAccessException.
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
