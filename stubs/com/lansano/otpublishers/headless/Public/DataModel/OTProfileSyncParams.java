// Stand-in for the OneTrust-style consent SDK (com.lansano.otpublishers.headless), which no
// registry serves. No consent server or CDN is reachable here: the SDK keeps the consent choices
// on the device (SharedPreferences) and shows its banner and preference center as plain dialogs.
package com.lansano.otpublishers.headless.Public.DataModel;

/** How the SDK syncs the consent profile across devices; a default instance syncs nothing. */
public class OTProfileSyncParams {

    private final String identifier;
    private final String syncProfileAuth;

    private OTProfileSyncParams(OTProfileSyncParamsBuilder builder) {
        this.identifier = builder.identifier;
        this.syncProfileAuth = builder.syncProfileAuth;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getSyncProfileAuth() {
        return syncProfileAuth;
    }

    public static class OTProfileSyncParamsBuilder {

        private String identifier;
        private String syncProfileAuth;

        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams(this);
        }
    }
}
