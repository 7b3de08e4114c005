/*
 * Defines a source that turns input text into autocomplete results delivered through a callback,
 * with a default that answers at once with no suggestions.
 */
package com.welrolix.convesationui.structure.providers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface AutocompleteSource {

    void produce(@NotNull String text, @NotNull Function1<? super AutocompleteResults, Unit> onResponse);

    final class DefaultImpls {
        public static void produce(AutocompleteSource source, @NotNull String phrase,
                @NotNull Function1<? super AutocompleteResults, Unit> onReady) {
            Intrinsics.checkNotNullParameter(phrase, "phrase");
            Intrinsics.checkNotNullParameter(onReady, "onReady");
            EmptyList list = EmptyList.INSTANCE;
            // Answers synchronously with an empty list, and mask 4 makes the error null, so
            // callers get an empty, error-free result that carries the same phrase.
            onReady.invoke(new AutocompleteResults(phrase, list, null, 4, null));
        }
    }

}
