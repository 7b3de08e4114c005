/*
 * Dagger factory that hands out a new AccountInvestmentUseCase, built by AppModule, on each get().
 * It has no dependencies, so it holds no state.
 */
package com.norledex.app.di;

import com.norledex.app.modules.accounts.data.AccountInvestmentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAccountInvestmentUseCaseFactory implements Factory<AccountInvestmentUseCase> {
    public AppModule_ProvideAccountInvestmentUseCaseFactory() {
    }

    @Override
    public AccountInvestmentUseCase get() {
        return provideAccountInvestmentUseCase();
    }

    /**
     * Each call makes a new factory, which costs nothing since the factory keeps no state.
     */
    public static AppModule_ProvideAccountInvestmentUseCaseFactory create() {
        return new AppModule_ProvideAccountInvestmentUseCaseFactory();
    }

    public static AccountInvestmentUseCase provideAccountInvestmentUseCase() {
        // checkNotNullFromProvides throws if the module ever returns null.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAccountInvestmentUseCase());
    }
}
