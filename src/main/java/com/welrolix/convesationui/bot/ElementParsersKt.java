/*
 * Shared text helpers for the readout and transcript parsers: trimming nullable strings,
 * shortening an element's HTML text, and choosing which readout message class an element maps to.
 */
package com.welrolix.convesationui.bot;

import android.text.Html;

import com.welrolix.convesationui.structure.elements.CarouselChatElement;
import com.welrolix.convesationui.structure.elements.ChatElement;
import com.welrolix.convesationui.structure.elements.ContentChatElement;
import com.welrolix.convesationui.structure.elements.LocalChatElement;
import com.welrolix.convesationui.structure.elements.StorableChatElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class ElementParsersKt  {

    /**
     * Null becomes an empty string; otherwise surrounding whitespace is trimmed, so "  hi " gives
     * "hi".
     */
    static final String orEmptyTrim(@Nullable String text) {
        return StringsKt.trim((CharSequence) (text != null ? text : "")).toString();
    }

    /**
     * The element text is rendered from HTML first; a maxLength of zero or less means no cut.
     * Example: rendered "Hello world" with maxLength 5 is cut to "Hello" and returned as
     * "Hello..."; with maxLength 20 nothing is cut and a single trailing newline, if present, is
     * removed instead.
     */
    @NotNull
    static final CharSequence getLimitedText(@NotNull StorableChatElement element, int maxLength) {
        CharSequence text = (CharSequence)Html.fromHtml(element.getText());

        CharSequence limitedText;
        label48: {
            CharSequence source;
            if (maxLength > 0) {
                source = text;
            } else {
                source = null;
            }

            if (source != null) {
                CharSequence truncated = source.subSequence(0, Math.min(maxLength, text.length()));
                if (truncated != null) {
                    limitedText = truncated;
                    break label48;
                }
            }

            limitedText = text;
        }

        CharSequence result;
        // Dots are added only when the cut really shortened the text, so a limit equal to the
        // length adds none.
        if (limitedText.length() < text.length()) {
            // Truncated text is marked with three trailing dots
            int desiredLength = limitedText.length() + 3;
            if (desiredLength < 0) {
                throw new IllegalArgumentException("Desired length " + desiredLength + " is less than zero.");
            }
            if (desiredLength <= limitedText.length()) {
                result = limitedText.subSequence(0, limitedText.length());
            } else {
                StringBuilder builder = new StringBuilder(desiredLength);
                builder.append(limitedText);
                int padCount = desiredLength - limitedText.length();
                for (int i = 1; i <= padCount; i++) {
                    builder.append('.');
                }
                result = builder;
            }
        } else {
            result = StringsKt.removeSuffix(limitedText, (CharSequence) "\n");
        }

        return result;
    }

    /**
     * The carousel test comes first so a carousel gets CarouselReadoutMessage; local elements give
     * null before the content test, and any element matching none of these gives null too.
     */
    @Nullable
    static final ReadoutMessage toReadoutElement(@NotNull ChatElement element) {
        return element instanceof CarouselChatElement ? (ReadoutMessage)(new CarouselReadoutMessage(element)) : (!(element instanceof LocalChatElement) ? (element instanceof ContentChatElement ? new ReadoutMessage(element) : null) : null);
    }
}
