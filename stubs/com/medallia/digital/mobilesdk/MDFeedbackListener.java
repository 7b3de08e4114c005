// Stand-in for the Medallia Digital mobile SDK (com.medallia.digital.mobilesdk), which is not served
// by any registry here.
package com.medallia.digital.mobilesdk;

/** Told when the user submits a feedback form. */
public interface MDFeedbackListener {

    void onFeedbackSubmitted(MDFeedbackListenerData data);
}
