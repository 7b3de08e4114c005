/*
 * Turns one of two password-related actions into a Function0, with the branch fixed by which
 * constructor builds it. One variant runs the action and then reports a show-password analytics
 * event carrying the flag. The other runs the action when the flag is set and otherwise hands the
 * bill payment landing route to the consumer.
 */
package app.login.compose;

import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes;
import com.norledex.edesauthmobile.EdesAuthAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasswordVisibilityAction implements Function0 {
    public final int variant;
    public final boolean flag;
    public final Function0 action;
    public final Function1 consumer;

    /**
     * Putting the flag first selects variant 1; the other constructor, with the flag last, selects
     * variant 0.
     */
    public PasswordVisibilityAction(boolean flag, Function0 action, Function1 consumer) {
        this.variant = 1;
        this.flag = flag;
        this.action = action;
        this.consumer = consumer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                boolean flag = this.flag;
                this.consumer.invoke(new EdesAuthAnalytics.CardNumberPasswordAnalytics.SHOW_PASSWORD(flag));
                return Unit.INSTANCE;
            default:
                if (this.flag) {
                    this.action.invoke();
                } else {
                    this.consumer.invoke(BillPaymentScreensRoutes.BillPaymentLandingScreen.INSTANCE.getRoute());
                }
                return Unit.INSTANCE;
        }
    }

    public PasswordVisibilityAction(Function0 action, Function1 consumer, boolean flag) {
        this.variant = 0;
        this.action = action;
        this.consumer = consumer;
        this.flag = flag;
    }
}
