/*
 * Wraps one home view-model action as a no-argument Kotlin callback, so a UI element can hold a
 * plain Function0 and still reach the right view-model method. The action code is fixed at
 * construction and picks which method invoke calls. Each call returns Unit.INSTANCE because
 * Function0 must return an object.
 */
package app.home.actions;

import com.norledex.home.ui.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeActionCallback implements Function0 {
    public final int action;
    public final HomeViewModel viewModel;

    public HomeActionCallback(HomeViewModel homeViewModel, int action) {
        this.action = action;
        this.viewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 through 8 each map to one method; any other value, including a negative one,
        // falls to the default and opens the help centre.
        switch (this.action) {
            case 0:
                this.viewModel.launchSecurityGuarantee();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.presentmentDisplayed();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.presentmentDismissClick();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.getDigitalPresentments();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.openCDIC();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.launchSurvey();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.launchKYCNotificationBannerAction();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.onGoalPlannerClicked();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.requestContextualInsightsWidgetUrl();
                return Unit.INSTANCE;
            default:
                this.viewModel.launchHelpCentre();
                return Unit.INSTANCE;
        }
    }
}
