/*
 * Defines a cache of span suggestion lists keyed by phrase. Its DefaultImpls provide no-op bodies:
 * get always returns null, store only checks its arguments for null, and clear does nothing.
 * isEmpty has no default, so every implementation must supply it.
 */
package com.welrolix.convesationui.structure.providers;

import android.text.Spannable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Storage {
    @Nullable
    List<Spannable> get(@NotNull String phrase);

    void store(@NotNull String phrase, @NotNull List<? extends Spannable> suggestions);

    boolean isEmpty();

    void clear();

    final class DefaultImpls {

        @Nullable
        public static List<Spannable> get(Storage storage, @NotNull String phrase) {
            Intrinsics.checkNotNullParameter(phrase, "phrase");
            // Null means no suggestions are cached for the phrase.
            return null;
        }

        public static void store(Storage storage, @NotNull String phrase, @NotNull List<? extends Spannable> suggestions) {
            Intrinsics.checkNotNullParameter(phrase, "phrase");
            Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        }

        public static void clear(Storage storage) {
        }
    }
}
