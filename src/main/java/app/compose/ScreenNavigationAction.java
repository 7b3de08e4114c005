/*
 * Forwards one fixed value to a single-argument callback each time it is invoked, with kind
 * choosing the value. That value is a screen event, a route string read from a route singleton, a
 * Boolean, or an empty string. The callback is called exactly once per invoke and Unit is
 * returned. The callback must accept the type that its kind sends, because that type differs from
 * case to case.
 */
package app.compose;

import com.norledex.app.alerts.ui.screens.AlertsScreensRoutes;
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes;
import com.norledex.edesauthmobile.EdesAuthEvent;
import com.norledex.edesauthmobile.screens.confirmation.ConfirmationScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenNavigationAction implements Function0 {
    public final Function1 callback;
    /**
     * Cases are grouped as follows: 0 sends the back-button event, 1 to 3 alert routes, 4 to 14
     * and 23 to 27 Booleans or empty strings, and 15 to 22 bill-payment routes. Case 28 sends the
     * continue event, and any other value sends FetchAppConfig.
     */
    public final int kind;

    /**
     * The callback comes first and the kind second. The constructor does not check either value.
     */
    public ScreenNavigationAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String route;
        Object event;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Case 0 sends an event object rather than a route.
            case 0:
                event = EdesAuthEvent.TitleBarEvent.OnBackButtonClick.INSTANCE;
                this.callback.invoke(event);
                return unit;
            case 1:
                // Routes are read from their singletons on each invoke, not stored at
                // construction.
                route = AlertsScreensRoutes.AlertsLandingScreen.INSTANCE.getRoute();
                this.callback.invoke(route);
                return unit;
            case 2:
                route = AlertsScreensRoutes.MarketingPreferencesScreen.INSTANCE.getRoute();
                this.callback.invoke(route);
                return unit;
            case 3:
                route = AlertsScreensRoutes.SubtopicScreen.INSTANCE.getRoute();
                this.callback.invoke(route);
                return unit;
            case 4:
                // Case 4 sends TRUE. Cases 24, 25 and 27 do the same.
                this.callback.invoke(Boolean.TRUE);
                return unit;
            case 5:
                // Cases 5 to 8 and 26 all send the same empty string.
                this.callback.invoke("");
                return unit;
            case 6:
                this.callback.invoke("");
                return unit;
            case 7:
                this.callback.invoke("");
                return unit;
            case 8:
                this.callback.invoke("");
                return unit;
            case 9:
                // Cases 9 to 14 and 23 all send FALSE.
                this.callback.invoke(Boolean.FALSE);
                return unit;
            case 10:
                this.callback.invoke(Boolean.FALSE);
                return unit;
            case 11:
                this.callback.invoke(Boolean.FALSE);
                return unit;
            case 12:
                this.callback.invoke(Boolean.FALSE);
                return unit;
            case 13:
                this.callback.invoke(Boolean.FALSE);
                return unit;
            case 14:
                this.callback.invoke(Boolean.FALSE);
                return unit;
            case 15:
                route = BillPaymentScreensRoutes.CancelBillPaymentsHistoryScreen.INSTANCE.getRoute();
                this.callback.invoke(route);
                return unit;
            case 16:
                // Cases 16, 17 and 22 send the same landing route. Cases 18 and 21 both send the
                // manage-payees route.
                route = BillPaymentScreensRoutes.BillPaymentLandingScreen.INSTANCE.getRoute();
                this.callback.invoke(route);
                return unit;
            case 17:
                route = BillPaymentScreensRoutes.BillPaymentLandingScreen.INSTANCE.getRoute();
                this.callback.invoke(route);
                return unit;
            case 18:
                route = BillPaymentScreensRoutes.ManagePayeesScreen.INSTANCE.getRoute();
                this.callback.invoke(route);
                return unit;
            case 19:
                route = BillPaymentScreensRoutes.SearchPayeeScreen.INSTANCE.getRoute();
                this.callback.invoke(route);
                return unit;
            case 20:
                route = BillPaymentScreensRoutes.AddPayeeScreen.INSTANCE.getRoute();
                this.callback.invoke(route);
                return unit;
            case 21:
                route = BillPaymentScreensRoutes.ManagePayeesScreen.INSTANCE.getRoute();
                this.callback.invoke(route);
                return unit;
            case 22:
                route = BillPaymentScreensRoutes.BillPaymentLandingScreen.INSTANCE.getRoute();
                this.callback.invoke(route);
                return unit;
            case 23:
                this.callback.invoke(Boolean.FALSE);
                return unit;
            case 24:
                this.callback.invoke(Boolean.TRUE);
                return unit;
            case 25:
                this.callback.invoke(Boolean.TRUE);
                return unit;
            case 26:
                this.callback.invoke("");
                return unit;
            case 27:
                this.callback.invoke(Boolean.TRUE);
                return unit;
            case 28:
                // Case 28 sends the confirmation screen's continue event.
                event = ConfirmationScreenEvent.OnContinueClicked.INSTANCE;
                this.callback.invoke(event);
                return unit;
            // Any kind outside 0 to 28, negative values included, sends FetchAppConfig.
            default:
                event = EdesAuthEvent.FetchAppConfig.INSTANCE;
                this.callback.invoke(event);
                return unit;
        }
    }
}
