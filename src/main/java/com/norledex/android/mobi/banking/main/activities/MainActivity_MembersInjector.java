/*
 * Dagger members injector for MainActivity. It holds one provider per injected dependency.
 * injectMembers first sets the session integration through BankingActivity_MembersInjector, then
 * assigns apiErrorsRepository through the static helper below. create only wraps the two providers
 * in a new injector.
 */
package com.norledex.android.mobi.banking.main.activities;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<APIErrorsRepository> apiErrorsRepositoryProvider;

  public MainActivity_MembersInjector(Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider) {
    return new MainActivity_MembersInjector(sessionIntegrationProvider, apiErrorsRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each injectMembers call asks both providers again, so what gets set depends on how each
    // provider is scoped.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectApiErrorsRepository(instance, apiErrorsRepositoryProvider.get());
  }

  // The annotation records the field this method writes; the direct assignment needs that field to
  // stay non-private.
  @InjectedFieldSignature("com.norledex.android.mobi.banking.main.activities.MainActivity.apiErrorsRepository")
  public static void injectApiErrorsRepository(MainActivity instance,
      APIErrorsRepository apiErrorsRepository) {
    instance.apiErrorsRepository = apiErrorsRepository;
  }
}
