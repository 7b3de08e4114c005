/*
 * Turns a list of stored chat elements into one Spanned text for logging: the prefix, one line per
 * element, then the postfix. Prefix and postfix can be changed after construction, and the
 * no-argument constructor sets both to empty strings.
 */
package com.welrolix.convesationui.structure.controller;

import android.text.SpannableString;
import android.text.Spanned;

import b.StringBuilderFactory;

import com.welrolix.convesationui.structure.elements.StorableChatElement;

import payments.MoveMoneyBaseListFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class LogStorableParser implements StorableElementParser<Spanned> {

    @NotNull
    private String prefix;

    @NotNull
    private String postfix;

    @NotNull
    public final String getPostfix() {
        return this.postfix;
    }


    @NotNull
    public final String getPrefix() {
        return this.prefix;
    }

    @Override
    @NotNull
    public Spanned parse(@NotNull List<? extends StorableChatElement> elements) {
        StringBuilder builder = new StringBuilder().append(this.prefix);
        // Initial capacity equals the element count, since collectionSizeOrDefault returns a
        // collection's own size.
        Collection<SpannableString> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(elements, 10));

        for (StorableChatElement element : elements) {
            // one "<element> : <text>" line per element
            lines.add(new SpannableString(MoveMoneyBaseListFragment.concat(StringBuilderFactory.create(MoveMoneyBaseListFragment.concat(element.toString(), " : ")).append(element.getText()).toString(), "\n")));
        }

        // Joins with "\n" and a limit of -1, meaning no limit, so the "..." truncation marker is
        // never used. An empty list yields just prefix followed by postfix, e.g. "" with the
        // defaults.
        String text = builder.append(CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null)).append(this.postfix).toString();
        // The text carries no spans; SpannableString only wraps it to match the Spanned return
        // type.
        return new SpannableString(text);
    }

    public LogStorableParser(@NotNull String prefix, @NotNull String postfix) {
        this.prefix = prefix;
        this.postfix = postfix;
    }

    public LogStorableParser() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 of mask replaces prefix with "" and bit 2 replaces postfix with "", so mask 3 from the
     * no-argument constructor empties both.
     */
    public LogStorableParser(String prefix, String postfix, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : prefix, (mask & 2) != 0 ? "" : postfix);
    }

    public final void setPostfix(@NotNull String postfix) {
        this.postfix = postfix;
    }

    public final void setPrefix(@NotNull String prefix) {
        this.prefix = prefix;
    }
}
