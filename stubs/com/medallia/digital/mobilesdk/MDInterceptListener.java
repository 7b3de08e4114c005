// Stand-in for the Medallia Digital mobile SDK (com.medallia.digital.mobilesdk), which is not served
// by any registry here.
package com.medallia.digital.mobilesdk;

/** Told what happens to the survey invitations the SDK shows; override the events of interest. */
public abstract class MDInterceptListener {

    public void onInterceptDisplayed(MDInterceptListenerData data) {
    }

    public void onInterceptAccepted(MDInterceptListenerData data) {
    }

    public void onInterceptDeclined(MDInterceptListenerData data) {
    }

    public void onInterceptDeferred(MDInterceptListenerData data) {
    }
}
