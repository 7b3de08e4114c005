/*
 * Packs a position and a target object into a no-argument callback whose effect depends on
 * variant. Variant 0 passes the state and position to a SetupSimpliiOffers accessor, 1 reports
 * whether the state holds that position, and 2 stores the position in the state. Any higher value
 * treats the target as a ProfileAddressAlternativesAdapter, records the position on it and invokes
 * its onPositionSelected callback.
 */
package com.norledex.app.simpliioffers.ui.views;

import androidx.compose.runtime.MutableState;

import com.norledex.profile.ui.adapter.ProfileAddressAlternativesAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabSelectionAction implements Function0 {
    public final int variant;
    public final int index;
    /**
     * Holds a MutableState from the first constructor or the adapter from the second. invoke casts
     * it according to variant, so each constructor must be paired with the matching variant.
     */
    public final Object target;

    public TabSelectionAction(int index, MutableState mutableState, int variant) {
        this.variant = variant;
        this.index = index;
        this.target = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object target = this.target;
        int index = this.index;
        switch (variant) {
            case 0:
                SetupSimpliiOffersKt._access$OffersTabScreen$lambda$4((MutableState) target, index);
                break;
            case 1:
                Integer value = (Integer) ((MutableState) target).getValue();
                // A null state value yields false rather than throwing. With index 2, a state of 2
                // gives true and 1 gives false. The state must hold an Integer or null for the
                // cast to pass.
                return Boolean.valueOf(value != null && index == value.intValue());
            case 2:
                ((MutableState) target).setValue(Integer.valueOf(index));
                break;
            default:
                ProfileAddressAlternativesAdapter profileAddressAlternativesAdapter = (ProfileAddressAlternativesAdapter) target;
                Integer position = Integer.valueOf(index);
                // The position is stored before the callback runs, so the callback sees the
                // adapter already updated.
                profileAddressAlternativesAdapter.selectedPosition = position;
                profileAddressAlternativesAdapter.onPositionSelected.invoke(position);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixing variant at 3 sends every invoke to the adapter branch.
     */
    public TabSelectionAction(ProfileAddressAlternativesAdapter profileAddressAlternativesAdapter, int index) {
        this.variant = 3;
        this.target = profileAddressAlternativesAdapter;
        this.index = index;
    }
}
