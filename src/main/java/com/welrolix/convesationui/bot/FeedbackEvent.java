package com.welrolix.convesationui.bot;

import d4.c_2;

import core.BaseEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeedbackEvent extends BaseEvent{

    /**
     * The payload may be null; the third argument to the base event is always null.
     */
    public FeedbackEvent(@NotNull String type, @Nullable Object payload) {
        super(type, payload, null, 4, null);
        c_2.g(type, "type");
    }
}
