/*
 * Text-to-speech parser that maps chat elements to readout messages through
 * ElementParsersKt.toReadoutElement. Construction hands the context to ReadoutMessage's companion
 * defaults before any parse call.
 */
package com.welrolix.convesationui.bot;

import android.content.Context;

import com.welrolix.convesationui.structure.elements.ChatElement;

import kotlin.jvm.internal.Intrinsics;

import chat.ElementParser;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatTTSParser implements ElementParser<ChatElement, ReadoutMessage> {

    public ChatTTSParser(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ReadoutMessage.Companion.setDefaults(context);
    }

    @Override
    @Nullable
    public ReadoutMessage parse(@NotNull ChatElement data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Null for element kinds with no readout form, such as local elements.
        return ElementParsersKt.toReadoutElement(data);
    }
}
