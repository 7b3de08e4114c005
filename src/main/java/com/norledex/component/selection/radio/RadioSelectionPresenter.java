/*
 * Picks one of two appearances from a fixed selection flag: getAppearance returns primary when
 * selected and secondary otherwise. Its fields never change, so RadioSelectionComponent builds a
 * new presenter on every bind instead of updating one.
 */
package com.norledex.component.selection.radio;

/**
 * What a radio selection shows: the primary appearance while selected, the secondary one
 * otherwise.
 */
public final class RadioSelectionPresenter {
    private final boolean selected;
    private final RadioSelectionAppearanceModel primary;
    private final RadioSelectionAppearanceModel secondary;

    public RadioSelectionPresenter(boolean selected, RadioSelectionAppearanceModel primary, RadioSelectionAppearanceModel secondary) {
        this.selected = selected;
        this.primary = primary;
        this.secondary = secondary;
    }

    public boolean isSelected() {
        return selected;
    }

    public RadioSelectionAppearanceModel getAppearance() {
        return selected ? primary : secondary;
    }
}
