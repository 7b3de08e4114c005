/*
 * Supplies the investment repository by taking an investment service from its provider and handing
 * it to the account module's provide method; get() returns that method's non-null result.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.app.modules.accounts.data.AccountInvestmentRepository;
import com.norledex.app.modules.accounts.data.AccountInvestmentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() builds a new repository on every call. The singleton scope recorded here only takes
 * effect when the component wraps this factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountInvestmentRepositoryFactory implements Factory<AccountInvestmentRepository> {
  // Resolved once per get(), so each repository wraps whatever service the provider yields at that
  // moment.
  public final Provider<AccountInvestmentService> accountInvestmentServiceProvider;

  public AccountModule_ProvideAccountInvestmentRepositoryFactory(
      Provider<AccountInvestmentService> accountInvestmentServiceProvider) {
    this.accountInvestmentServiceProvider = accountInvestmentServiceProvider;
  }

  @Override
  public AccountInvestmentRepository get() {
    // The service is fetched before the module is called, so a failure in the service provider
    // surfaces here and no repository is built.
    return provideAccountInvestmentRepository(accountInvestmentServiceProvider.get());
  }

  public static AccountModule_ProvideAccountInvestmentRepositoryFactory create(
      Provider<AccountInvestmentService> accountInvestmentServiceProvider) {
    return new AccountModule_ProvideAccountInvestmentRepositoryFactory(accountInvestmentServiceProvider);
  }

  public static AccountInvestmentRepository provideAccountInvestmentRepository(
      AccountInvestmentService accountInvestmentService) {
    // A null from the module throws a NullPointerException rather than entering the graph.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountInvestmentRepository(accountInvestmentService));
  }
}
