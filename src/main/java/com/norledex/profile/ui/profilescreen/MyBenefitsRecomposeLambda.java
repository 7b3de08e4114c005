/*
 * Restart body for a composable call: it captures that call's arguments and, when invoked with a
 * composer, repeats the call, to MyBenefits when mode is 0 and to HasTier for any other mode.
 */
package com.norledex.profile.ui.profilescreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.services.api.mirator.models.AccountTierType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyBenefitsRecomposeLambda implements Function2 {
    public final Modifier modifier;
    public final int mode;
    public final AccountTierType tier;
    public final Function0 onClick;
    /**
     * Changed flags of the captured call; before each repeat, bit 0, which in Compose asks for a
     * forced recomposition, is ORed in and the result passes through updateChangedFlags.
     */
    public final int changedFlags;

    public MyBenefitsRecomposeLambda(Modifier modifier, AccountTierType accountTierType, Function0 function0, int i, int i2) {
        this.mode = i2;
        this.modifier = modifier;
        this.tier = accountTierType;
        this.onClick = function0;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        switch (mode) {
            case 0: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MyBenefitsComponentKt.MyBenefits(modifier, tier, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MyBenefitsComponentKt.HasTier(modifier, tier, onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
