/*
 * Shows a Cancel and Save button bar above an SMS PIN layout, and keeps its host as the listener
 * for validation results while attached. The host context must implement SmsValidationListener,
 * because onAttach casts it directly.
 */
package com.norledex.profile.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.SimpleComponentView;
import com.pcfinancial.mobile.R;

import ek.ButtonClickListener;

import fe.SmsValidationResult;

import hi.ButtonBarFragment;

public class SMSValidationFragment extends ButtonBarFragment {

    public static final int DEFAULT_MODE = 0;

    public SimpleComponentView pinView;

    public SmsValidationListener listener;

    @Override
    public void setupButtons(ButtonBarComponent component) {

        this.setButtonText(R.id.negative, getString(R.string.cancel));
        // Both buttons use ButtonClickListener on this fragment and differ only by the integer
        // passed: 0 here, 1 for Save.
        this.setButtonClickListener(R.id.negative, new ButtonClickListener(this, 0));

        this.setButtonText(R.id.positive, getString(R.string.save));
        this.setButtonClickListener(R.id.positive, new ButtonClickListener(this, 1));

    }

    @Override
    public String getTitle() {
        return getString(R.string.sms_phone_update);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes this cast throw ClassCastException
        // when the fragment attaches.
        listener = (SmsValidationListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so no reference to the old host is kept, so code that runs after detach sees
        // null.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // pinView stays null until the view has been created.
        pinView = view.findViewById(R.id.four_digit_pin);
    }

    @Override
    public void inflateLayout(LayoutInflater inflater, ViewGroup body) {
        inflater.inflate(R.layout.fragment_systemaccess_nga_sms_validate, body, true);
    }

    public interface SmsValidationListener {
        void onValidationResult(SmsValidationResult result);
    }
}
