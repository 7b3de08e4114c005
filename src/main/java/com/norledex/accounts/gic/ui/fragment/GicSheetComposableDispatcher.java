/*
 * Gives four composables one Function2 restart callback. Each constructor fixes variant and stores
 * its arguments in the shared generic fields, and invoke casts those fields back and calls the
 * matching composable. The fields mean different things in each variant, so a constructor and its
 * branch in invoke must keep the same field order. The incoming changed value is ignored, and the
 * stored size is passed on instead.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.analytics.GicAnalyticsTracking;
import com.norledex.accounts.gic.data.model.GicCertificate;
import com.norledex.accounts.gic.data.model.GicSubtype;
import com.norledex.composeui.components.ScamWarningScreenData;
import com.norledex.composeui.components.ScamWarningScreenKt;
import com.norledex.composeui.screens.BottomSheetDialogueListKt;
import com.norledex.faq.ui.components.ExpandableCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes one of several composables, chosen by {@code variant},
 * with the arguments captured at construction.
 */
public final class GicSheetComposableDispatcher implements Function2 {

    /**
     * Branches in invoke: 0 calls ViewMoreDetailsGicScreen, 1 ScamWarningScreen, 2
     * BottomSheetList, and 3 reaches the default branch, which calls ExpandableCard.
     */
    public final int variant;
    public final boolean flag;
    /**
     * size keeps the caller's changed bits; each branch ORs in 1 before updateChangedFlags.
     */
    public final int size;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Variant 3 stores its first String in fifth and moves every later argument up one field,
     * which matches the order the default branch reads them back for ExpandableCard.
     */
    public GicSheetComposableDispatcher(final String first, final String second, final boolean flag, final Function1 third, final Function1 fourth, final Function0 fifth, final int size) {
        this.variant = 3;
        this.fifth = first;
        this.first = second;
        this.flag = flag;
        this.second = third;
        this.third = fourth;
        this.fourth = fifth;
        this.size = size;
    }

    /**
     * Variant 1 puts its String in fifth and its Modifier in first, so ScamWarningScreen gets them
     * back as its second and third arguments.
     */
    public GicSheetComposableDispatcher(final boolean flag, final String fifth, final Modifier first, final String second, final Function0 third, final Function0 fourth, final int size) {
        this.variant = 1;
        this.flag = flag;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.size = size;
    }

    /**
     * Variant 0 stores the arguments in declaration order, and invoke passes them to
     * ViewMoreDetailsGicScreen in that same order.
     */
    public GicSheetComposableDispatcher(final GicCertificate first, final NavController second, final GicAnalyticsTracking third, final GicSubtype fourth, final boolean flag, final String fifth, final int size) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.size = size;
    }

    /**
     * Variant 2 likewise keeps declaration order: Modifier, flag, two content lambdas, a callback
     * and the sheet state.
     */
    public GicSheetComposableDispatcher(final Modifier first, final boolean flag, final Function2 second, final Function2 third, final Function0 fourth, final ModalBottomSheetState fifth, final int size) {
        this.variant = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.size = size;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Any variant other than 0, 1 or 2 lands in default and is handled as ExpandableCard.
        switch (this.variant) {
            default: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // ORing 1 sets the low bit: a size of 6 becomes 7 and a size of 7 stays 7, and the
                // result then goes through updateChangedFlags.
                ExpandableCardKt.ExpandableCard((String)this.fifth, (String)this.first, this.flag, (Function1)this.second, (Function1)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                final ScamWarningScreenData scamWarningScreenData = ScamWarningScreenKt.scamWarningScreenData;
                ScamWarningScreenKt.ScamWarningScreen(this.flag, (String)this.fifth, (Modifier)this.first, (String)this.second, (Function0)this.third, (Function0)this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                BottomSheetDialogueListKt.BottomSheetList((Modifier)this.first, this.flag, (Function2)this.second, (Function2)this.third, (Function0)this.fourth, (ModalBottomSheetState)this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                ViewMoreDetailsGicFragmentKt.ViewMoreDetailsGicScreen((GicCertificate)this.first, (NavController)this.second, (GicAnalyticsTracking)this.third, (GicSubtype)this.fourth, this.flag, (String)this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
