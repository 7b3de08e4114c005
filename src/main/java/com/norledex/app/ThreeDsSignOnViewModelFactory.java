/*
 * Builds a SignOnViewModel for a given tmxPageId, taking each dependency from the component graph
 * reached through the SwitchingProvider passed in. Each create() call makes a fresh dispatcher
 * provider and ThreeDsRepository. The API errors repository and TimerUtil come from providers,
 * whose scoping decides whether they are shared.
 */
package com.norledex.app;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.common.di.CommonModule_ProvideBrandCheckerFactory;
import com.norledex.threeds.data.repository.ThreeDsRepository;
import com.norledex.threeds.di.ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel;
import com.norledex.threeds.ui.utils.TimerUtil;
import com.norledex.tools.core.CoroutineDispatcherProvider;

public final class ThreeDsSignOnViewModelFactory implements SignOnViewModel.TmxPageIdFactory {
    public final SwitchingProvider viewModelComponent;

    public ThreeDsSignOnViewModelFactory(SwitchingProvider viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public final SignOnViewModel create(String tmxPageId) {
        // The brand checker is requested twice, once for the view model and once for the analytics
        // tracking. hiltComponent is cast to ActivityComponentImpl to reach the app component's
        // threeDsService(), and the cast throws ClassCastException if it is any other type.
        return new SignOnViewModel(new CoroutineDispatcherProvider(), CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(viewModelComponent.singletonComponent.commonModule), new ThreeDsRepository(((ActivityComponentImpl) viewModelComponent.hiltComponent).appComponent.threeDsService()), (APIErrorsRepository) viewModelComponent.singletonComponent.apiErrorsRepositoryProvider.get(), ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory.provideThreeDsAnalyticsTracking(CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(viewModelComponent.singletonComponent.commonModule)), (TimerUtil) viewModelComponent.activityComponent.helperProvider.get(), tmxPageId);
    }
}
