/*
 * Untyped completion callback; ChatHistoryHandler casts the result to a list of chat elements.
 */
package com.welrolix.convesationui.structure.history;

import core.ConfigurationListener;

public interface HistoryCompletion extends ConfigurationListener {
    @Override
    void onComplete(Object result);
}
