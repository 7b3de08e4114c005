// Stand-in for Mitek's MiSnap mobile image capture SDK (com.miteksystems), which is not served by any
// registry here. The cheque camera needs the vendor's frame analysis, so this build keeps only the
// members the app calls.
package com.miteksystems.misnap.misnapworkflow_UX2.ui.screen;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/** The first-time tutorial for automatic (video) capture. */
public class FTVideoTutorialFragment extends Fragment {

    /** Implemented by the activity hosting the fragment. */
    public interface OnFragmentInteractionListener {
        void onFTVideoTutorialDone();
    }

    protected OnFragmentInteractionListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new IllegalStateException(context + " must implement FTVideoTutorialFragment.OnFragmentInteractionListener");
        }
        listener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }
}
