package com.norledex.openbanking.di;

import com.norledex.openbanking.domain.OpenBankingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() asks the module instance for a new repository on every call. The singleton scope
 * recorded here only takes effect when the component wraps this factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenBankingModule_ProvideOpenBankingRepositoryFactory implements Factory<OpenBankingRepository> {
  public final OpenBankingModule module;

  public OpenBankingModule_ProvideOpenBankingRepositoryFactory(OpenBankingModule module) {
    this.module = module;
  }

  @Override
  public OpenBankingRepository get() {
    return provideOpenBankingRepository(module);
  }

  public static OpenBankingModule_ProvideOpenBankingRepositoryFactory create(
      OpenBankingModule module) {
    return new OpenBankingModule_ProvideOpenBankingRepositoryFactory(module);
  }

  public static OpenBankingRepository provideOpenBankingRepository(OpenBankingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenBankingRepository());
  }
}
