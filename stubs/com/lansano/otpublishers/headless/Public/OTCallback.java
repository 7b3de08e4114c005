// Stand-in for the OneTrust-style consent SDK (com.lansano.otpublishers.headless), which no
// registry serves. No consent server or CDN is reachable here: the SDK keeps the consent choices
// on the device (SharedPreferences) and shows its banner and preference center as plain dialogs.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

/** Told once whether an SDK request (such as startSDK) succeeded. */
public interface OTCallback {

    void onSuccess(OTResponse otSuccessResponse);

    void onFailure(OTResponse otErrorResponse);
}
