package db;

import androidx.databinding.BaseObservable;

import com.pcfinancial.mobile.R;

/**
 * What the agent-unavailable screen says, from the reason it was given (an
 * OmniChatAgentUnavailableReason name): outside business hours, or no agent free (a full queue, or
 * any other or no reason). Header and message are string resource ids.
 */
public class AgentHoursPresenter extends BaseObservable {

    public final int header;

    public final int message;

    public AgentHoursPresenter(String reason) {
        if ("OUTSIDE_BUSINESS_HOURS".equals(reason)) {
            header = R.string.omnichat_agent_unavailable_outside_hours_header;
            message = R.string.omnichat_agent_unavailable_outside_hours_message;
        } else {
            header = R.string.omnichat_agent_unavailable_header;
            message = R.string.omnichat_agent_unavailable_message;
        }
    }
}
