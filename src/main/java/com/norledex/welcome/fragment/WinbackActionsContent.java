/*
 * A composable body that renders the win-back actions for the notification screen from the values
 * captured in its constructor. It reads the current Boolean from a mutable state and remembers an
 * updater built from that same state. It passes both to the actions composable, along with the
 * callback, spacing, switch flag and analytics, and skips when the changed bits and the composer
 * allow.
 */
package com.norledex.welcome.fragment;

import mirator.landing.components.StateUpdater;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.norledex.welcome.analytics.WelcomeAnalyticsTracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WinbackActionsContent implements Function2 {
    public final NotificationPermissionFragment.Callback callback;
    public final MutableState state;
    public final float spacing;
    public final boolean canSwitch;
    public final WelcomeAnalyticsTracking analytics;

    public WinbackActionsContent(NotificationPermissionFragment.Callback callback, MutableState state, float spacing, boolean canSwitch, WelcomeAnalyticsTracking analytics) {
        this.callback = callback;
        this.state = state;
        this.spacing = spacing;
        this.canSwitch = canSwitch;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(842447061, intValue, -1, "com.norledex.welcome.fragment.NotificationPermsScreen.<anonymous>.<anonymous> (NotificationPermissionFragment.kt:141)");
            }
            MutableState mutableState = this.state;
            // Reading the value during composition subscribes this body to the state, so a later
            // change to it triggers recomposition.
            boolean stateValue = (Boolean) mutableState.getValue();
            composer.startReplaceGroup(5004770);
            // The updater is rebuilt only when the state object differs from the one last seen or
            // nothing has been remembered yet. Otherwise the cached function is reused, so the
            // actions composable receives the same function instance across recompositions.
            boolean changed = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateUpdater(mutableState, 14);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // Receives the unboxed flag and the remembered updater, so the actions composable can
            // read the current value and change it through the same state.
            NotificationPermissionFragmentKt.WinbackActions(this.callback, stateValue, this.spacing, this.canSwitch, this.analytics, function1, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
