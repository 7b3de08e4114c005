/*
 * Dagger-generated members injector that fills PrivacyAndLegalActivity's injected fields. It holds
 * one provider per dependency. injectMembers asks each provider for a value and assigns the values
 * in a fixed order: first the session integration through the base BankingActivity injector, then
 * the navigation use case, then the consent manager. Each static inject method writes one field
 * and can be called on its own.
 */
package com.norledex.app.modules.systemaccess.privacy;

import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.LowerNavigationBarUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyAndLegalActivity_MembersInjector implements MembersInjector<PrivacyAndLegalActivity> {
  // This dependency belongs to the base banking activity, so it is assigned through that class's
  // injector rather than through a method here.
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public final Provider<UserConsentManager> consentManagerProvider;

  public PrivacyAndLegalActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<UserConsentManager> consentManagerProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  // Factory used by the generated component; it only wraps the three providers.
  public static MembersInjector<PrivacyAndLegalActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
      Provider<UserConsentManager> consentManagerProvider) {
    return new PrivacyAndLegalActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider, consentManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyAndLegalActivity instance) {
    // The superclass field is set first, then this class's two fields. Each get() runs at
    // injection time, so whether instances are shared depends on how the providers are bound.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
    injectConsentManager(instance, consentManagerProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes, which ties
  // the generated code to that field.
  @InjectedFieldSignature("com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(PrivacyAndLegalActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }

  @InjectedFieldSignature("com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity.consentManager")
  public static void injectConsentManager(PrivacyAndLegalActivity instance,
      UserConsentManager consentManager) {
    instance.consentManager = consentManager;
  }
}
