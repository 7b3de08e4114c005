/*
 * Lists the input component's states, each with a fixed IME options value plus a mutable hint and
 * autocomplete flag. Enum constants are single shared instances, so calling update or a setter on
 * a constant changes that state for every holder of it. Companion folds active states into passive
 * ones. getPassiveState maps Speech and Readout to Idle and returns every other state unchanged,
 * so its result always satisfies isPassiveState.
 */
package com.welrolix.convesationui.structure.providers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum InputCmpState {
    // Values are EditorInfo IME options
    None(1),
    Send(4),
    Idle(1073741825),
    Speech(0),
    Readout(1);

    private final int imeOptions;

    /**
     * Every constant is built through the one-argument constructor, so this starts false and the
     * hint starts null until update or a setter changes them.
     */
    private boolean autocompleteEnabled;
    @Nullable
    private String inputHint;

    /**
     * Sets hint and autocomplete together; a null hint is stored as given.
     */
    public final void update(@Nullable String inputHint, boolean autocompleteEnabled) {
        this.inputHint = inputHint;
        this.autocompleteEnabled = autocompleteEnabled;
    }

    InputCmpState(int imeOptions) {
        this(imeOptions, null, false);
    }

    InputCmpState(int imeOptions, String inputHint, boolean autocompleteEnabled) {
        this.imeOptions = imeOptions;
        this.inputHint = inputHint;
        this.autocompleteEnabled = autocompleteEnabled;
    }

    public final boolean getAutocompleteEnabled() {
        return this.autocompleteEnabled;
    }

    public final int getImeOptions() {
        return this.imeOptions;
    }

    @Nullable
    public final String getInputHint() {
        return this.inputHint;
    }

    public final void setAutocompleteEnabled(boolean autocompleteEnabled) {
        this.autocompleteEnabled = autocompleteEnabled;
    }

    public final void setInputHint(@Nullable String inputHint) {
        this.inputHint = inputHint;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {

        }

        @NotNull
        public final InputCmpState getPassiveState(@NotNull InputCmpState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            switch (state) {
                case Speech:
                case Readout:
                    // There is no break, so control falls into default, which returns the
                    // reassigned Idle.
                    state = InputCmpState.Idle;
                default:
                    return state;
            }
        }

        /**
         * Speech and Readout are the only constants for which this returns false.
         */
        public final boolean isPassiveState(@NotNull InputCmpState state) {
            Intrinsics.checkNotNullParameter(state, "state");
            return state == InputCmpState.None || state == InputCmpState.Idle || state == InputCmpState.Send;
        }
    }
}
