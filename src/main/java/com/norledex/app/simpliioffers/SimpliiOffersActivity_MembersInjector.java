/*
 * Fills the injected fields of a SimpliiOffersActivity from three providers held by this injector.
 * injectMembers pulls one value from each provider on every call and assigns them in a fixed
 * order: the session integration first, then the view-model factory, then the URL launch use case.
 * The static inject methods each write one field and can be called without an injector instance.
 */
package com.norledex.app.simpliioffers;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModelFactory;
import com.norledex.common.UrlLaunchUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SimpliiOffersActivity_MembersInjector implements MembersInjector<SimpliiOffersActivity> {
  /**
   * One provider per injected field; get() is called on each provider at every injectMembers call.
   */
  public final Provider<SessionIntegration> sessionIntegrationProvider;

  public final Provider<SimpliiOffersViewModelFactory> viewModelFactoryProvider;

  public final Provider<UrlLaunchUseCase> urlLaunchUseCaseProvider;

  public SimpliiOffersActivity_MembersInjector(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<SimpliiOffersViewModelFactory> viewModelFactoryProvider,
      Provider<UrlLaunchUseCase> urlLaunchUseCaseProvider) {
    this.sessionIntegrationProvider = sessionIntegrationProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.urlLaunchUseCaseProvider = urlLaunchUseCaseProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<SimpliiOffersActivity> create(
      Provider<SessionIntegration> sessionIntegrationProvider,
      Provider<SimpliiOffersViewModelFactory> viewModelFactoryProvider,
      Provider<UrlLaunchUseCase> urlLaunchUseCaseProvider) {
    return new SimpliiOffersActivity_MembersInjector(sessionIntegrationProvider, viewModelFactoryProvider, urlLaunchUseCaseProvider);
  }

  @Override
  public void injectMembers(SimpliiOffersActivity instance) {
    // The session integration field belongs to the BankingActivity layer, so its assignment goes
    // through that class's injector rather than being written here.
    BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
    injectSimpliiOffersViewModelViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUrlLaunchUseCase(instance, urlLaunchUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.norledex.app.simpliioffers.SimpliiOffersActivity.simpliiOffersViewModelViewModelFactory")
  public static void injectSimpliiOffersViewModelViewModelFactory(
      SimpliiOffersActivity instance,
      SimpliiOffersViewModelFactory simpliiOffersViewModelViewModelFactory) {
    // Assigns the field directly, so the field must be accessible from this package.
    instance.simpliiOffersViewModelViewModelFactory = simpliiOffersViewModelViewModelFactory;
  }

  @InjectedFieldSignature("com.norledex.app.simpliioffers.SimpliiOffersActivity.urlLaunchUseCase")
  public static void injectUrlLaunchUseCase(SimpliiOffersActivity instance,
      UrlLaunchUseCase urlLaunchUseCase) {
    instance.urlLaunchUseCase = urlLaunchUseCase;
  }
}
