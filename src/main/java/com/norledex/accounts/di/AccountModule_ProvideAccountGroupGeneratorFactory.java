package com.norledex.accounts.di;

import app.accounts.di.AccountGroupGeneratorHolder;

import com.norledex.ebanking.tools.AccountsGroupGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies an AccountsGroupGenerator from the module. It holds no state, so one shared factory
 * (kept by AccountGroupGeneratorHolder) serves every caller; each get() still builds a new
 * generator.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountModule_ProvideAccountGroupGeneratorFactory implements Factory<AccountsGroupGenerator> {
  @Override
  public AccountsGroupGenerator get() {
    return provideAccountGroupGenerator();
  }

  public static AccountModule_ProvideAccountGroupGeneratorFactory create() {
    return AccountGroupGeneratorHolder.accountGroupGeneratorFactory;
  }

  // A null from the module fails here rather than at the injection site.
  public static AccountsGroupGenerator provideAccountGroupGenerator() {
    return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideAccountGroupGenerator());
  }
}
