// Stand-in for the OneTrust-style consent SDK (com.lansano.otpublishers.headless), which no
// registry serves. No consent server or CDN is reachable here: the SDK keeps the consent choices
// on the device (SharedPreferences) and shows its banner and preference center as plain dialogs.
package com.lansano.otpublishers.headless.Public.DataModel;

/** The parameters of startSDK: country and region override, profile creation, sync and UX params. */
public class OTSdkParams {

    private final String otCountryCode;
    private final String otRegionCode;
    private final String createProfile;
    private final OTProfileSyncParams profileSyncParams;
    private final OTUXParams otUxParams;

    private OTSdkParams(SdkParamsBuilder builder) {
        this.otCountryCode = builder.otCountryCode;
        this.otRegionCode = builder.otRegionCode;
        this.createProfile = builder.createProfile;
        this.profileSyncParams = builder.profileSyncParams;
        this.otUxParams = builder.otUxParams;
    }

    public String getOTCountryCode() {
        return otCountryCode;
    }

    public String getOTRegionCode() {
        return otRegionCode;
    }

    public String getCreateProfile() {
        return createProfile;
    }

    public OTProfileSyncParams getProfileSyncParams() {
        return profileSyncParams;
    }

    public OTUXParams getOtUxParams() {
        return otUxParams;
    }

    public static class SdkParamsBuilder {

        private String otCountryCode;
        private String otRegionCode;
        private String createProfile;
        private OTProfileSyncParams profileSyncParams;
        private OTUXParams otUxParams;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setOTCountryCode(String countryCode) {
            this.otCountryCode = countryCode;
            return this;
        }

        public SdkParamsBuilder setOTRegionCode(String regionCode) {
            this.otRegionCode = regionCode;
            return this;
        }

        /** "true" or "false": whether startSDK makes a consent profile (a data-subject id). */
        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams params) {
            this.profileSyncParams = params;
            return this;
        }

        public SdkParamsBuilder setOTUXParams(OTUXParams params) {
            this.otUxParams = params;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}
