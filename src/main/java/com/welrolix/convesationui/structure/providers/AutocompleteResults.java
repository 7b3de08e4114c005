/*
 * Pairs a list of autocomplete suggestions and an optional error with the query text that produced
 * them. The results and the error go to the ConfigurationResult base, while the query is kept here
 * for callers to match results to input.
 */
package com.welrolix.convesationui.structure.providers;

import android.text.Spannable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import core.ChatError;
import core.ConfigurationResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutocompleteResults extends ConfigurationResult<List<? extends Spannable>> {

    @NotNull
    private final String query;

    /**
     * Results and error reach the base constructor before the query and results are checked for
     * null.
     */
    public AutocompleteResults(@NotNull String query, @NotNull List<? extends Spannable> results, @Nullable ChatError error) {
        super(results, error);
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(results, "results");
        this.query = query;
    }

    // default-argument constructor: bit 4 of the mask leaves the error out
    public AutocompleteResults(String query, List results, ChatError error, int mask, DefaultConstructorMarker marker) {
        this(query, results, (mask & 4) != 0 ? null : error);
    }

    @NotNull
    public final String getQuery() {
        return this.query;
    }
}
