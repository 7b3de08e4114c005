/*
 * Holds an agent-hours message in English and French, filled by Gson from the JSON keys EN and FR.
 * With no setters, values arrive only through field mapping, and a missing key leaves that getter
 * returning null.
 */
package com.norledex.ebanking.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OmniChatAgentHoursMessage implements Serializable {

    @SerializedName("EN")
    private String omniChatAgentHoursMessageEnglish;
    @SerializedName("FR")
    private String omniChatAgentHoursMessageFrench;

    public String getOmniChatAgentHoursMessageEnglish() {
        return omniChatAgentHoursMessageEnglish;
    }

    public String getOmniChatAgentHoursMessageFrench() {
        return omniChatAgentHoursMessageFrench;
    }

}
