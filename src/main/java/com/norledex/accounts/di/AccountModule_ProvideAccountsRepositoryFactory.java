/*
 * Dagger factory for the AccountsRepository binding. It keeps nine providers, one for each
 * parameter of AccountModule.provideAccountsRepository. On get() it resolves them and passes the
 * values to that module method, which wraps them in an AccountsRepositoryImpl. The static
 * provideAccountsRepository lets a caller that already holds the nine values skip the providers,
 * and create() builds the factory from the providers just as the constructor does. Two of the
 * providers, accountServiceProvider and accountsGroupGeneratorProvider, supply types that
 * AccountModule also provides.
 */
package com.norledex.accounts.di;

import com.norledex.accounts.data.AccountService;
import com.norledex.accounts.data.AccountsRepository;
import com.norledex.android.mobi.banking.base.data.AemContentRepository;
import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.common.UserSegmentProviderUseCase;
import com.norledex.data.AccountCreditCardRepository;
import com.norledex.ebanking.converters.AccountsDtoConverter;
import com.norledex.ebanking.integration.SessionInfo;
import com.norledex.ebanking.tools.AccountsGroupGenerator;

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
public final class AccountModule_ProvideAccountsRepositoryFactory implements Factory<AccountsRepository> {
  // Public final fields, set once in the constructor and listed in the module method's parameter
  // order.
  public final Provider<AccountsDtoConverter> accountsDtoConverterProvider;

  public final Provider<SessionBacking> sessionBackingProvider;

  public final Provider<AccountService> accountServiceProvider;

  public final Provider<AemContentRepository> aemContentRepositoryProvider;

  public final Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider;

  public final Provider<UserSegmentProviderUseCase> userSegmentProviderUseCaseProvider;

  public final Provider<SessionInfo> sessionInfoProvider;

  public final Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider;

  public final Provider<AccountsGroupGenerator> accountsGroupGeneratorProvider;

  public AccountModule_ProvideAccountsRepositoryFactory(
      Provider<AccountsDtoConverter> accountsDtoConverterProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AemContentRepository> aemContentRepositoryProvider,
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider,
      Provider<UserSegmentProviderUseCase> userSegmentProviderUseCaseProvider,
      Provider<SessionInfo> sessionInfoProvider,
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<AccountsGroupGenerator> accountsGroupGeneratorProvider) {
    // The providers are stored without being called, so building the factory creates none of the
    // repository's dependencies; that happens only in get().
    this.accountsDtoConverterProvider = accountsDtoConverterProvider;
    this.sessionBackingProvider = sessionBackingProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.aemContentRepositoryProvider = aemContentRepositoryProvider;
    this.brandProviderUseCaseProvider = brandProviderUseCaseProvider;
    this.userSegmentProviderUseCaseProvider = userSegmentProviderUseCaseProvider;
    this.sessionInfoProvider = sessionInfoProvider;
    this.accountCreditCardRepositoryProvider = accountCreditCardRepositoryProvider;
    this.accountsGroupGeneratorProvider = accountsGroupGeneratorProvider;
  }

  // All nine providers are resolved, left to right, before the module is invoked, so a provider
  // that throws stops the build before any repository is made.
  @Override
  public AccountsRepository get() {
    // Resolved in the order the module method takes them.
    return provideAccountsRepository(accountsDtoConverterProvider.get(), sessionBackingProvider.get(), accountServiceProvider.get(), aemContentRepositoryProvider.get(), brandProviderUseCaseProvider.get(), userSegmentProviderUseCaseProvider.get(), sessionInfoProvider.get(), accountCreditCardRepositoryProvider.get(), accountsGroupGeneratorProvider.get());
  }

  // A plain static wrapper around the constructor, taking the same nine providers in the same
  // order.
  public static AccountModule_ProvideAccountsRepositoryFactory create(
      Provider<AccountsDtoConverter> accountsDtoConverterProvider,
      Provider<SessionBacking> sessionBackingProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AemContentRepository> aemContentRepositoryProvider,
      Provider<SimpliiBrandProviderUseCase> brandProviderUseCaseProvider,
      Provider<UserSegmentProviderUseCase> userSegmentProviderUseCaseProvider,
      Provider<SessionInfo> sessionInfoProvider,
      Provider<AccountCreditCardRepository> accountCreditCardRepositoryProvider,
      Provider<AccountsGroupGenerator> accountsGroupGeneratorProvider) {
    return new AccountModule_ProvideAccountsRepositoryFactory(accountsDtoConverterProvider, sessionBackingProvider, accountServiceProvider, aemContentRepositoryProvider, brandProviderUseCaseProvider, userSegmentProviderUseCaseProvider, sessionInfoProvider, accountCreditCardRepositoryProvider, accountsGroupGeneratorProvider);
  }

  // Arguments are not checked here; the module method is Kotlin with non-null parameter types, so
  // a null argument is rejected on entry there.
  public static AccountsRepository provideAccountsRepository(
      AccountsDtoConverter accountsDtoConverter, SessionBacking sessionBacking,
      AccountService accountService, AemContentRepository aemContentRepository,
      SimpliiBrandProviderUseCase brandProviderUseCase,
      UserSegmentProviderUseCase userSegmentProviderUseCase, SessionInfo sessionInfo,
      AccountCreditCardRepository accountCreditCardRepository,
      AccountsGroupGenerator accountsGroupGenerator) {
    // Only the returned repository is null-checked; the module builds it with a constructor call,
    // so the check passes whenever that call returns.
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountsRepository(accountsDtoConverter, sessionBacking, accountService, aemContentRepository, brandProviderUseCase, userSegmentProviderUseCase, sessionInfo, accountCreditCardRepository, accountsGroupGenerator));
  }
}
