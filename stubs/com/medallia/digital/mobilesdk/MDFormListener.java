// Stand-in for the Medallia Digital mobile SDK (com.medallia.digital.mobilesdk), which is not served
// by any registry here.
package com.medallia.digital.mobilesdk;

/** Told when a form is shown and when the user leaves it without submitting. */
public interface MDFormListener {

    void onFormDisplayed(MDFormListenerData data);

    void onFormDismissed(MDFormListenerData data);
}
