/*
 * Carries one readout request: a fixed id, a replaceable message, and an optional result text that
 * takes precedence over the message's own readout.
 */
package com.welrolix.convesationui.structure.components;

import com.welrolix.convesationui.bot.ReadoutMessage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadRequest {
    @NotNull
    private final String readReqId;
    @Nullable
    private String readoutResult;
    @NotNull
    private ReadoutMessage readoutMessage;

    public ReadRequest(@NotNull ReadoutMessage readoutMessage, @NotNull String readReqId) {
        this.readoutMessage = readoutMessage;
        this.readReqId = readReqId;
    }

    @NotNull
    public final String getReadReqId() {
        return this.readReqId;
    }

    @NotNull
    public final ReadoutMessage getReadoutMessage() {
        return this.readoutMessage;
    }

    /**
     * Returns the stored result if one was set, otherwise the current message's toReadout text;
     * setting the result back to null restores that fallback, and replacing the message changes
     * what the fallback returns.
     */
    @Nullable
    public final String getReadoutResult() {
        String result = this.readoutResult;
        return result != null ? result : this.readoutMessage.toReadout();
    }

    public final void setReadoutMessage(@NotNull ReadoutMessage readoutMessage) {
        this.readoutMessage = readoutMessage;
    }

    public final void setReadoutResult(@Nullable String readoutResult) {
        this.readoutResult = readoutResult;
    }
}
