package com.welrolix.convesationui.structure.controller;

import core.ConfigurationListener;

/**
 * onComplete still takes an untyped Object result.
 */
public interface ChatLoadedListener extends ConfigurationListener {
    @Override
    void onComplete(Object result);
}
