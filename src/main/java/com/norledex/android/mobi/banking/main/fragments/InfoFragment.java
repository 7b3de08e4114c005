package com.norledex.android.mobi.banking.main.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

import java.util.ArrayList;

/**
 * An information message (title, message and buttons from {@link AlertFragmentFactory.Builder}
 * arguments), shown as a dialog or, when launched as a DFA, as the content of its own screen.
 * When the host (parent fragment or activity) implements {@link InfoButtonListener} it is told
 * which button was pressed and decides what follows; otherwise every button closes the message.
 */
public class InfoFragment extends SimpleAlertFragment
{
    /**
     * Told which button of the message was pressed.
     */
    public interface InfoButtonListener
    {
        void onInfoButtonPressed(int buttonId);
    }

    public InfoButtonListener infoButtonListener;

    public static InfoFragment newInstance(Bundle args)
    {
        InfoFragment fragment = new InfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent instanceof InfoButtonListener)
        {
            infoButtonListener = (InfoButtonListener) parent;
        }
        else if (context instanceof InfoButtonListener)
        {
            infoButtonListener = (InfoButtonListener) context;
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        infoButtonListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ArrayList<Bundle> buttons = args.getParcelableArrayList(AlertFragmentFactory.ARG_BUTTONS);
        if (buttons == null)
        {
            return;
        }
        // Mode 0 hands the button to the listener, mode 1 closes the message.
        int mode = infoButtonListener != null ? 0 : 1;
        for (Bundle button : buttons)
        {
            setButtonListener(button.getInt(AlertFragmentFactory.BUTTON_ID), new InfoFragmentClickListener(this, mode));
        }
    }

    /**
     * Closes the message: the dialog, or the screen it fills when it was launched as a DFA.
     */
    @Override
    public void dismiss()
    {
        if (getShowsDialog())
        {
            super.dismissAllowingStateLoss();
            return;
        }
        Activity activity = getActivity();
        if (activity != null && getArguments() != null && getArguments().getBoolean(AlertFragmentFactory.ARG_IS_DFA, false))
        {
            activity.finish();
        }
        else
        {
            super.dismissAllowingStateLoss();
        }
    }
}
