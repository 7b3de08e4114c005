/*
 * Supplies the errors repository to the dependency graph: get() pulls one value from each of the
 * six providers and hands them, in the module method's parameter order, to
 * BankingModule.provideAPIErrorsRepository. The factory keeps no instance of its own, so sharing
 * one repository depends on the component wrapping it in its singleton scope. The static methods
 * let the graph call the module directly with values it already holds.
 */
package com.norledex.android.mobi.banking.base.di;

import android.content.Context;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.data.ObjectMapper;
import com.norledex.android.mobi.banking.base.data.service.APIErrorsService;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of BankingModule.provideAPIErrorsRepository. Scoped to the application: the component keeps the one repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankingModule_ProvideAPIErrorsRepositoryFactory implements Factory<APIErrorsRepository> {
  // Read only inside get(), once per call; per the qualifier on the class, this Context is the
  // application context.
  public final Provider<Context> contextProvider;

  public final Provider<Moshi> moshiProvider;

  public final Provider<CoroutineDispatcherProvider> dispatcherProviderProvider;

  public final Provider<APIErrorsService> apiErrorsServiceProvider;

  public final Provider<String> brandProvider;

  public final Provider<ObjectMapper> objectMapperProvider;

  public BankingModule_ProvideAPIErrorsRepositoryFactory(Provider<Context> contextProvider, Provider<Moshi> moshiProvider, Provider<CoroutineDispatcherProvider> dispatcherProviderProvider, Provider<APIErrorsService> apiErrorsServiceProvider, Provider<String> brandProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.apiErrorsServiceProvider = apiErrorsServiceProvider;
    this.brandProvider = brandProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public APIErrorsRepository get() {
    // Each provider's get() runs here, so every call resolves all six dependencies again before
    // the module builds the repository.
    return provideAPIErrorsRepository(contextProvider.get(), moshiProvider.get(), dispatcherProviderProvider.get(), apiErrorsServiceProvider.get(), brandProvider.get(), objectMapperProvider.get());
  }

  // Builds the same factory as the constructor, so wiring code can create it without new.
  public static BankingModule_ProvideAPIErrorsRepositoryFactory create(Provider<Context> contextProvider, Provider<Moshi> moshiProvider, Provider<CoroutineDispatcherProvider> dispatcherProviderProvider, Provider<APIErrorsService> apiErrorsServiceProvider, Provider<String> brandProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new BankingModule_ProvideAPIErrorsRepositoryFactory(contextProvider, moshiProvider, dispatcherProviderProvider, apiErrorsServiceProvider, brandProvider, objectMapperProvider);
  }

  public static APIErrorsRepository provideAPIErrorsRepository(Context context, Moshi moshi, CoroutineDispatcherProvider dispatcherProvider, APIErrorsService apiErrorsService, String brand, ObjectMapper objectMapper) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null is never injected.
    return Preconditions.checkNotNullFromProvides(BankingModule.INSTANCE.provideAPIErrorsRepository(context, moshi, dispatcherProvider, apiErrorsService, brand, objectMapper));
  }
}
