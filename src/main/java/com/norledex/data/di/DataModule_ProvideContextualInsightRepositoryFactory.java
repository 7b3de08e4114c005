/*
 * Builds the MicroMobileInsightsRepository binding of DataModule from three providers. Each get()
 * asks the service, session backing and eligibility use case providers once, in that order. It
 * passes them, with the module, to the static method, which calls the module and rejects a null
 * repository. The constructor, create and the static method all take their arguments in the module
 * method's order.
 */
package com.norledex.data.di;

import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.app.modules.accounts.data.ContextualInsightsEligibilityUseCase;
import com.norledex.data.MicroMobileInsightsRepository;
import com.norledex.network.MicroMobileInsightsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * One repository for the whole app; the component keeps the single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideContextualInsightRepositoryFactory implements Factory<MicroMobileInsightsRepository> {
  public final DataModule module;
  public final Provider<MicroMobileInsightsService> microMobileInsightsServiceProvider;
  // The repository reads and writes cached widget entries in this session backing's data, so the
  // instance given here decides where those widgets are kept.
  public final Provider<SessionBacking> sessionBackingProvider;
  // Handed to the repository's constructor, which keeps it as a field.
  public final Provider<ContextualInsightsEligibilityUseCase> contextualInsightsEligibilityUseCaseProvider;

  public DataModule_ProvideContextualInsightRepositoryFactory(DataModule module, Provider<MicroMobileInsightsService> microMobileInsightsServiceProvider, Provider<SessionBacking> sessionBackingProvider, Provider<ContextualInsightsEligibilityUseCase> contextualInsightsEligibilityUseCaseProvider) {
    this.module = module;
    this.microMobileInsightsServiceProvider = microMobileInsightsServiceProvider;
    this.sessionBackingProvider = sessionBackingProvider;
    this.contextualInsightsEligibilityUseCaseProvider = contextualInsightsEligibilityUseCaseProvider;
  }

  // A direct call to get() outside the component builds a second repository with its own
  // registration and widget flows. Screens that share widgets rely on the component's single copy.
  @Override
  public MicroMobileInsightsRepository get() {
    return provideContextualInsightRepository(module, microMobileInsightsServiceProvider.get(), sessionBackingProvider.get(), contextualInsightsEligibilityUseCaseProvider.get());
  }

  public static DataModule_ProvideContextualInsightRepositoryFactory create(DataModule module, Provider<MicroMobileInsightsService> microMobileInsightsServiceProvider, Provider<SessionBacking> sessionBackingProvider, Provider<ContextualInsightsEligibilityUseCase> contextualInsightsEligibilityUseCaseProvider) {
    return new DataModule_ProvideContextualInsightRepositoryFactory(module, microMobileInsightsServiceProvider, sessionBackingProvider, contextualInsightsEligibilityUseCaseProvider);
  }

  public static MicroMobileInsightsRepository provideContextualInsightRepository(DataModule instance, MicroMobileInsightsService microMobileInsightsService, SessionBacking sessionBacking, ContextualInsightsEligibilityUseCase contextualInsightsEligibilityUseCase) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideContextualInsightRepository(microMobileInsightsService, sessionBacking, contextualInsightsEligibilityUseCase));
  }
}
