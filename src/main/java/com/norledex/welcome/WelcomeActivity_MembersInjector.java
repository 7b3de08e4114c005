/*
 * Fills a WelcomeActivity's injected fields from four providers. Each call to injectMembers asks
 * every provider for a value, in a fixed order: session integration, API errors repository,
 * consent manager, then the brand flag. The session integration is set through
 * BankingActivity_MembersInjector's static helper; the other three are set by this class's own
 * static methods, which write the activity's fields directly.
 */
package com.norledex.welcome;

import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * The four provider fields are raw typed; injectMembers casts each value from get() to the type
   * that its constructor parameter declares.
   */
  public final Provider sessionIntegrationProvider;

  public final Provider apiErrorsRepositoryProvider;

  public final Provider consentManagerProvider;

  public final Provider isCibcBrandProvider;

  public WelcomeActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<UserConsentManager> consentManagerProvider,
      Provider<Boolean> isCibcBrandProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.apiErrorsRepositoryProvider = apiErrorsRepositoryProvider;
    this.consentManagerProvider = consentManagerProvider;
    this.isCibcBrandProvider = isCibcBrandProvider;
  }

  /**
   * Static factory that only forwards its four providers to the constructor, in the same order.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<APIErrorsRepository> apiErrorsRepositoryProvider,
      Provider<UserConsentManager> consentManagerProvider,
      Provider<Boolean> isCibcBrandProvider) {
    return new WelcomeActivity_MembersInjector(sessionIntegrationProvider, apiErrorsRepositoryProvider, consentManagerProvider, isCibcBrandProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // The session integration is not set here but passed to BankingActivity_MembersInjector, so
    // the field it lands in is the one that injector defines.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, (SessionIntegration) sessionIntegrationProvider.get());
    injectApiErrorsRepository(instance, (APIErrorsRepository) apiErrorsRepositoryProvider.get());
    injectConsentManager(instance, (UserConsentManager) consentManagerProvider.get());
    injectIsCibcBrand(instance, (Boolean) isCibcBrandProvider.get());
  }

  @InjectedFieldSignature("com.norledex.welcome.WelcomeActivity.apiErrorsRepository")
  public static void injectApiErrorsRepository(WelcomeActivity instance,
      APIErrorsRepository apiErrorsRepository) {
    instance.apiErrorsRepository = apiErrorsRepository;
  }

  /**
   * The signature names a consentManager field, but the value is written to the field
   * userConsentManager.
   */
  @InjectedFieldSignature("com.norledex.welcome.WelcomeActivity.consentManager")
  public static void injectConsentManager(WelcomeActivity instance,
      UserConsentManager consentManager) {
    instance.userConsentManager = consentManager;
  }

  @InjectedFieldSignature("com.norledex.welcome.WelcomeActivity.isCibcBrand")
  @Named("brandProvider")
  public static void injectIsCibcBrand(WelcomeActivity instance, Boolean isCibcBrand) {
    // The value passed as isCibcBrand is stored in isPrimaryBrand, although the injected field
    // signature names isCibcBrand.
    instance.isPrimaryBrand = isCibcBrand;
  }
}
