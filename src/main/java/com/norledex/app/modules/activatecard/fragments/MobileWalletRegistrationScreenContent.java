/*
 * Compose lambda that renders the mobile wallet registration screen. On each call it either skips,
 * when the changed flags and composer allow it, or builds the screen. Each of three
 * FragmentActionCallback instances, tagged 0, 1 and 2, is remembered in its own replace group and
 * recreated only when the fragment instance changes. They go, in order, to
 * MobileWalletRegistrationScreen along with registrationFlag. When Compose tracing is active, the
 * body is wrapped in trace start and end events.
 */
package com.norledex.app.modules.activatecard.fragments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import vallatix.FragmentActionCallback;

// Composable content that remembers three fragment callbacks and renders the registration screen.
public final class MobileWalletRegistrationScreenContent implements Function2 {
    public final MobileWalletRegistrationFragment fragment;
    /**
     * Passed through unchanged as the screen's fifth argument.
     */
    public final boolean registrationFlag;

    public MobileWalletRegistrationScreenContent(MobileWalletRegistrationFragment mobileWalletRegistrationFragment, boolean z) {
        this.fragment = mobileWalletRegistrationFragment;
        this.registrationFlag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose changed-flags bitmask supplied by the caller.
        int intValue = ((Number) obj2).intValue();
        // Low bits equal to 2 mean no input changed, and if the composer is also skipping, the
        // previous output is kept without running the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(42635058, intValue, -1, "com.norledex.app.modules.activatecard.fragments.MobileWalletRegistrationFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MobileWalletRegistrationFragment.kt:71)");
            }
            // Each callback gets its own group so its remembered slot keeps a stable position
            // across recompositions.
            composer.startReplaceGroup(5004770);
            MobileWalletRegistrationFragment mobileWalletRegistrationFragment = this.fragment;
            boolean zChangedInstance = composer.changedInstance(mobileWalletRegistrationFragment);
            Object objRememberedValue = composer.rememberedValue();
            // A new callback is built on first composition, when the slot is empty, or when the
            // fragment instance differs; otherwise the stored one is reused, keeping its identity
            // stable for the screen.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                // The integer tells the three callbacks apart; 0, 1 and 2 fill the second, third
                // and fourth screen arguments.
                objRememberedValue = new FragmentActionCallback(mobileWalletRegistrationFragment, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 callback0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance2 = composer.changedInstance(mobileWalletRegistrationFragment);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new FragmentActionCallback(mobileWalletRegistrationFragment, 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 callback1 = (Function0) objRememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance3 = composer.changedInstance(mobileWalletRegistrationFragment);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new FragmentActionCallback(mobileWalletRegistrationFragment, 2);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 callback2 = (Function0) objRememberedValue3;
            composer.endReplaceGroup();
            // The trailing 1 is a defaults mask whose lowest bit makes the screen use its default
            // for the first parameter, passed as null; the 0 before it is the changed mask.
            MobileWalletRegistrationFragmentKt.MobileWalletRegistrationScreen(null, callback0, callback1, callback2, this.registrationFlag, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Function2 must return a value, so Unit is returned on both the skip path and the render
        // path.
        return Unit.INSTANCE;
    }
}
