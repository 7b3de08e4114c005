/*
 * Shows the onboarding welcome screen and passes taps on its already-client, register and optional
 * open-account buttons to the host activity through WelcomeInterface. onAttach captures the host,
 * onCreateView inflates the binding, and onViewCreated wires the click listeners. onClick
 * therefore relies on all three having run first. The open-account button is shown and wired only
 * when the banking drawer rules allow it.
 */
package com.norledex.welcome.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.welcome.ResourceIds;
import com.norledex.welcome.WelcomeInterface;
import com.norledex.welcome.databinding.FragmentOnboardingWelcomeScreenBinding;

public class OnboardingWelcomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView, so it is null before the view exists.
     */
    public FragmentOnboardingWelcomeScreenBinding binding;
    /**
     * Assigned only when the open-account rule is enabled in onViewCreated; otherwise it stays
     * null.
     */
    public ImageButton openAccountButton;
    /**
     * Set only when the host context implements WelcomeInterface; otherwise it stays null.
     */
    public WelcomeInterface welcomeInterface;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof WelcomeInterface){
            welcomeInterface = (WelcomeInterface)context;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id because one listener serves all three buttons. The
        // open-account comparison is reached only when the id matches neither of the first two
        // buttons.
        if(view.getId() == binding.alreadyClientButton.getId()){
            welcomeInterface.onAlreadyClientClicked();
        } else if(view.getId() == binding.registerButton.getId()){
            welcomeInterface.onOnboardingWelcomeScreenRegisterClicked();
        } else if(view.getId() == openAccountButton.getId()){
            welcomeInterface.onOnboardingWelcomeScreenOpenAccountClicked();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment to take part in the host's options menu.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attaching to the parent because the fragment manager adds the returned
        // root to the container itself.
        binding = FragmentOnboardingWelcomeScreenBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Removes the decorative background image from accessibility so screen readers skip it.
        ViewCompat.setImportantForAccessibility(binding.backgroundImageView, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        binding.alreadyClientButton.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
        // When the rule is off, the button keeps the visibility from the layout and gets no
        // listener.
        if(BANKING.getRules().getDrawerItemRules().hasOpenAccount()) {
            openAccountButton = binding.openAccountButton;
            openAccountButton.setVisibility(View.VISIBLE);
            openAccountButton.setOnClickListener(this);
        }

        // The welcome masthead becomes the action bar controller only when the host is a
        // FrameworkActivity.
        if (getActivity() instanceof FrameworkActivity) {
            ((FrameworkActivity)getActivity()).setActionbarController(binding.welcomeMasthead);
        }

        // When this build-variant boolean is false, the shadow image loses its description and is
        // hidden from accessibility services.
        if(!getResources().getBoolean(ResourceIds.bool.build_variant_cibc)) {
            binding.openShadowImg.setContentDescription(null);
            ViewCompat.setImportantForAccessibility(binding.openShadowImg, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }
}
