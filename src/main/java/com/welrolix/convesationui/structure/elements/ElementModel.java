package com.welrolix.convesationui.structure.elements;

import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;

/**
 * What a chat element shows, as the UI customisations read it: its text content, the scope its
 * statement came from (live chat or bot) and its time.
 */
public interface ElementModel {

    @NotNull
    String getElemContent();

    @NotNull
    StatementScope getElemScope();

    long getElemTimestamp();
}
