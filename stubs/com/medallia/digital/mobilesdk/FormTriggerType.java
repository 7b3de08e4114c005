// Stand-in for the Medallia Digital mobile SDK (com.medallia.digital.mobilesdk), which is not served
// by any registry here.
package com.medallia.digital.mobilesdk;

/** What opened a form: the app's own call (code) or an intercept invitation shown by the SDK. */
public enum FormTriggerType {
    code,
    mobileInvitation
}
