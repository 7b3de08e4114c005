/*
 * Invokes one of three screen composables, picked by kind, from arguments captured at
 * construction, letting one Function2 class act as the restart callback for each. Arguments are
 * stored untyped in six slots and cast back to each target's parameter types when invoke runs,
 * with the slots mapped differently per target. Every branch casts the first argument to Composer,
 * unboxes the second without using it, forces the captured changed mask and forwards the defaults
 * mask unchanged.
 */
package app.compose.screens;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.billpayment.ui.screens.AccountDetailsComponentKt;
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.CancelBillPaymentBottomSheetKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUiState;
import com.norledex.profile.data.models.MyProfileScreenData;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableScreenInvoker implements Function2 {
    /**
     * 0 selects the account display, 1 the bill payment cancel sheet, and any other value the
     * profile screen content.
     */
    public final int kind;

    public final Modifier modifier;

    /**
     * The six argument slots have no fixed type; each branch of invoke casts them to what its
     * target expects, so a slot holding the wrong type fails with ClassCastException only when
     * invoke runs.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final Object fourthArg;

    public final Object fifthArg;

    public final Object sixthArg;

    public final int changed;

    /**
     * Passed through untouched as the final argument of each target call.
     */
    public final int defaults;

    /**
     * General constructor: stores every argument as given and takes the kind last.
     */
    public ComposableScreenInvoker(Modifier modifier, Object firstArg, Object secondArg, Object thirdArg, Function0 fourthArg, Function fifthArg, Function sixthArg, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The unboxing on the next line throws NullPointerException for a null second
                // argument, although the value itself is discarded.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Or-ing 1 into the mask forces the composable to run on this recomposition
                // instead of being skipped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Slot order differs from parameter order here: the BigDecimal comes from sixthArg
                // and is passed fifth, after the three strings in the first slots, followed by the
                // strings in fourthArg and fifthArg.
                AccountDetailsComponentKt.AccountDisplayComponent(this.modifier, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (BigDecimal) this.sixthArg, (String) this.fourthArg, (String) this.fifthArg, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Expects, in slot order, a sheet state, a window size, a list, a no-argument
                // callback, a four-argument function and a two-argument function.
                CancelBillPaymentBottomSheetKt.CancelBillPaymentBottomSheet(this.modifier, (ModalBottomSheetState) this.firstArg, (WindowSize) this.secondArg, (List) this.thirdArg, (Function0) this.fourthArg, (Function4) this.fifthArg, (Function2) this.sixthArg, composer2, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Expects, in slot order, profile data, banner state, a one-argument callback and
                // three no-argument callbacks.
                ProfileScreenKt.MyProfileScreenContent(this.modifier, (MyProfileScreenData) this.firstArg, (KnowYourClientBannerUiState) this.secondArg, (Function1) this.thirdArg, (Function0) this.fourthArg, (Function0) this.fifthArg, (Function0) this.sixthArg, composer3, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 0 and stores the amount in sixthArg, the slot the account display branch reads
     * it from, so callers pass the account display arguments in their natural order.
     */
    public ComposableScreenInvoker(Modifier modifier, String first, String second, String third, BigDecimal amount, String fourth, String fifth, int changed, int defaults) {
        this.kind = 0;
        this.modifier = modifier;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.sixthArg = amount;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }
}
