// Stand-in for Mitek's MiSnap mobile image capture SDK (com.miteksystems), which is not served by any
// registry here. The cheque camera needs the vendor's frame analysis, so this build keeps only the
// members the app calls.
package com.miteksystems.misnap.params;

import com.norledex.app.R;

public final class SDKConstants {

    /** The sound played when a cheque image is captured (res/raw/misnap_camera_click). */
    public static final int CAMERA_CLICK_SOUND = R.raw.misnap_camera_click;

    /** Result-intent extras: the captured image (JPEG bytes) and how it was captured. */
    public static final String PICTURE = "com.miteksystems.misnap.PICTURE";
    public static final String RESULT_CODE = "com.miteksystems.misnap.ResultCode";

    private SDKConstants() {
    }
}
