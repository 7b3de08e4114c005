// Stand-in for Mitek's MiSnap mobile image capture SDK (com.miteksystems), which is not served by any
// registry here. The cheque camera needs the vendor's frame analysis, so this build keeps only the
// members the app calls.
package com.miteksystems.misnap.misnapworkflow_UX2.ui.overlay;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** The controls drawn over the camera: cancel, capture, help and torch. */
public class YourCameraOverlayFragment extends Fragment {

    /** Implemented by the activity hosting the fragment. */
    public interface OnFragmentInteractionListener {
        void onCancelButtonClicked();

        void onCaptureButtonClicked();

        void onHelpButtonClicked();

        void onTorchButtonClicked(boolean shouldTurnOn);
    }

    protected OnFragmentInteractionListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new IllegalStateException(context + " must implement YourCameraOverlayFragment.OnFragmentInteractionListener");
        }
        listener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }
}
