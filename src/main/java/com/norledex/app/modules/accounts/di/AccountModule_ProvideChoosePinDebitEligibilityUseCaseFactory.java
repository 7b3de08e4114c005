/*
 * Supplies the debit PIN eligibility use case. With no inputs, get() simply forwards to the static
 * provide method, which asks the account module each time because nothing is cached.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.app.modules.accounts.data.ChoosePinDebitEligibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory implements Factory<ChoosePinDebitEligibilityUseCase> {
    public AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory() {
    }

    @Override
    public ChoosePinDebitEligibilityUseCase get() {
        return provideChoosePinDebitEligibilityUseCase();
    }

    /**
     * The factory carries no fields, so instances created here are interchangeable.
     */
    public static AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory create() {
        return new AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory();
    }

    public static ChoosePinDebitEligibilityUseCase provideChoosePinDebitEligibilityUseCase() {
        // A null from the module fails fast here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideChoosePinDebitEligibilityUseCase());
    }
}
