/*
 * Fills FaqActivity's injected fields: injectMembers takes the session integration and the smart
 * search use case from their providers and assigns each one. The session integration is handed to
 * BankingActivity_MembersInjector, which owns that field, while the smart search field is set by
 * the static injectSmartSearchUseCase, which can also be called on its own. The two assignments
 * run in the order shown, each with a fresh get().
 */
package com.norledex.faq.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.smartsearch.SmartSearchUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills FaqActivity's injected fields from providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class FaqActivity_MembersInjector implements MembersInjector<FaqActivity> {
    public final Provider<SessionIntegration> sessionIntegrationProvider;

    public final Provider<SmartSearchUseCase> smartSearchUseCaseProvider;

    public FaqActivity_MembersInjector(
            Provider<SessionIntegration> sessionIntegrationProvider,
            Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
        this.sessionIntegrationProvider = sessionIntegrationProvider;
        this.smartSearchUseCaseProvider = smartSearchUseCaseProvider;
    }

    public static MembersInjector<FaqActivity> create(
            Provider<SessionIntegration> sessionIntegrationProvider,
            Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
        return new FaqActivity_MembersInjector(sessionIntegrationProvider, smartSearchUseCaseProvider);
    }

    @Override
    public void injectMembers(FaqActivity instance) {
        // The session integration field belongs to BankingActivity, so its injector sets it.
        BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
        // Runs after the session integration is set, so both fields are filled once injectMembers
        // returns.
        injectSmartSearchUseCase(instance, smartSearchUseCaseProvider.get());
    }

    @InjectedFieldSignature("com.norledex.faq.ui.FaqActivity.smartSearchUseCase")
    public static void injectSmartSearchUseCase(FaqActivity instance, SmartSearchUseCase smartSearchUseCase) {
        // The Kotlin lateinit property exposes its backing field, so it can be assigned directly
        // without a setter.
        instance.smartSearchUseCase = smartSearchUseCase;
    }
}
