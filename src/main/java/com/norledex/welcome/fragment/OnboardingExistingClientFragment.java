/*
 * Shows the welcome screen for existing clients, with sign-on, register, open-account and
 * explore-products buttons. The host activity must implement WelcomeInterface; it is cast on
 * attach and cleared on detach. Clicks are routed to it by view id, and the masthead becomes the
 * action bar controller when the host is a FrameworkActivity.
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
import com.norledex.welcome.ResourceIds;
import com.norledex.welcome.WelcomeInterface;
import com.norledex.welcome.databinding.FragmentOnboardingExistingClientScreenBinding;

public class OnboardingExistingClientFragment extends Fragment implements View.OnClickListener{

    public FragmentOnboardingExistingClientScreenBinding binding;
    public WelcomeInterface welcomeInterface;

    @Override
    public void onAttach(@NonNull Context context){
        super.onAttach(context);
        // The host context must implement WelcomeInterface, or this cast throws ClassCastException
        // as soon as the fragment attaches.
        welcomeInterface = (WelcomeInterface) context;
    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Clears the reference to the host once detached. onClick relies on it being set, so
        // clicks are only handled while attached.
        welcomeInterface = null;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes attachToParent false, because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOnboardingExistingClientScreenBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All four buttons share this fragment as their listener, and onClick tells them apart by
        // id.
        binding.signOnButton.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);
        binding.openAnAccountButton.setOnClickListener(this);
        binding.exploreProductsButton.setOnClickListener(this);

        // Only a FrameworkActivity host gets the masthead as its action bar controller.
        if (getActivity() instanceof FrameworkActivity) {
            ((FrameworkActivity) getActivity()).setActionbarController(binding.welcomeMasthead);
        }
    }

    @Override
    public void onClick(View view){

        // Compares against the layout's resource ids. A click from any other view does nothing.
        if(view.getId() == ResourceIds.id.sign_on_button){
            welcomeInterface.showFirstTimeSignOnScreen();
        }else if (view.getId() == ResourceIds.id.register_button){
            welcomeInterface.registerAccount();
        }else if(view.getId() == ResourceIds.id.open_an_account_button){
            welcomeInterface.openAnAccount();
        }else if(view.getId() == ResourceIds.id.explore_products_button){
            welcomeInterface.exploreProducts();
        }
    }
}
