/*
 * Performs field injection for UserSettingsActivity. It keeps one provider per dependency, and
 * injectMembers takes a value from each provider and assigns it. The session integration is set
 * through BankingActivity_MembersInjector's static helper, so the inherited field is filled the
 * same way as for that class; lowerNavigationBarUseCase is then set directly.
 */
package com.norledex.app.modules.systemaccess.settings;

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
public final class UserSettingsActivity_MembersInjector implements MembersInjector<UserSettingsActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

  public UserSettingsActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
  }

  public static MembersInjector<UserSettingsActivity> create(Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider) {
    return new UserSettingsActivity_MembersInjector(sessionIntegrationProvider, lowerNavigationBarUseCaseProvider);
  }

  @Override
  public void injectMembers(UserSettingsActivity instance) {
    // The inherited session field is assigned before this class's own field.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it assigns the field directly, which
   * therefore has to stay accessible from this package.
   */
  @InjectedFieldSignature("com.norledex.app.modules.systemaccess.settings.UserSettingsActivity.lowerNavigationBarUseCase")
  public static void injectLowerNavigationBarUseCase(UserSettingsActivity instance,
      LowerNavigationBarUseCase lowerNavigationBarUseCase) {
    instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
  }
}
