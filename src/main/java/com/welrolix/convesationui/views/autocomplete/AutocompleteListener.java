/*
 * Callback for a chosen autocomplete suggestion, plus the error callback inherited from
 * ErrorListener.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.text.Spannable;

import core.ErrorListener;

import core.ChatError;

import org.jetbrains.annotations.NotNull;

public interface AutocompleteListener extends ErrorListener {

    void onSelection(@NotNull Spannable selected);

    @Override
    void onError(@NotNull ChatError error);

    /**
     * Both helpers have empty bodies, so implementations that delegate to them ignore selections
     * and errors.
     */
    final class DefaultImpls {
        public final static void onSelection(AutocompleteListener $this, @NotNull Spannable selected) {
        }

        public final static void onError(AutocompleteListener $this, @NotNull ChatError error) {
        }
    }
}
