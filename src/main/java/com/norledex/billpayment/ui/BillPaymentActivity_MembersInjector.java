/*
 * Fills BillPaymentActivity's injected fields from four providers. injectMembers resolves each
 * provider once per call and writes the values in a fixed order. The session integration goes
 * first, through the base banking activity's injector. The brand-provider, lower navigation bar
 * and smart search use cases follow, through the static setters below.
 */
package com.norledex.billpayment.ui;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.common.smartsearch.SmartSearchUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BillPaymentActivity_MembersInjector implements MembersInjector<BillPaymentActivity> {
    /**
     * Providers are kept instead of instances, so a lookup happens on every injectMembers call.
     * Whether the same object comes back each time depends on the binding's scope.
     */
    public final Provider<SessionIntegration> sessionIntegrationProvider;

    public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;

    public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;

    public final Provider<SmartSearchUseCase> smartSearchUseCaseProvider;

    public BillPaymentActivity_MembersInjector(
            Provider<SessionIntegration> sessionIntegrationProvider,
            Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
            Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
            Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
        this.sessionIntegrationProvider = sessionIntegrationProvider;
        this.simpliiBrandProviderUseCaseProvider = simpliiBrandProviderUseCaseProvider;
        this.lowerNavigationBarUseCaseProvider = lowerNavigationBarUseCaseProvider;
        this.smartSearchUseCaseProvider = smartSearchUseCaseProvider;
    }

    /**
     * Returns the MembersInjector interface type. The four provider arguments must be passed in
     * the same order the constructor takes them.
     */
    public static MembersInjector<BillPaymentActivity> create(
            Provider<SessionIntegration> sessionIntegrationProvider,
            Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider,
            Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider,
            Provider<SmartSearchUseCase> smartSearchUseCaseProvider) {
        return new BillPaymentActivity_MembersInjector(sessionIntegrationProvider, simpliiBrandProviderUseCaseProvider, lowerNavigationBarUseCaseProvider, smartSearchUseCaseProvider);
    }

    @Override
    public void injectMembers(BillPaymentActivity instance) {
        // The session integration field belongs to the base banking activity, so it is written
        // through that class's injector. Superclass fields are therefore set by code that knows
        // the superclass.
        BankingActivity_MembersInjector.injectSessionIntegration(instance, sessionIntegrationProvider.get());
        injectSimpliiBrandProviderUseCase(instance, simpliiBrandProviderUseCaseProvider.get());
        injectLowerNavigationBarUseCase(instance, lowerNavigationBarUseCaseProvider.get());
        injectSmartSearchUseCase(instance, smartSearchUseCaseProvider.get());
    }

    /**
     * Each static setter assigns straight to a field of the activity, so those fields must stay
     * non-private and visible from this package. The annotation names the target field.
     */
    @InjectedFieldSignature("com.norledex.billpayment.ui.BillPaymentActivity.lowerNavigationBarUseCase")
    public static void injectLowerNavigationBarUseCase(BillPaymentActivity instance,
                                                       LowerNavigationBarUseCase lowerNavigationBarUseCase) {
        instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
    }

    @InjectedFieldSignature("com.norledex.billpayment.ui.BillPaymentActivity.simpliiBrandProviderUseCase")
    public static void injectSimpliiBrandProviderUseCase(BillPaymentActivity instance,
                                                         SimpliiBrandProviderUseCase simpliiBrandProviderUseCase) {
        instance.simpliiBrandProviderUseCase = simpliiBrandProviderUseCase;
    }

    @InjectedFieldSignature("com.norledex.billpayment.ui.BillPaymentActivity.smartSearchUseCase")
    public static void injectSmartSearchUseCase(BillPaymentActivity instance,
                                                SmartSearchUseCase smartSearchUseCase) {
        instance.smartSearchUseCase = smartSearchUseCase;
    }
}
