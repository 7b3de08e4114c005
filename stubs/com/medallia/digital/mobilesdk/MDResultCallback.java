// Stand-in for the Medallia Digital mobile SDK (com.medallia.digital.mobilesdk), which is not served
// by any registry here.
package com.medallia.digital.mobilesdk;

/** The outcome of an SDK command. */
public interface MDResultCallback {

    void onSuccess();

    void onError(MDExternalError error);
}
