package com.welrolix.convesationui.structure.providers;

import com.welrolix.nanoengine.model.configuration.ConversationSettings;

import org.jetbrains.annotations.NotNull;

/**
 * The chat's configuration as the controller hands it out: what the conversation screen reads,
 * and the conversation settings in force.
 */
public interface ChatConfiguration extends UIConfigurationProvider {

    @NotNull
    ConversationSettings conversationSettings();
}
