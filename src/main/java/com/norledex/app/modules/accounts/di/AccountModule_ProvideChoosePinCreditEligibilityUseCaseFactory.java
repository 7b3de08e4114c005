/*
 * Supplies the credit PIN eligibility use case, which needs no dependencies. The empty scope
 * metadata leaves it unscoped, so each get() calls the account module's no-argument provide method
 * again.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.app.modules.accounts.data.ChoosePinCreditEligibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory implements Factory<ChoosePinCreditEligibilityUseCase> {
    public AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory() {
    }

    @Override
    public ChoosePinCreditEligibilityUseCase get() {
        return provideChoosePinCreditEligibilityUseCase();
    }

    /**
     * The factory holds no state, so any instance behaves like any other.
     */
    public static AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory create() {
        return new AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory();
    }

    public static ChoosePinCreditEligibilityUseCase provideChoosePinCreditEligibilityUseCase() {
        // A null from the module throws a NullPointerException here instead of reaching the
        // caller.
        return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideChoosePinCreditEligibilityUseCase());
    }
}
