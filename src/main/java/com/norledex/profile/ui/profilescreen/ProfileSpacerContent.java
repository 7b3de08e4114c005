/*
 * Restart body that repeats a HorizontalDivider call with the captured size, modifier and flags
 * when Compose re-runs that scope.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSpacerContent implements Function2 {
    public final float size;
    public final Modifier modifier;
    public final int changedFlags;

    public ProfileSpacerContent(float f, Modifier modifier, int i) {
        this.size = f;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // The captured flags get bit 0 ORed in and pass through updateChangedFlags, so the
        // repeated call does not get them unchanged.
        ProfileScreenKt.HorizontalDivider(size, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
