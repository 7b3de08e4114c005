/*
 * Sets BankingService's injected field from a Dagger provider. The constructor or create keeps the
 * provider. Each injectMembers call fetches one SessionIntegration from it and hands it to the
 * static injectSessionIntegration, which can also be called on its own and writes the instance's
 * field directly.
 */
package com.norledex.android.mobi.banking.main;

import com.norledex.android.mobi.banking.integration.SessionIntegration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankingService_MembersInjector implements MembersInjector<BankingService> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public BankingService_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
  }

  public static MembersInjector<BankingService> create(
      Provider<SessionIntegration> sessionIntegrationProvider) {
    return new BankingService_MembersInjector(sessionIntegrationProvider);
  }

  @Override
  public void injectMembers(BankingService instance) {
    // The provider is asked once per injection, so whether instances share one SessionIntegration
    // is decided by the provider's binding.
    injectSessionIntegration(instance, sessionIntegrationProvider.get());
  }

  @InjectedFieldSignature("com.norledex.android.mobi.banking.main.BankingService.sessionIntegration")
  public static void injectSessionIntegration(BankingService instance,
      SessionIntegration sessionIntegration) {
    instance.sessionIntegration = sessionIntegration;
  }
}
