/*
 * Shows the welcome screen for non-clients, with only open-account and explore-products buttons.
 * The host must implement WelcomeInterface, which is cast on attach, cleared on detach and called
 * from onClick by view id. The masthead becomes the action bar controller when the host is a
 * FrameworkActivity.
 */
package com.norledex.welcome.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.welcome.WelcomeInterface;
import com.norledex.welcome.databinding.FragmentOnboardingNonClientBinding;

public class OnboardingNonClientFragment extends Fragment implements View.OnClickListener {

    public FragmentOnboardingNonClientBinding binding;
    public WelcomeInterface welcomeInterface;

    @Override
    public void onAttach(@NonNull Context context){
        super.onAttach(context);
        // The host context must implement WelcomeInterface, or this cast throws ClassCastException
        // on attach.
        welcomeInterface = (WelcomeInterface) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        welcomeInterface = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes attachToParent false, because the fragment manager attaches the returned root.
        binding = FragmentOnboardingNonClientBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both buttons share this fragment as their listener.
        binding.openAnAccountButton.setOnClickListener(this);
        binding.exploreProductsButton.setOnClickListener(this);

        if (getActivity() instanceof FrameworkActivity) {
            ((FrameworkActivity) getActivity()).setActionbarController(binding.welcomeMasthead);
        }
    }

    @Override
    public void onClick(View view){

        // Takes the ids from the bound views themselves, so the match holds whatever ids the
        // layout gives these buttons. Any other view does nothing.
        if(view.getId() == binding.openAnAccountButton.getId()){
            welcomeInterface.openAnAccount();
        }else if(view.getId() == binding.exploreProductsButton.getId()){
            welcomeInterface.exploreProducts();
        }
    }
}
