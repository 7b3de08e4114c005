/*
 * Captures the arguments of a TierRebatesCard call together with two flag words. Its invoke calls
 * TierRebatesCard again with them and the Composer it receives, ignoring the incoming Int.
 */
package mirator.landing.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.accountstiers.ui.landing.components.TierRebatesCardKt;
import com.norledex.services.api.mirator.models.MiraTorContentPresenter;
import com.norledex.services.api.mirator.models.TierRebatesCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TierRebatesCardLambda implements Function2 {
    public final int caseIndex;
    /**
     * Gets bit 0 set before updateChangedFlags; for example, 4 becomes 5.
     */
    public final int changedFlags;
    /**
     * Handed on unchanged as the last argument.
     */
    public final int changedFlags2;
    public final MiraTorContentPresenter presenter;
    public final TierRebatesCardData tierRebatesData;
    public final Modifier modifier;
    public final Function1 callback;

    /**
     * All references are stored as given; nothing is checked for null here.
     */
    public TierRebatesCardLambda(Modifier modifier, TierRebatesCardData tierRebatesCardData, MiraTorContentPresenter miraTorContentPresenter, Function1 function1, int changedFlags, int changedFlags2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.tierRebatesData = tierRebatesCardData;
        this.presenter = miraTorContentPresenter;
        this.callback = function1;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * composerArg must be a Composer, or the cast throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags2 = this.changedFlags2;
        int changedFlags = this.changedFlags;
        // Both branches make the identical call, so caseIndex changes neither which function runs
        // nor its arguments.
        switch (this.caseIndex) {
            case 0:
                TierRebatesCardKt.TierRebatesCard(this.modifier, this.tierRebatesData, this.presenter, this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
            default:
                TierRebatesCardKt.TierRebatesCard(this.modifier, this.tierRebatesData, this.presenter, this.callback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
