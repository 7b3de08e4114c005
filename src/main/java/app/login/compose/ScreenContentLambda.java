/*
 * Re-invokes one of two composables with arguments captured at construction, so Compose can
 * restart them on recomposition: the card number text field or the account tier success screen.
 * Each field does double duty, holding a String, Painter or Modifier for the card field and a
 * padding, UI state or callback for the success screen. invoke casts the fields back according to
 * the variant. The padding-based constructor always sets variant 2, while the text-based one takes
 * 0 or 1 from the caller.
 */
package app.login.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.norledex.accountstiers.ui.landing.AccountTierSuccessScreenKt;
import com.norledex.edesauthmobile.ui.views.components.login.CardNumberTextFieldKt;
import com.norledex.services.api.mirator.models.MiraTorUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Variants 0 and 1 both call the card number field with the same arguments. Any other value
     * takes the default branch, which casts the fields to the success screen's types, so the
     * text-based constructor must be given 0 or 1.
     */
    public final int variant;
    public final Object textOrPadding;
    public final Object labelOrUiState;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onAction;
    public final Object firstTextOrAction;
    public final Function1 onValueChange;
    public final Object secondTextOrHandler;
    public final Object modifierOrHandler;
    public final Object iconOrHandler;
    public final Object trailingIconOrAction;
    /**
     * First changed mask, the word that also carries the force bit; invoke sets its lowest bit so
     * the restarted call runs its body.
     */
    public final int changed;
    /**
     * Second changed mask, for arguments beyond those the first word holds; it carries no force
     * bit, so it goes through updateChangedFlags without OR-ing in 1.
     */
    public final int changed1;
    public final int defaultFlags;

    /**
     * Maps the success-screen arguments onto the shared fields. The second action goes to
     * firstTextOrAction, the three handlers go to secondTextOrHandler, modifierOrHandler and
     * iconOrHandler in that order, and the third action goes to trailingIconOrAction.
     */
    public ScreenContentLambda(PaddingValues paddingValues, MiraTorUiState miraTorUiState, boolean firstFlag, boolean secondFlag, Function0 onAction, Function0 secondAction, Function1 onValueChange, Function1 firstHandler, Function1 secondHandler, Function1 thirdHandler, Function0 thirdAction, int changed, int changed1, int defaultFlags) {
        this.variant = 2;
        this.textOrPadding = paddingValues;
        this.labelOrUiState = miraTorUiState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onAction = onAction;
        this.firstTextOrAction = secondAction;
        this.onValueChange = onValueChange;
        this.secondTextOrHandler = firstHandler;
        this.modifierOrHandler = secondHandler;
        this.iconOrHandler = thirdHandler;
        this.trailingIconOrAction = thirdAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Arguments follow CardNumberTextField's own order, not the constructor's: the
                // modifier is third, the painter fifth, the trailing painter seventh and the two
                // extra texts eighth and ninth, followed by the callbacks.
                CardNumberTextFieldKt.CardNumberTextField((String) this.textOrPadding, (String) this.labelOrUiState, (Modifier) this.modifierOrHandler, this.firstFlag, (Painter) this.iconOrHandler, this.secondFlag, (Painter) this.trailingIconOrAction, (String) this.firstTextOrAction, (String) this.secondTextOrHandler, this.onAction, this.onValueChange, composer, updateChangedFlags, updateChangedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                CardNumberTextFieldKt.CardNumberTextField((String) this.textOrPadding, (String) this.labelOrUiState, (Modifier) this.modifierOrHandler, this.firstFlag, (Painter) this.iconOrHandler, this.secondFlag, (Painter) this.trailingIconOrAction, (String) this.firstTextOrAction, (String) this.secondTextOrHandler, this.onAction, this.onValueChange, composer2, updateChangedFlags3, updateChangedFlags4, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                // Casts each shared field back to the type the padding-based constructor stored; a
                // text-based instance reaching this branch would throw ClassCastException on the
                // first cast.
                AccountTierSuccessScreenKt.AccountTierSuccessScreen((PaddingValues) this.textOrPadding, (MiraTorUiState) this.labelOrUiState, this.firstFlag, this.secondFlag, this.onAction, (Function0) this.firstTextOrAction, this.onValueChange, (Function1) this.secondTextOrHandler, (Function1) this.modifierOrHandler, (Function1) this.iconOrHandler, (Function0) this.trailingIconOrAction, composer3, updateChangedFlags5, updateChangedFlags6, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the card field arguments in constructor order, which differs from the order in which
     * invoke passes them on.
     */
    public ScreenContentLambda(String text, String label, Modifier modifier, boolean firstFlag, Painter painter, boolean secondFlag, Painter trailingPainter, String firstText, String secondText, Function0 onAction, Function1 onValueChange, int changed, int changed1, int defaultFlags, int variant) {
        this.variant = variant;
        this.textOrPadding = text;
        this.labelOrUiState = label;
        this.modifierOrHandler = modifier;
        this.firstFlag = firstFlag;
        this.iconOrHandler = painter;
        this.secondFlag = secondFlag;
        this.trailingIconOrAction = trailingPainter;
        this.firstTextOrAction = firstText;
        this.secondTextOrHandler = secondText;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }
}
