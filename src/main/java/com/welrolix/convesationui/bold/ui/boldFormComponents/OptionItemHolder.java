package com.welrolix.convesationui.bold.ui.boldFormComponents;

import android.widget.TextView;

import org.jetbrains.annotations.Nullable;

/** The views of one choice row of a choice field (kept in the row's tag): name, availability, value. */
public final class OptionItemHolder {

    @Nullable
    private final TextView name;

    @Nullable
    private final TextView availableLabel;

    @Nullable
    private final TextView value;

    public OptionItemHolder(@Nullable TextView name, @Nullable TextView availableLabel, @Nullable TextView value) {
        this.name = name;
        this.availableLabel = availableLabel;
        this.value = value;
    }

    @Nullable
    public TextView getName() {
        return name;
    }

    @Nullable
    public TextView getAvailableLabel() {
        return availableLabel;
    }

    @Nullable
    public TextView getValue() {
        return value;
    }
}
