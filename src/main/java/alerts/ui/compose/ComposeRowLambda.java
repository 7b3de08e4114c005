/*
 * Stores the arguments for one of two composables and replays that call when Compose invokes it
 * with a Composer and an Integer. Each constructor fixes variant: the NavController form sets 1
 * and the Modifier form sets 0. invoke switches on that value and casts the shared Object fields
 * back to the types the target expects. The Object slots hold different types in each variant, so
 * a field's real type is known only together with variant.
 */
package alerts.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.norledex.accounts.gic.ui.fragment.SearchOptionsGicFragmentKt;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.alerts.ui.components.AlertChannelSwitchToggleRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeRowLambda implements Function2 {
    // Selects which composable is re-invoked on recomposition
    public final int variant;
    /**
     * Holds a Modifier for variant 0 and a NavController for variant 1. invoke casts it according
     * to variant.
     */
    public final Object first;
    /**
     * Holds the label String in variant 0 and the AccountDetailsGicViewModel.UiState in variant 1.
     */
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Holds a Function1 callback in variant 0 and a NavHostController in variant 1.
     */
    public final Object fourth;
    public final int changed;
    public final int defaults;

    /**
     * Sets variant 1, so invoke reaches the default branch and calls SearchOptionsGicScreen with
     * the UiState from second and the view model from third.
     */
    public ComposeRowLambda(NavController first, boolean firstFlag, AccountDetailsGicViewModel.UiState second, AccountDetailsGicViewModel third, boolean secondFlag, boolean thirdFlag, NavHostController fourth, int changed, int defaults) {
        this.variant = 1;
        this.first = first;
        this.firstFlag = firstFlag;
        this.second = second;
        this.third = third;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets variant 0. second and third carry the String and the TextStyle for
     * AlertChannelSwitchToggleRow.
     */
    public ComposeRowLambda(Modifier first, String second, TextStyle third, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Function1 fourth, int changed, int defaults) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is ORed into the stored mask before updateChangedFlags, so a stored 2 goes
                // in as 3. defaults is passed through untouched.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlertChannelSwitchToggleRowKt.AlertChannelSwitchToggleRow((Modifier) this.first, (String) this.second, (TextStyle) this.third, this.firstFlag, this.secondFlag, this.thirdFlag, (Function1) this.fourth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            // Every variant other than 0 runs here, so the casts assume the fields came from the
            // NavController constructor. Any other contents would raise ClassCastException.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SearchOptionsGicFragmentKt.SearchOptionsGicScreen((NavController) this.first, this.firstFlag, (AccountDetailsGicViewModel.UiState) this.second, (AccountDetailsGicViewModel) this.third, this.secondFlag, this.thirdFlag, (NavHostController) this.fourth, composer2, updateChangedFlags1, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
