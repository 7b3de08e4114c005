/*
 * Caches suggestion lists per exact phrase in a ConcurrentHashMap. store puts in the caller's list
 * itself, without copying, and replaces any earlier list for that phrase. get returns null for a
 * phrase never stored, or one removed by clear. get and clear hold the syncAid lock, while store
 * and isEmpty rely only on the map's own concurrency.
 */
package com.welrolix.convesationui.structure.providers;

import android.text.Spannable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuggestionsStorage implements Storage {
    private final ConcurrentHashMap<String, List<Spannable>> map = new ConcurrentHashMap<>();
    private final Object syncAid = new Object();

    @Override
    @Nullable
    public List<Spannable> get(@NotNull String phrase) {
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        synchronized(this.syncAid) {
            List<Spannable> suggestions = this.map.get(phrase);
            return suggestions;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void store(@NotNull String phrase, @NotNull List<? extends Spannable> suggestions) {
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        Intrinsics.checkNotNullParameter(suggestions, "suggestions");
        // The cast lets a list of any Spannable subtype be stored under the map's List<Spannable>
        // value type.
        this.map.put(phrase, (List<Spannable>) suggestions);
    }

    @Override
    public boolean isEmpty() {
        return this.map.size() == 0;
    }

    @Override
    public void clear() {
        synchronized(this.syncAid) {
            this.map.clear();
        }
    }
}
