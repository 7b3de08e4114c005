/*
 * Runs one of seven composable calls, picked by kind, each taking six arguments plus the Composer
 * and change flags. Six shared fields carry those arguments, and what each field holds depends on
 * kind, so the field names say little. navController, for example, holds a String, a
 * NavHostController, a Function1, a List, a WindowSize, a MutableState or an
 * ActivityResultLauncher. Three constructors fix kind to 1, 6 or 3 and take typed parameters for
 * those screens. The general constructor takes kind from its caller and is the only way to reach
 * kinds 0, 2, 4 and 5. invoke casts each field back to the type its branch needs.
 */
package app.compose.lambdas;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.alerts.ui.screens.AlertGroupScreenKt;
import com.norledex.app.alerts.ui.screens.AlertPreferencesVerificationPopupKt;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.billpayment.ui.views.components.TabletMultiplePaymentVerficationAlertKt;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentBottomSheetKt;
import com.norledex.composeui.components.DateRangeComponentKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.ebanking.tools.DateRange;
import com.norledex.edesauthmobile.ui.views.components.popup.CancelConfirmationPopUpKt;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final int kind;
    /**
     * Each field is read with several meanings. The invoke branches show which argument position
     * it fills for each kind.
     */
    public final Object data; public final Object state; public final Object navController; public final Object extra;
    /**
     * callback is declared as Function because branches cast it to Function0 (kinds 0 to 4 and 6)
     * or Function1 (kind 5). onConfirm is an Object because kind 4 stores a ModalBottomSheetState
     * there.
     */
    public final Function callback; public final Object onConfirm;
    /**
     * The caller's change flags. Each branch ORs in 1 before passing them on, which forces the
     * callee to run.
     */
    public final int changed;

    /**
     * The view model goes into state and the String into data, the reverse of their parameter
     * order. Case 1 swaps them back when calling AlertGroupScreenContent.
     */
    public DialogLambda(AlertsViewModel alertsViewModel, String str, NavHostController navHostController, AlertsViewModel.AlertsState alertsState, Function0 function0, Function0 function02, int i) {
        this.kind = 1;
        this.state = alertsViewModel;
        this.data = str;
        this.navController = navHostController;
        this.extra = alertsState;
        this.callback = function0;
        this.onConfirm = function02;
        this.changed = i;
    }

    /**
     * Fields are filled so that the default branch of invoke hands them to PhotoSelectorDialog in
     * this constructor's parameter order.
     */
    public DialogLambda(String str, List list, Function0 function0, ActivityResultLauncher activityResultLauncher, ActivityResultLauncher activityResultLauncher2, Function1 function1, int i) {
        this.kind = 6;
        this.data = str;
        this.state = list;
        this.callback = function0;
        this.navController = activityResultLauncher;
        this.extra = activityResultLauncher2;
        this.onConfirm = function1;
        this.changed = i;
    }

    /**
     * Parameter names match the fields they fill, so the first Function0 lands in callback and is
     * passed first to the tablet alert.
     */
    public DialogLambda(Function0 callback, List data, List state, List navController, Function0 onConfirm, Function0 extra, int i) {
        this.kind = 3;
        this.callback = callback;
        this.data = data;
        this.state = state;
        this.navController = navController;
        this.onConfirm = onConfirm;
        this.extra = extra;
        this.changed = i;
    }

    /**
     * The caller must pass kind last, along with objects whose types match that kind's branch. A
     * mismatch only shows up as ClassCastException when invoke runs.
     */
    public DialogLambda(Object obj, Object obj2, Object obj3, Object obj4, Function function, Object obj5, int i, int i2) {
        this.kind = i2;
        this.data = obj;
        this.state = obj2;
        this.navController = obj3;
        this.extra = obj4;
        this.callback = function;
        this.onConfirm = obj5;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind outside 0 to 5, negatives included, reaches the default PhotoSelectorDialog
        // branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The four strings are passed in field order data, state, navController, extra,
                // followed by callback and onConfirm as the two Function0 callbacks.
                CancelConfirmationPopUpKt.CancelConfirmationPopUp((String) this.data, (String) this.state, (String) this.navController, (String) this.extra, (Function0) this.callback, (Function0) this.onConfirm, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlertGroupScreenKt.AlertGroupScreenContent((AlertsViewModel) this.state, (String) this.data, (NavHostController) this.navController, (AlertsViewModel.AlertsState) this.extra, (Function0) this.callback, (Function0) this.onConfirm, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here data holds the marketing preferences state, and three Function1 handlers
                // sit in state, navController and extra.
                AlertPreferencesVerificationPopupKt.AlertPreferencesVerificationPopup((MarketingPreferencesViewModel.MarketingPreferencesState) this.data, (Function1) this.state, (Function1) this.navController, (Function1) this.extra, (Function0) this.callback, (Function0) this.onConfirm, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TabletMultiplePaymentVerficationAlertKt.TabletMultiplePaymentVerificationAlert((Function0) this.callback, (List) this.data, (List) this.state, (List) this.navController, (Function0) this.onConfirm, (Function0) this.extra, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Kind 4 mixes types: Function2 in state and extra, a WindowSize in navController
                // and the sheet state in onConfirm.
                CancelBillPaymentBottomSheetKt.PayeeBottomSheetList((Modifier) this.data, (Function2) this.state, (WindowSize) this.navController, (Function2) this.extra, (Function0) this.callback, (ModalBottomSheetState) this.onConfirm, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both MutableState values and all three Function1 handlers come from the general
                // constructor.
                DateRangeComponentKt.DateRangeComponent((DateRange) this.data, (Function1) this.state, (MutableState) this.navController, (MutableState) this.extra, (Function1) this.callback, (Function1) this.onConfirm, composer6, updateChangedFlags6);
                return Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileScreenKt.PhotoSelectorDialog((String) this.data, (List) this.state, (Function0) this.callback, (ActivityResultLauncher) this.navController, (ActivityResultLauncher) this.extra, (Function1) this.onConfirm, composer7, updateChangedFlags7);
                return Unit.INSTANCE;
        }
    }
}
