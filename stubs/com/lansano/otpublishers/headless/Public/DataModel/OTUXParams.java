// Stand-in for the OneTrust-style consent SDK (com.lansano.otpublishers.headless), which no
// registry serves. No consent server or CDN is reachable here: the SDK keeps the consent choices
// on the device (SharedPreferences) and shows its banner and preference center as plain dialogs.
package com.lansano.otpublishers.headless.Public.DataModel;

import org.json.JSONObject;

/** The look of the SDK's UI: a theme name and the UX parameters JSON. */
public class OTUXParams {

    private final String otSdkTheme;
    private final JSONObject uxParams;

    private OTUXParams(OTUXParamsBuilder builder) {
        this.otSdkTheme = builder.otSdkTheme;
        this.uxParams = builder.uxParams;
    }

    public String getOTSDKTheme() {
        return otSdkTheme;
    }

    public JSONObject getUxParam() {
        return uxParams;
    }

    public static class OTUXParamsBuilder {

        private String otSdkTheme;
        private JSONObject uxParams;

        public static OTUXParamsBuilder newInstance() {
            return new OTUXParamsBuilder();
        }

        public OTUXParamsBuilder setOTSDKTheme(String theme) {
            this.otSdkTheme = theme;
            return this;
        }

        public OTUXParamsBuilder setUXParams(JSONObject uxParams) {
            this.uxParams = uxParams;
            return this;
        }

        public OTUXParams build() {
            return new OTUXParams(this);
        }
    }
}
