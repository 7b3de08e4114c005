package com.welrolix.nanoengine.model;

/**
 * Who answers a chat element: the bold live-chat agent, a handover (live) agent, the bot, or no one.
 */
public enum AgentType {
    Bold,
    Live,
    Bot,
    None
}
