/*
 * Dagger members injector for LandingActivity. It holds one Provider per injected dependency, and
 * injectMembers takes a value from each and writes it straight into the activity's field. The
 * session integration is written through BankingActivity_MembersInjector's helper, and the other
 * eight fields through the static helpers here. create is the factory entry point and keeps the
 * constructor's argument order.
 */
package com.norledex.app.home;

import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModelFactory;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.common.SimpliiBrandProviderUseCase;
import com.norledex.common.UrlLaunchUseCase;
import com.norledex.common.smartsearch.SmartSearchUseCase;
import com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking;
import com.norledex.home.ui.HomeViewModelFactory;
import com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
    /**
     * Fields are listed by name, while the constructor takes them in a different order, so
     * assignments must be matched by type, not position.
     */
    public final Provider<HomeViewModelFactory> homeViewModelFactoryProvider;
    public final Provider<LowerNavigationBarUseCase> lowerNavigationBarUseCaseProvider;
    public final Provider<ManageCardViewModelFactory> manageCardViewModelFactoryProvider;
    public final Provider<MoreScreenAnalyticsTracking> moreScreenAnalyticsTrackingProvider;
    public final Provider<MoveMoneyScreenAnalyticsTracking> moveMoneyScreenAnalyticsTrackingProvider;
    public final Provider<SessionIntegration> sessionIntegrationProvider;
    public final Provider<SimpliiBrandProviderUseCase> simpliiBrandProviderUseCaseProvider;
    public final Provider<SmartSearchUseCase> smartSearchUseCaseProvider;
    public final Provider<UrlLaunchUseCase> urlLaunchUseCaseProvider;

    /**
     * Argument order: session integration, home factory, URL launch, brand provider, smart search,
     * manage-card factory, more-screen tracking, move-money tracking, lower navigation bar.
     * Callers must pass providers in exactly this order.
     */
    public LandingActivity_MembersInjector(Provider<SessionIntegration> provider, Provider<HomeViewModelFactory> provider2, Provider<UrlLaunchUseCase> provider3, Provider<SimpliiBrandProviderUseCase> provider4, Provider<SmartSearchUseCase> provider5, Provider<ManageCardViewModelFactory> provider6, Provider<MoreScreenAnalyticsTracking> provider7, Provider<MoveMoneyScreenAnalyticsTracking> provider8, Provider<LowerNavigationBarUseCase> provider9) {
        this.sessionIntegrationProvider = provider;
        this.homeViewModelFactoryProvider = provider2;
        this.urlLaunchUseCaseProvider = provider3;
        this.simpliiBrandProviderUseCaseProvider = provider4;
        this.smartSearchUseCaseProvider = provider5;
        this.manageCardViewModelFactoryProvider = provider6;
        this.moreScreenAnalyticsTrackingProvider = provider7;
        this.moveMoneyScreenAnalyticsTrackingProvider = provider8;
        this.lowerNavigationBarUseCaseProvider = provider9;
    }

    /**
     * Same argument order as the constructor.
     */
    public static MembersInjector<LandingActivity> create(Provider<SessionIntegration> provider, Provider<HomeViewModelFactory> provider2, Provider<UrlLaunchUseCase> provider3, Provider<SimpliiBrandProviderUseCase> provider4, Provider<SmartSearchUseCase> provider5, Provider<ManageCardViewModelFactory> provider6, Provider<MoreScreenAnalyticsTracking> provider7, Provider<MoveMoneyScreenAnalyticsTracking> provider8, Provider<LowerNavigationBarUseCase> provider9) {
        return new LandingActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Each static setter writes the activity field directly, so that field must be reachable from
     * this package; the annotation names the target field in full.
     */
    @InjectedFieldSignature("com.norledex.app.home.LandingActivity.homeViewModelViewModelFactory")
    public static void injectHomeViewModelViewModelFactory(LandingActivity instance, HomeViewModelFactory homeViewModelFactory) {
        instance.homeViewModelViewModelFactory = homeViewModelFactory;
    }

    @InjectedFieldSignature("com.norledex.app.home.LandingActivity.lowerNavigationBarUseCase")
    public static void injectLowerNavigationBarUseCase(LandingActivity instance, LowerNavigationBarUseCase lowerNavigationBarUseCase) {
        instance.lowerNavigationBarUseCase = lowerNavigationBarUseCase;
    }

    @InjectedFieldSignature("com.norledex.app.home.LandingActivity.manageCardViewModelFactory")
    public static void injectManageCardViewModelFactory(LandingActivity instance, ManageCardViewModelFactory manageCardViewModelFactory) {
        instance.manageCardViewModelFactory = manageCardViewModelFactory;
    }

    @InjectedFieldSignature("com.norledex.app.home.LandingActivity.moreScreenAnalyticsTracking")
    public static void injectMoreScreenAnalyticsTracking(LandingActivity instance, MoreScreenAnalyticsTracking moreScreenAnalyticsTracking) {
        instance.moreScreenAnalyticsTracking = moreScreenAnalyticsTracking;
    }

    @InjectedFieldSignature("com.norledex.app.home.LandingActivity.moveMoneyScreenAnalyticsTracking")
    public static void injectMoveMoneyScreenAnalyticsTracking(LandingActivity instance, MoveMoneyScreenAnalyticsTracking moveMoneyScreenAnalyticsTracking) {
        instance.moveMoneyScreenAnalyticsTracking = moveMoneyScreenAnalyticsTracking;
    }

    @InjectedFieldSignature("com.norledex.app.home.LandingActivity.simpliiBrandProviderUseCase")
    public static void injectSimpliiBrandProviderUseCase(LandingActivity instance, SimpliiBrandProviderUseCase simpliiBrandProviderUseCase) {
        instance.simpliiBrandProviderUseCase = simpliiBrandProviderUseCase;
    }

    @InjectedFieldSignature("com.norledex.app.home.LandingActivity.smartSearchUseCase")
    public static void injectSmartSearchUseCase(LandingActivity instance, SmartSearchUseCase smartSearchUseCase) {
        instance.smartSearchUseCase = smartSearchUseCase;
    }

    @InjectedFieldSignature("com.norledex.app.home.LandingActivity.urlLaunchUseCase")
    public static void injectUrlLaunchUseCase(LandingActivity instance, UrlLaunchUseCase urlLaunchUseCase) {
        instance.urlLaunchUseCase = urlLaunchUseCase;
    }

    /**
     * Session integration is set first, then the rest in constructor order. An exception from any
     * provider's get stops injection part way, with the later fields left unset.
     */
    @Override
    public void injectMembers(LandingActivity instance) {
        BankingActivity_MembersInjector.injectSessionIntegration(instance, this.sessionIntegrationProvider.get());
        injectHomeViewModelViewModelFactory(instance, this.homeViewModelFactoryProvider.get());
        injectUrlLaunchUseCase(instance, this.urlLaunchUseCaseProvider.get());
        injectSimpliiBrandProviderUseCase(instance, this.simpliiBrandProviderUseCaseProvider.get());
        injectSmartSearchUseCase(instance, this.smartSearchUseCaseProvider.get());
        injectManageCardViewModelFactory(instance, this.manageCardViewModelFactoryProvider.get());
        injectMoreScreenAnalyticsTracking(instance, this.moreScreenAnalyticsTrackingProvider.get());
        injectMoveMoneyScreenAnalyticsTracking(instance, this.moveMoneyScreenAnalyticsTrackingProvider.get());
        injectLowerNavigationBarUseCase(instance, this.lowerNavigationBarUseCaseProvider.get());
    }
}
