/*
 * A SpannableStringBuilder tagged with a fixed, non-null article id, starting with empty text.
 * length and charAt are final and route through getLength and get, which call the superclass, so
 * text behaviour matches SpannableStringBuilder.
 */
package com.welrolix.convesationui.structure.providers;

import android.text.SpannableStringBuilder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SpannedArticle extends SpannableStringBuilder {
    private final String articleId;

    @NotNull
    public final String getArticleId() {
        return this.articleId;
    }

    public SpannedArticle(@NotNull String articleId) {
        super();
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        this.articleId = articleId;
    }

    public int getLength() {
        return super.length();
    }

    public char get(int index) {
        return super.charAt(index);
    }

    @Override
    public final int length() {
        return this.getLength();
    }

    @Override
    public final char charAt(int index) {
        return this.get(index);
    }
}
