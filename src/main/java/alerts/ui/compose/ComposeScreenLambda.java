/*
 * Captures the arguments for AlertChannelCheckboxRow, ShowPostLockUnlockDialogs,
 * ProactiveChatFABComponent or BottomSheetDialogueList, and replays that call when Compose invokes
 * it with a Composer and an Integer. The four constructors fix variant to 0, 1, 2 and 3 and spread
 * their parameters over a shared set of Object, Function and boolean fields. invoke switches on
 * variant, casts those fields back in the order the target composable declares, and forwards the
 * changed mask with bit 0 set, plus the defaults mask. Because each slot's type depends on
 * variant, a slot must be read together with variant.
 */
package alerts.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.alerts.ui.components.AlertChannelCheckBoxRowKt;
import com.norledex.app.modules.managedebitcard.ui.screens.ManageSelectedCardScreenKt;
import com.norledex.composeui.components.chat.ProactiveChatFABComponentKt;
import com.norledex.composeui.screens.BottomSheetDialogueListKt;
import com.norledex.composeui.utils.WindowSize;
import com.norledex.models.ChatState;
import com.norledex.network.model.AlertContactType;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposeScreenLambda implements Function2 {
    // Selects which composable is re-invoked on recomposition
    public final int variant;
    /**
     * Holds a Modifier in variants 0 and 3 and a Function0 callback in variants 1 and 2.
     */
    public final Object first;
    /**
     * Holds an AlertContactType in variant 0, a Function0 in variants 1 and 2, and a WindowSize in
     * variant 3.
     */
    public final Object second;
    /**
     * Holds a String in variants 0, 1 and 2 and a List in variant 3.
     */
    public final Object third;
    /**
     * Holds a String in variant 0 and a Function0 in variants 1, 2 and 3.
     */
    public final Object fourth;
    public final boolean firstFlag;
    /**
     * Typed only as Function so it can hold the Function1 of variants 0 and 1, the Function0 of
     * variant 2 or the Function4 of variant 3.
     */
    public final Function firstFunction;
    /**
     * Holds a Function1 in variants 0 and 1, a ChatState in variant 2 and a Function2 in variant
     * 3.
     */
    public final Object fifth;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * The changed mask from the original call. Every branch ORs in bit 0 before
     * updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    /**
     * Variant 0 for AlertChannelCheckboxRow. Its two String labels go in third and fourth, and its
     * two Function1 callbacks go in firstFunction and fifth.
     */
    public ComposeScreenLambda(Modifier first, AlertContactType second, String third, String fourth, boolean firstFlag, Function1 firstFunction, Function1 fifth, boolean secondFlag, boolean thirdFlag, int changed, int defaults) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstFlag = firstFlag;
        this.firstFunction = firstFunction;
        this.fifth = fifth;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1. The parameter order mirrors ShowPostLockUnlockDialogs, not the field order, so
     * first, second and fourth take the three Function0 callbacks and third takes the String.
     */
    public ComposeScreenLambda(boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function1 firstFunction, Function1 fifth, Function0 first, Function0 second, Function0 fourth, String third, int changed, int defaults) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.firstFunction = firstFunction;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 2 for ProactiveChatFABComponent. The fourth Function0 callback goes into
     * firstFunction and the ChatState goes into fifth.
     */
    public ComposeScreenLambda(Function0 first, Function0 second, Function0 fourth, Function0 firstFunction, ChatState fifth, boolean firstFlag, boolean secondFlag, String third, boolean thirdFlag, int changed, int defaults) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.firstFunction = firstFunction;
        this.fifth = fifth;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = third;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 3 for BottomSheetDialogueList. Its Function4 and Function2 go into firstFunction and
     * fifth, and its Function0 goes into fourth.
     */
    public ComposeScreenLambda(Modifier first, boolean firstFlag, boolean secondFlag, WindowSize second, List third, boolean thirdFlag, Function0 fourth, Function4 firstFunction, Function2 fifth, int changed, int defaults) {
        this.variant = 3;
        this.first = first;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = second;
        this.third = third;
        this.thirdFlag = thirdFlag;
        this.fourth = fourth;
        this.firstFunction = firstFunction;
        this.fifth = fifth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Values outside 0 to 2 reach the default branch, which casts the fields as the
        // BottomSheetDialogueList constructor stores them. Since every constructor sets 0 to 3,
        // that branch is only ever variant 3.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 of the captured mask before updateChangedFlags, so a stored 8 goes in
                // as 9.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlertChannelCheckBoxRowKt.AlertChannelCheckboxRow((Modifier) this.first, (AlertContactType) this.second, (String) this.third, (String) this.fourth, this.firstFlag, (Function1) this.firstFunction, (Function1) this.fifth, this.secondFlag, this.thirdFlag, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The argument order must match the constructor's parameter order, not the field
                // declaration order. Otherwise the casts fail or the callbacks are swapped.
                ManageSelectedCardScreenKt.ShowPostLockUnlockDialogs(this.firstFlag, this.secondFlag, this.thirdFlag, (Function1) this.firstFunction, (Function1) this.fifth, (Function0) this.first, (Function0) this.second, (Function0) this.fourth, (String) this.third, composer2, updateChangedFlags1, this.defaults);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // firstFunction is cast to Function0 here because the variant 2 constructor stored
                // a Function0 in it.
                ProactiveChatFABComponentKt.ProactiveChatFABComponent((Function0) this.first, (Function0) this.second, (Function0) this.fourth, (Function0) this.firstFunction, (ChatState) this.fifth, this.firstFlag, this.secondFlag, (String) this.third, this.thirdFlag, composer3, updateChangedFlags2, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BottomSheetDialogueListKt.BottomSheetDialogueList((Modifier) this.first, this.firstFlag, this.secondFlag, (WindowSize) this.second, (List) this.third, this.thirdFlag, (Function0) this.fourth, (Function4) this.firstFunction, (Function2) this.fifth, composer4, updateChangedFlags3, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
