package com.welrolix.convesationui.structure.controller;

import core.ConfigurationListener;

/**
 * onComplete takes the loaded chat: its conversation fragment, or the error that kept it from loading.
 */
public interface ChatLoadedListener extends ConfigurationListener<ChatLoadResponse> {
    @Override
    void onComplete(ChatLoadResponse result);
}
