// Stand-in for Mitek's MiSnap mobile image capture SDK (com.miteksystems), which is not served by any
// registry here. The cheque camera needs the vendor's frame analysis, so this build keeps only the
// members the app calls.
package com.miteksystems.misnapcontroller;

/** The frame the analysis accepted and the four corners of the document found in it. */
public class MiSnapControllerResult {

    private final byte[] finalFrame;
    private final int[][] fourCorners;

    public MiSnapControllerResult(byte[] finalFrame, int[][] fourCorners) {
        this.finalFrame = finalFrame;
        this.fourCorners = fourCorners;
    }

    public byte[] getFinalFrame() {
        return finalFrame;
    }

    public int[][] getFourCorners() {
        return fourCorners;
    }
}
