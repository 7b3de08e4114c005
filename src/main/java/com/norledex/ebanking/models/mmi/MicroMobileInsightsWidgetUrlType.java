package com.norledex.ebanking.models.mmi;

/** The micro mobile insights widgets the app embeds, with the code the URL request sends. */
public enum MicroMobileInsightsWidgetUrlType {
    PULSE_WIDGET("pulse_widget"),
    CONNECTIONS_WIDGET("connections_widget"),
    CONTEXTUAL_INSIGHTS_WIDGET("contextual_insights_widget");

    private final String code;

    MicroMobileInsightsWidgetUrlType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
