/*
 * A dialog in which the user types the PIN received by SMS. The content comes from a fixed layout,
 * the title is the phone-update string, and the cancel and save toolbar buttons each get an
 * SmsValidationClickListener on this fragment, told apart by 0 and 1. The host context is cast to
 * Listener on attach and dropped on detach, and the PIN field is looked up once the view exists.
 */
package com.norledex.cdi.fragments;

import app.ui.callbacks2.SmsValidationClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norledex.cdi.ResourceIds;
import com.norledex.ebanking.models.SMSPin;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.SimpleComponentView;

/**
 * A dialog fragment in which the user enters the four digit pin received by SMS
 * for a phone number update.
 */
public class SMSValidationFragment extends BaseDialogHeaderFragment {

    public SimpleComponentView pinView;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    public Listener listener;

    public interface Listener {
        /**
         * validate the user's sms four digit pin
         * @param pin pin object encapsulating the four digits pin
         */
        void validateFourDigitPin(SMSPin pin);
    }

    @Override
    public void getContentView(LayoutInflater inflater, ViewGroup container) {
        // Inflated directly into the container supplied by the base dialog.
        inflater.inflate(ResourceIds.layout.fragment_systemaccess_nga_sms_validate, container, true);
    }

    @Override
    public String getDescriptionTitle() {
        return getString(ResourceIds.string.sms_phone_update);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement Listener.
        listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSetupToolbar(ButtonBarComponent toolbar) {
        setLeftButtonLabel(getString(ResourceIds.string.cancel));
        // The left button uses 0 and the right button uses 1, with the same listener class for
        // both.
        setLeftButtonListener(new SmsValidationClickListener(this,0));
        setRightButtonLabel(getString(ResourceIds.string.save));
        setRightButtonListener(new SmsValidationClickListener(this,1));
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null until onViewCreated runs.
        pinView = (SimpleComponentView)view.findViewById(ResourceIds.id.four_digit_pin);
    }

}
