/*
 * Builds the AccountCreditCardRepository binding of DataModule. get() fetches the service from its
 * provider and passes it, with the module, to the static provideAccountCreditCardRepository, which
 * calls the module method and rejects a null result.
 */
package com.norledex.data.di;

import com.norledex.data.AccountCreditCardRepository;
import com.norledex.network.AccountCreditCardService;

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
public final class DataModule_ProvideAccountCreditCardRepositoryFactory implements Factory<AccountCreditCardRepository> {
  public final DataModule module;
  // Asked once per get(); the repository holds whatever service that binding gives.
  public final Provider<AccountCreditCardService> accountCreditCardServiceProvider;

  public DataModule_ProvideAccountCreditCardRepositoryFactory(DataModule module, Provider<AccountCreditCardService> accountCreditCardServiceProvider) {
    this.module = module;
    this.accountCreditCardServiceProvider = accountCreditCardServiceProvider;
  }

  // Calling get() directly, outside the component's wrapper, builds a new repository each time.
  // The single instance comes only from the component.
  @Override
  public AccountCreditCardRepository get() {
    return provideAccountCreditCardRepository(module, accountCreditCardServiceProvider.get());
  }

  public static DataModule_ProvideAccountCreditCardRepositoryFactory create(DataModule module, Provider<AccountCreditCardService> accountCreditCardServiceProvider) {
    return new DataModule_ProvideAccountCreditCardRepositoryFactory(module, accountCreditCardServiceProvider);
  }

  public static AccountCreditCardRepository provideAccountCreditCardRepository(DataModule instance, AccountCreditCardService accountCreditCardService) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountCreditCardRepository(accountCreditCardService));
  }
}
