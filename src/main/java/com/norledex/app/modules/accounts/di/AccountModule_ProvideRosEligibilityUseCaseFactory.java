/*
 * Supplies the Ros eligibility use case. It has no inputs, so get() goes straight to the static
 * provide method.
 */
package com.norledex.app.modules.accounts.di;

import com.norledex.app.modules.accounts.data.RosEligibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means the factory is unscoped, so nothing is cached and each get() reaches
 * the account module again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountModule_ProvideRosEligibilityUseCaseFactory implements Factory<RosEligibilityUseCase> {
    public AccountModule_ProvideRosEligibilityUseCaseFactory() {
    }

    @Override
    public RosEligibilityUseCase get() {
        return provideRosEligibilityUseCase();
    }

    public static AccountModule_ProvideRosEligibilityUseCaseFactory create() {
        return new AccountModule_ProvideRosEligibilityUseCaseFactory();
    }

    public static RosEligibilityUseCase provideRosEligibilityUseCase() {
        // A null result from the module raises a NullPointerException.
        return Preconditions.checkNotNullFromProvides(AccountModule.INSTANCE.provideRosEligibilityUseCase());
    }
}
