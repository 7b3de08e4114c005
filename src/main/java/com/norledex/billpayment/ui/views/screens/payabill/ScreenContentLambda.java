/*
 * Captures the arguments of one of four composables (a payee list, a to-and-from calendar field,
 * sign-on screen content or an error screen) so that Compose can call it again with the same
 * inputs. Each constructor fixes lambdaId and spreads its arguments over shared Object slots, and
 * invoke casts every slot back to the type that constructor stored. The slot layout differs for
 * each variant, so a change to a constructor must be mirrored in the matching invoke branch. Every
 * branch passes changed with bit 0 set and passes defaults unchanged.
 */
package com.norledex.billpayment.ui.views.screens.payabill;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.app.modules.accounts.cips.ui.views.ErrorScreenKt;
import com.norledex.billpayment.data.model.Payee;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;
import com.norledex.composeui.components.ToAndFromCalendarFieldComponentKt;
import com.norledex.threeds.ui.screens.signOnScreen.LoginScreenEvent;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnScreenKt;
import com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModelState;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // 0: payee list, 1: calendar field, 2: sign-on content, 3: error screen
    public final int lambdaId;
    /**
     * Holds a Modifier for variants 0, 2 and 3, but a Date for the calendar variant 1.
     */
    public final Object modifierOrDate;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final boolean flag;
    public final Object fifthValue;
    public final Object sixthValue;
    /**
     * Holds a Function1 in variants 0, 1 and 2, but a String in the error variant 3, which stores
     * its third text here.
     */
    public final Object callbackOrText;
    public final int changed;
    public final int defaults;

    /**
     * Error screen variant. The texts are stored out of slot order: thirdText goes into
     * callbackOrText, fourthText into fourthValue, and the Function0 action into sixthValue.
     */
    public ScreenContentLambda(boolean flag, Modifier modifier, String firstText, String secondText, String thirdText, String fourthText, String fifthText, Function0 action, int changed, int defaults) {
        this.lambdaId = 3;
        this.flag = flag;
        this.modifierOrDate = modifier;
        this.secondValue = firstText;
        this.thirdValue = secondText;
        this.callbackOrText = thirdText;
        this.fourthValue = fourthText;
        this.fifthValue = fifthText;
        this.sixthValue = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        ((Integer) changedArgument).intValue();
        switch (this.lambdaId) {
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order here differs from the slot order. callbackOrText and then
                // fourthValue are the first two callbacks, sixthValue holds the view model, and
                // fifthValue holds the third callback.
                PayABillFormLandscapeScreenKt.PayeeList((Modifier) this.modifierOrDate, (List) this.secondValue, (Payee) this.thirdValue, (Function1) this.callbackOrText, (Function1) this.fourthValue, this.flag, (BillPaymentViewModel) this.sixthValue, (Function1) this.fifthValue, (Composer) composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // fifthValue and sixthValue are the two boxed Long arguments. Because they are
                // boxed, they can carry null through to the calendar component.
                ToAndFromCalendarFieldComponentKt.ToAndFromCalendarFieldComponent((Date) this.modifierOrDate, (String) this.secondValue, (String) this.thirdValue, (String) this.fourthValue, (Function1) this.callbackOrText, this.flag, (Long) this.fifthValue, (Long) this.sixthValue, (Composer) composer, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SignOnScreenKt.SignOnScreenContent((Modifier) this.modifierOrDate, (SignOnViewModelState) this.secondValue, (LoginScreenEvent.Navigate) this.thirdValue, (NavController) this.fourthValue, this.flag, (String) this.fifthValue, (String) this.sixthValue, (Function1) this.callbackOrText, (Composer) composer, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
            // Any lambdaId other than 0, 1 or 2 lands here, and only the error screen constructor
            // produces such an id, namely 3.
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The texts are read from secondValue, thirdValue, callbackOrText, fourthValue and
                // fifthValue, in that order, which reproduces firstText to fifthText from the
                // constructor.
                ErrorScreenKt.ErrorScreen(this.flag, (Modifier) this.modifierOrDate, (String) this.secondValue, (String) this.thirdValue, (String) this.callbackOrText, (String) this.fourthValue, (String) this.fifthValue, (Function0) this.sixthValue, (Composer) composer, updateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Payee list variant. The view model is kept in sixthValue and the third callback in
     * fifthValue, which is the reverse of their constructor order.
     */
    public ScreenContentLambda(Modifier modifier, List list, Payee payee, Function1 firstCallback, Function1 secondCallback, boolean flag, BillPaymentViewModel billPaymentViewModel, Function1 thirdCallback, int changed, int defaults) {
        this.lambdaId = 0;
        this.modifierOrDate = modifier;
        this.secondValue = list;
        this.thirdValue = payee;
        this.callbackOrText = firstCallback;
        this.fourthValue = secondCallback;
        this.flag = flag;
        this.sixthValue = billPaymentViewModel;
        this.fifthValue = thirdCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Calendar variant. The Date takes the slot that the other variants use for a Modifier.
     */
    public ScreenContentLambda(Date date, String firstText, String secondText, String thirdText, Function1 callback, boolean flag, Long firstLong, Long secondLong, int changed, int defaults) {
        this.lambdaId = 1;
        this.modifierOrDate = date;
        this.secondValue = firstText;
        this.thirdValue = secondText;
        this.fourthValue = thirdText;
        this.callbackOrText = callback;
        this.flag = flag;
        this.fifthValue = firstLong;
        this.sixthValue = secondLong;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sign-on variant. The two texts fill fifthValue and sixthValue, and the callback fills
     * callbackOrText.
     */
    public ScreenContentLambda(Modifier modifier, SignOnViewModelState signOnViewModelState, LoginScreenEvent.Navigate navigate, NavController navController, boolean flag, String firstText, String secondText, Function1 callback, int changed, int defaults) {
        this.lambdaId = 2;
        this.modifierOrDate = modifier;
        this.secondValue = signOnViewModelState;
        this.thirdValue = navigate;
        this.fourthValue = navController;
        this.flag = flag;
        this.fifthValue = firstText;
        this.sixthValue = secondText;
        this.callbackOrText = callback;
        this.changed = changed;
        this.defaults = defaults;
    }
}
