/*
 * Shows the security hub's rows and hands each tap to the host activity through Listener. The
 * fragment starts nothing itself; SecurityHubActivity, which adds this fragment and implements
 * Listener, performs each launch. The host is taken as the listener in onAttach and dropped in
 * onDetach. Every click handler checks for null, so a tap that arrives while the fragment is
 * detached does nothing.
 */
package com.norledex.app.modules.systemaccess.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.app.R;

/**
 * The rows of the security hub. Each row hands its choice to the host activity, which must
 * implement Listener.
 */
public class SecurityHubLandingFragment extends Fragment {

    public interface Listener {
        void launchFingerprintSetup();

        void launchManageAlerts();

        void launchConsumerDrivenBanking();

        void launchMarketingPreferences();
    }

    /**
     * Null before onAttach and after onDetach, so the host activity is held only while the
     * fragment is attached.
     */
    @Nullable
    private Listener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement Listener.
        listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_security_hub_landing, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each row maps to exactly one Listener method; a new row needs a new method, and the host
        // must implement it.
        view.findViewById(R.id.security_hub_fingerprint_row).setOnClickListener(v -> {
            if (listener != null) listener.launchFingerprintSetup();
        });
        view.findViewById(R.id.security_hub_manage_alerts_row).setOnClickListener(v -> {
            if (listener != null) listener.launchManageAlerts();
        });
        view.findViewById(R.id.security_hub_consumer_driven_banking_row).setOnClickListener(v -> {
            if (listener != null) listener.launchConsumerDrivenBanking();
        });
        view.findViewById(R.id.security_hub_marketing_preferences_row).setOnClickListener(v -> {
            if (listener != null) listener.launchMarketingPreferences();
        });
    }
}
