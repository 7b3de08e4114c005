/*
 * Holds one shared account-group generator factory instance in a static final field, created when
 * the class initialises.
 */
package app.accounts.di;

import com.norledex.accounts.di.AccountModule_ProvideAccountGroupGeneratorFactory;

public abstract class AccountGroupGeneratorHolder {
    public static final AccountModule_ProvideAccountGroupGeneratorFactory
            accountGroupGeneratorFactory = new AccountModule_ProvideAccountGroupGeneratorFactory();
}
