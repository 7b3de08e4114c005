/*
 * Packages the arguments of a spacer composable into a Function2 so the composer can call it again
 * when its scope recomposes. The constructor captures the enabled flag, the view requester, the
 * state and the changed mask. When the composer calls invoke, it forwards those captured values to
 * one of two section composables, chosen by variant.
 */
package com.norledex.edesauthmobile.ui.views.components.password;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerWithViewRequesterComposable implements Function2 {
    // 0: initial password section, anything else: re-enter password section
    public final int variant;
    public final boolean $enabled;
    public final BringIntoViewRequester $viewRequester;
    public final State $state$delegate;
    public final int $$changed;

    public SpacerWithViewRequesterComposable(boolean z, BringIntoViewRequester bringIntoViewRequester, State state, int i, int i2) {
        this.variant = i2;
        this.$enabled = z;
        this.$viewRequester = bringIntoViewRequester;
        this.$state$delegate = state;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Bit 0 is ORed into the captured mask before it goes through updateChangedFlags.
                // For example, a captured mask of 6 is passed on as 7, and a mask that already has
                // bit 0 set is unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SpacerWithViewRequesterForInitialPasswordSectionKt.SpacerWithViewRequesterForInitialPasswordSection(this.$enabled, this.$viewRequester, this.$state$delegate, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                // The default branch takes every variant other than 0, not only 1.
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SpacerWithViewRequesterForReEnterPasswordSectionKt.SpacerWithViewRequesterForReEnterPasswordSection(this.$enabled, this.$viewRequester, this.$state$delegate, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
