/*
 * Event built from a type string and optional payload handed to BaseEvent; a null type throws
 * after the superclass constructor runs.
 */
package com.welrolix.convesationui.bot;

import kotlin.jvm.internal.Intrinsics;

import core.BaseEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackEvent extends BaseEvent{

    public FeedbackEvent(@NotNull String type, @Nullable Object payload) {
        super(type, payload, null, 4, null);
        Intrinsics.checkNotNullParameter(type, "type");
    }
}
