package com.norledex.forex.visafx;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Onboarding shown over the Visa FX rate converter the first time it opens. The host activity
 * implements {@link Listener} and hears when onboarding is dismissed.
 */
public class VisaFxOnboardingFragment extends DialogFragment {

    public static final String TAG = "VisaFXOnboarding";

    /** Host of the onboarding. */
    public interface Listener {
        /** Onboarding closed: the host goes on with what it held back while it was shown. */
        default void onOnboardingDismissed() {
        }

        /** The Visa FX form of the same answer; by default it is onOnboardingDismissed. */
        default void onFxOnboardingDismissed() {
            onOnboardingDismissed();
        }
    }

    private Listener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = context instanceof Listener ? (Listener) context : null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onFxOnboardingDismissed();
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }
}
