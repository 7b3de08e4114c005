/*
 * Restarts one of four composables with the arguments it captured. Variant 0 calls
 * KycFragmentKt.WebViewScreen, 1 calls AmountFieldLegacy, 2 calls CardDetailsScreenContent, and
 * any other value calls ProfileScreenKt.ContactInfoRow. Each constructor fixes the variant and
 * stores its arguments in the shared fields. invoke(composer, changed) then casts the fields back
 * and calls the matching composable with the composer, an adjusted changed mask and the default
 * mask.
 */
package com.norledex.android.mobi.banking.modules.web.kyc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo;
import com.norledex.composeui.components.AmountFieldLegacyKt;
import com.norledex.composeui.components.AmountFieldMode;
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsScreenKt;
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsViewModel;
import com.norledex.profile.ui.profilescreen.ProfileScreenKt;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recomposition lambda; the meaning of each field depends on the variant.
public final class KycFragmentComposableLambda implements Function2 {
    /**
     * Set by the constructor and read only in invoke. It alone decides how the other fields are
     * cast there.
     */
    public final int variant;
    /**
     * These are generic slots reused across variants. For example, primary holds a Modifier for
     * variants 2 and 3, a SessionInfo for 0 and a BigDecimal for 1.
     */
    public final Object primary;
    public final boolean firstFlag;
    public final Object content;
    public final Object callback;
    public final Object trailing;
    public final boolean secondFlag;
    public final Object action;
    /**
     * changedFlags and defaultFlags are the caller's Compose masks. changedFlags is adjusted on
     * each restart, while defaultFlags is passed through unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Variant 3, reached through the default branch of invoke, holds the ContactInfoRow arguments.
     * Here content, callback and trailing all hold strings.
     */
    public KycFragmentComposableLambda(Modifier primary, boolean firstFlag, String content, String callback, String trailing, boolean secondFlag, Function0 action, int changedFlags, int defaultFlags) {
        this.variant = 3;
        this.primary = primary;
        this.firstFlag = firstFlag;
        this.content = content;
        this.callback = callback;
        this.trailing = trailing;
        this.secondFlag = secondFlag;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 2 holds the CardDetailsScreenContent arguments. Here content holds the UI state, and
     * callback, action and trailing hold one-argument functions.
     */
    public KycFragmentComposableLambda(CardDetailsViewModel.CardDetailsScreenUiState content, Modifier primary, Function1 callback, Function1 action, boolean firstFlag, boolean secondFlag, Function1 trailing, int changedFlags, int defaultFlags) {
        this.variant = 2;
        this.content = content;
        this.primary = primary;
        this.callback = callback;
        this.action = action;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 0 holds the WebViewScreen arguments. Here content is the string passed first,
     * primary is the SessionInfo and trailing is a two-argument content function.
     */
    public KycFragmentComposableLambda(String content, boolean firstFlag, SessionInfo primary, Function1 callback, Function0 action, boolean secondFlag, Function2 trailing, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.content = content;
        this.firstFlag = firstFlag;
        this.primary = primary;
        this.callback = callback;
        this.action = action;
        this.secondFlag = secondFlag;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Variant 1 holds the AmountFieldLegacy arguments. Here action carries the Modifier and
     * content the final String, so field names do not match their roles.
     */
    public KycFragmentComposableLambda(BigDecimal primary, Modifier action, Function1 callback, boolean firstFlag, boolean secondFlag, AmountFieldMode trailing, String content, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.primary = primary;
        this.action = action;
        this.callback = callback;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.trailing = trailing;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets the lowest bit of the stored changed mask before calling
                // updateChangedFlags. The restarted composable therefore gets a mask derived from
                // the caller's mask, not from this invocation's argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                KycFragmentKt.WebViewScreen((String) this.content, this.firstFlag, (SessionInfo) this.primary, (Function1) this.callback, (Function0) this.action, this.secondFlag, (Function2) this.trailing, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AmountFieldLegacyKt.AmountFieldLegacy((BigDecimal) this.primary, (Modifier) this.action, (Function1) this.callback, this.firstFlag, this.secondFlag, (AmountFieldMode) this.trailing, (String) this.content, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CardDetailsScreenKt.CardDetailsScreenContent((CardDetailsViewModel.CardDetailsScreenUiState) this.content, (Modifier) this.primary, (Function1) this.callback, (Function1) this.action, this.firstFlag, this.secondFlag, (Function1) this.trailing, composer, updateChangedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0, 1 or 2 lands here. Only the first constructor sets 3, so a
            // new variant needs its own case placed before this one.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 onClick = (Function0) this.action;
                int defaults = this.defaultFlags;
                ProfileScreenKt.ContactInfoRow((Modifier) this.primary, this.firstFlag, (String) this.content, (String) this.callback, (String) this.trailing, this.secondFlag, onClick, composer, updateChangedFlags, defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
