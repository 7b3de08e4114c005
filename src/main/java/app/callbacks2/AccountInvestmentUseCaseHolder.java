/*
 * Exposes one shared factory instance, created once at class initialization, through a public
 * static field.
 */
package app.callbacks2;

import com.norledex.app.di.AppModule_ProvideAccountInvestmentUseCaseFactory;

public abstract class AccountInvestmentUseCaseHolder {
    public static final AppModule_ProvideAccountInvestmentUseCaseFactory factory =
            new AppModule_ProvideAccountInvestmentUseCaseFactory();
}
