/*
 * Maps a statement scope to the agent type used for it.
 */
package com.welrolix.convesationui.structure.elements;

import com.welrolix.nanoengine.model.AgentType;
import com.welrolix.sdkcore.model.StatementScope;

import org.jetbrains.annotations.NotNull;

public final class ChatElements {

    @NotNull
    public static final AgentType agentType(@NotNull StatementScope $this$agentType) {

        AgentType result;

        // A null scope throws NullPointerException at this switch.
        switch($this$agentType) {
            case BoldScope:
                result = AgentType.Bold;
                break;

            case HandoverScope:
                result = AgentType.Live;
                break;
            case NanoBotScope:
                result = AgentType.Bot;
                break;

            // Every scope other than Bold, Handover and NanoBot gives None.
            default:
                result = AgentType.None;
                break;
        }

        return result;
    }

}
