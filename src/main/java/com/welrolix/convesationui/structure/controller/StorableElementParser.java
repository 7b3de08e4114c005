/*
 * Converts a list of stored chat elements into a result of the implementation's chosen type;
 * Default returns the input list itself.
 */
package com.welrolix.convesationui.structure.controller;

import com.welrolix.convesationui.structure.elements.StorableChatElement;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StorableElementParser<TYPE> {
    TYPE parse(@NotNull List<? extends StorableChatElement> elements);

    final class Default implements StorableElementParser<List<? extends StorableChatElement>> {
        @Override
        @NotNull
        public List<StorableChatElement> parse(@NotNull List<? extends StorableChatElement> elements) {
            // Returns the same list object, neither copied nor changed, so later changes to the
            // caller's list show through.
            return (List<StorableChatElement>) elements;
        }
    }
}
