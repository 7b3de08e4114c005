/*
 * Generated injector that fills SolutionsActivity's fields from two providers. The session
 * integration goes in through the base activity's injector, and the lower navigation bar use case
 * is assigned directly to the activity's field. injectMembers calls get on each provider once, so
 * the provider decides whether the same value is returned each time.
 */
package com.norledex.app.modules.solutions;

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
public final class SolutionsActivity_MembersInjector implements MembersInjector<SolutionsActivity> {
  /**
   * Supplies the session integration field declared on the base activity.
   */
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public SolutionsActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<SolutionsActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new SolutionsActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(SolutionsActivity instance) {
    // The base activity's field is injected first, then the field declared on SolutionsActivity.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.app.modules.solutions.SolutionsActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(SolutionsActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    // Direct assignment is why the field in SolutionsActivity must not be private.
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
