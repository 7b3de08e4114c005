/*
 * Captures the arguments for one of twelve composables and replays that call when Compose invokes
 * it with a Composer and an Integer. Eight constructors fix variant themselves (0, 2, 4, 5, 6, 7,
 * 8 and 10). Two others take variant from the caller and serve argument shapes that several
 * targets share. Every variant stores its inputs in the same four Object slots, one Function slot
 * and one boolean, so a slot's real type depends on variant. invoke switches on variant, casts
 * each slot back in the target's parameter order, and forwards changed with bit 0 set, plus
 * defaults.
 */
package alerts.ui.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.norledex.alerts.ui.components.AlertSettings;
import com.norledex.alerts.ui.components.IgniteTopToggleContentKt;
import com.norledex.alerts.ui.components.SingleAlertRowKt;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.app.domain.SharedStateViewModel;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinScreenKt;
import com.norledex.app.plugins.ApplicationPlugin;
import com.norledex.billpayment.data.model.BillPaymentTransaction;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentConfirmationScreenKt;
import com.norledex.composeui.components.SaveCancelButtonBarKt;
import com.norledex.composeui.components.accordion.AccordionExpansionComponentKt;
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonColors;
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonComponentKt;
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainerKt;
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType;
import com.norledex.models.AccountCardOptions;
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel;
import com.norledex.profile.ui.navigation.MyProfileNavigationKt;
import com.norledex.threeds.ui.components.savedcards.SavedCardsItemKt;
import com.norledex.transferfunds.ui.screen.TransferFundsFormLandscapeScreenKt;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState;

import java.io.Serializable;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable is re-invoked on recomposition
    public final int variant;
    /**
     * Holds a Modifier for most variants. In variant 9 it holds the MyProfileViewModel instead.
     */
    public final Object first;
    /**
     * Depending on variant, holds a String, Painter, List, WindowSize, AccountCardOptions,
     * TransferFunds state or MutableInteractionSource, as the matching case casts it.
     */
    public final Object second;
    /**
     * The single boolean that each target takes. Its position in the call differs by variant, for
     * example first in variant 8 and last in variants 1 and 3.
     */
    public final boolean flag;
    /**
     * Depending on variant, holds a String, AlertSettings, List, CardProfile,
     * SharedStateViewModel, TertiaryButtonColors, Function0 or Function1.
     */
    public final Object third;
    /**
     * Depending on variant, holds a String, Boolean, Function0, BillPaymentTransaction,
     * NavigationIconType, ApplicationPlugin, List or RoundedCornerShape.
     */
    public final Object fourth;
    /**
     * Typed as Function so it can hold the Function0, Function1 or Function2 the target expects.
     * invoke casts it per variant.
     */
    public final Function function;
    /**
     * The changed mask from the original call. Every branch ORs in bit 0 before
     * updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    /**
     * Variant 6 for SavedCardsItem. The Painter goes in second, the CardProfile in third, and its
     * two Function0 callbacks in fourth and function.
     */
    public ScreenContentLambda(Modifier first, Painter second, boolean flag, CardProfile third, Function0 fourth, Function0 function, int changed, int defaults) {
        this.variant = 6;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 10 for TertiaryButtonComponent. Both of its callbacks are Function1: the third call
     * argument is kept in function and the fourth in third.
     */
    public ScreenContentLambda(Modifier first, AccountCardOptions second, Function1 function, Function1 third, boolean flag, List fourth, int changed, int defaults) {
        this.variant = 10;
        this.first = first;
        this.second = second;
        this.function = function;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 7 for TransferFundsFormLandscapeScreenKt.AccountList. The TransferFunds state goes
     * in second, the List in third, the Function1 in function and the Function0 in fourth.
     */
    public ScreenContentLambda(Modifier first, TransferFundsUiState.TransferFunds second, List third, Function1 function, boolean flag, Function0 fourth, int changed, int defaults) {
        this.variant = 7;
        this.first = first;
        this.second = second;
        this.third = third;
        this.function = function;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes variant from the caller. The slot shapes match case 1 (SingleAlertRow) and case 3
     * (CancelBillPaymentConfirmationScreen). invoke casts the slots for whichever case the value
     * selects and throws ClassCastException if they do not fit.
     */
    public ScreenContentLambda(Modifier first, Object second, Object third, Serializable fourth, Function0 function, boolean flag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.function = function;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 0 for IgniteTopToggleContent. The two leading strings go in second and third, and
     * the trailing String goes in fourth.
     */
    public ScreenContentLambda(Modifier first, String second, String third, boolean flag, Function1 function, String fourth, int changed, int defaults) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.function = function;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 2 for ChoosePinScreenContent. The List goes in second, the Function1 in function,
     * and the two Function0 callbacks in third and fourth.
     */
    public ScreenContentLambda(Modifier first, List second, boolean flag, Function1 function, Function0 third, Function0 fourth, int changed, int defaults) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.function = function;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 4 for SaveCancelButtonBar. Its two Function0 callbacks come before its two strings,
     * so the callbacks are stored in fourth and function and the strings in second and third.
     */
    public ScreenContentLambda(Modifier first, Function0 fourth, Function0 function, String second, String third, boolean flag, int changed, int defaults) {
        this.variant = 4;
        this.first = first;
        this.fourth = fourth;
        this.function = function;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 5 for EdesAuthContainer. The Function0 goes in third, the String in second, the
     * NavigationIconType in fourth and the Function2 in function.
     */
    public ScreenContentLambda(Modifier first, boolean flag, Function0 third, String second, NavigationIconType fourth, Function2 function, int changed, int defaults) {
        this.variant = 5;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes variant from the caller, with first typed as a plain Object so it can hold a
     * non-Modifier. The shape matches case 9 (MyProfileNavigation) and the default branch
     * (TertiaryButton). Any value outside 0 to 10 reaches TertiaryButton.
     */
    public ScreenContentLambda(Object first, boolean flag, Object second, Object third, Object fourth, Function function, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 8 for AccordionExpansionComponent. The boolean comes first and the Modifier fifth in
     * its parameters, but they are still stored in flag and first.
     */
    public ScreenContentLambda(boolean flag, String second, String third, Function0 fourth, Modifier first, Function2 function, int changed, int defaults) {
        this.variant = 8;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.function = function;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Values 0 to 10 each pick a case. Anything else, such as 11 or -1 given to a
        // caller-variant constructor, falls to the default branch and calls TertiaryButton.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the captured mask before updateChangedFlags, so a stored 16
                // goes in as 17. defaults is forwarded untouched.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IgniteTopToggleContentKt.IgniteTopToggleContent((Modifier) this.first, (String) this.second, (String) this.third, this.flag, (Function1) this.function, (String) this.fourth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Casting to the boxed Boolean lets a null in fourth reach SingleAlertRow. flag,
                // by contrast, is a primitive and cannot be null.
                SingleAlertRowKt.SingleAlertRow((Modifier) this.first, (String) this.second, (AlertSettings) this.third, (Boolean) this.fourth, (Function0) this.function, this.flag, composer2, updateChangedFlags1, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // third and fourth both hold Function0 callbacks here and are passed in that order
                // after the Function1.
                ChoosePinScreenKt.ChoosePinScreenContent((Modifier) this.first, (List) this.second, this.flag, (Function1) this.function, (Function0) this.third, (Function0) this.fourth, composer3, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // fourth is cast to BillPaymentTransaction and function to Function0, with flag
                // passed last, as in case 1.
                CancelBillPaymentConfirmationScreenKt.CancelBillPaymentConfirmationScreen((Modifier) this.first, (WindowSize) this.second, (List) this.third, (BillPaymentTransaction) this.fourth, (Function0) this.function, this.flag, composer4, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The two callbacks are passed as fourth then function, the order in which the
                // variant 4 constructor stored them.
                SaveCancelButtonBarKt.SaveCancelButtonBar((Modifier) this.first, (Function0) this.fourth, (Function0) this.function, (String) this.second, (String) this.third, this.flag, composer5, updateChangedFlags4, this.defaults);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // third is read before second in this call, matching how the variant 5 constructor
                // placed the Function0 and the String.
                EdesAuthContainerKt.EdesAuthContainer((Modifier) this.first, this.flag, (Function0) this.third, (String) this.second, (NavigationIconType) this.fourth, (Function2) this.function, composer6, updateChangedFlags5, this.defaults);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // fourth and function are both Function0. Swapping them in the constructor would
                // swap the two callbacks SavedCardsItem receives.
                SavedCardsItemKt.SavedCardsItem((Modifier) this.first, (Painter) this.second, this.flag, (CardProfile) this.third, (Function0) this.fourth, (Function0) this.function, composer7, updateChangedFlags6, this.defaults);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TransferFundsFormLandscapeScreenKt.AccountList((Modifier) this.first, (TransferFundsUiState.TransferFunds) this.second, (List) this.third, (Function1) this.function, this.flag, (Function0) this.fourth, composer8, updateChangedFlags7, this.defaults);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The Modifier is passed fifth here, after the boolean, the two strings and the
                // callback, matching AccordionExpansionComponent's parameter order.
                AccordionExpansionComponentKt.AccordionExpansionComponent(this.flag, (String) this.second, (String) this.third, (Function0) this.fourth, (Modifier) this.first, (Function2) this.function, composer9, updateChangedFlags8, this.defaults);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // first is cast to MyProfileViewModel, not Modifier, here. Callers reach this case
                // only by passing 9 to a caller-variant constructor.
                MyProfileNavigationKt.MyProfileNavigation((MyProfileViewModel) this.first, this.flag, (WindowSize) this.second, (SharedStateViewModel) this.third, (ApplicationPlugin) this.fourth, (Function1) this.function, composer10, updateChangedFlags9, this.defaults);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // third and function are both Function1. function goes out as the third argument
                // and third as the fourth.
                TertiaryButtonComponentKt.TertiaryButtonComponent((Modifier) this.first, (AccountCardOptions) this.second, (Function1) this.function, (Function1) this.third, this.flag, (List) this.fourth, composer11, updateChangedFlags10, this.defaults);
                return Unit.INSTANCE;
            // Reached for every value not in 0 to 10. The casts expect the shape given to the
            // Object-first constructor, with a MutableInteractionSource, TertiaryButtonColors and
            // RoundedCornerShape in second, third and fourth.
            default:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TertiaryButtonKt.TertiaryButton((Modifier) this.first, this.flag, (MutableInteractionSource) this.second, (TertiaryButtonColors) this.third, (RoundedCornerShape) this.fourth, (Function0) this.function, composer12, updateChangedFlags11, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
