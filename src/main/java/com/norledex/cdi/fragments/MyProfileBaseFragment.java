/*
 * Common parent of the profile edit screens. Between onAttach and onDetach, it holds a
 * MyProfileFlowGenerator built on the MyProfileFlowCallback returned by
 * Utils.findAssignableParentListener, and subclasses use it for their cancel, save and back
 * listeners. It also gives each created root view a ProfileEditAccessibilityDelegate and supplies
 * the shared entry announcement.
 */
package com.norledex.cdi.fragments;

import accessibility.ProfileEditAccessibilityDelegate;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import com.norledex.cdi.ResourceIds;
import com.norledex.cdi.listeners.MyProfileFlowCallback;
import com.norledex.cdi.tools.MyProfileFlowGenerator;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.tools.basic.DisplayUtils;
import com.norledex.tools.basic.Utils;

/**
 * Base fragment for the my profile edit screens.
 */
public class MyProfileBaseFragment extends BaseFragment {

    /**
     * Null before onAttach; subclasses read it in onCreateView and onViewCreated, which run after
     * attach.
     */
    public MyProfileFlowGenerator flowGenerator;

    /**
     * Static, so a subclass can apply it to any spinner in its binding; spinners get argument 2,
     * while root views get 1.
     */
    public static void suppressSpinnerAccessibility(Spinner spinner) {
        // Replaces the spinner's accessibility delegate with a custom one
        spinner.setAccessibilityDelegate(new ProfileEditAccessibilityDelegate(2));
    }

   @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        flowGenerator = new MyProfileFlowGenerator(Utils.findAssignableParentListener(this, MyProfileFlowCallback.class));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the generator created in onAttach.
        flowGenerator.destroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Applies the delegate with argument 1 to the root view of every subclass screen.
        if (getView() != null) {
            getView().setAccessibilityDelegate(new ProfileEditAccessibilityDelegate(1));
        }
    }

    public final String getEditFlowAnnouncement(boolean editFlowAnnouncement){
        // Both conditions are needed: a phone layout with the flag set gives the drawer title, and
        // any other case gives an empty string.
        if(DisplayUtils.isPhoneLayout(getContext()) && editFlowAnnouncement){
            return getString(ResourceIds.string.systemaccess_settings_drawer);
        }
        return "";
    }
}
