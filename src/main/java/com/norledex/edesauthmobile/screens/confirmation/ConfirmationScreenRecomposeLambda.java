/*
 * Re-runs a PaddedSection composable with the captured padding and flags. Kind chooses the
 * confirmation screen's version (kind 0) or the electronic access agreement screen's version (any
 * other kind). The caller supplies a Composer and an integer, and only the Composer is used.
 */
package com.norledex.edesauthmobile.screens.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmationScreenRecomposeLambda implements Function2 {
    public final int kind;
    /**
     * Captured at construction and passed unchanged to PaddedSection on every call.
     */
    public final float padding;
    public final int changedFlags;

    public ConfirmationScreenRecomposeLambda(float padding, int changedFlags, int kind) {
        this.kind = kind;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        switch (kind) {
            case 0:
                {
                    // Sets bit 0 of the captured flags before passing them through
                    // updateChangedFlags. For example, captured flags 4 become 5 and flags 5 stay
                    // 5.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ConfirmationScreenKt.PaddedSection(padding, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The same flag handling applies when the electronic access agreement version
                    // is re-run.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    ElectronicAccessAgreementScreenKt.PaddedSection(padding, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
