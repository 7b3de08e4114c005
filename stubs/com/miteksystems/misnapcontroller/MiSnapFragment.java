// Stand-in for Mitek's MiSnap mobile image capture SDK (com.miteksystems), which is not served by any
// registry here. The cheque camera needs the vendor's frame analysis, so this build keeps only the
// members the app calls.
// This fragment hosts the camera preview; it keeps the final frame the analysis accepts and tells
// its good-frame listener.
package com.miteksystems.misnapcontroller;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class MiSnapFragment extends Fragment {

    /** Told when the analysis has accepted a frame. */
    public interface GoodFrameListener {
        void receivedGoodFrame();
    }

    private GoodFrameListener goodFrameListener;
    private byte[] finalFrame;
    private int[][] fourCorners;

    public MiSnapFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The camera preview is drawn into this frame.
        return new FrameLayout(inflater.getContext());
    }

    public void setGoodFrameListener(GoodFrameListener listener) {
        goodFrameListener = listener;
    }

    /** Keeps the accepted frame and the document's corners in it. */
    public void processFinalFrameMessage(byte[] frame, int[][] corners) {
        finalFrame = frame;
        fourCorners = corners;
    }

    public byte[] getFinalFrame() {
        return finalFrame;
    }

    public int[][] getFourCorners() {
        return fourCorners;
    }

    /** The fragment's good-frame listener, or null. */
    public static GoodFrameListener o(MiSnapFragment fragment) {
        return fragment.goodFrameListener;
    }

    /** The fragment's good-frame listener; call o first when it may be unset. */
    public static GoodFrameListener p(MiSnapFragment fragment) {
        return fragment.goodFrameListener;
    }
}
