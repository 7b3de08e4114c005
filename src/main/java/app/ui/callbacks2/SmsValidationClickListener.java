/*
 * Click listener for the SMS PIN dialog; the kind chosen at construction picks one of two
 * reactions, and both act on the same held fragment.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import com.norledex.cdi.fragments.SMSValidationFragment;
import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.ebanking.models.SMSPin;
import com.norledex.framework.tools.BurntToast;

// Kind 0 dismisses the dialog with an error toast; any other kind validates the entered PIN.
public final class SmsValidationClickListener implements View.OnClickListener {

    public final int kind;
    public final SMSValidationFragment fragment;

    public SmsValidationClickListener(final SMSValidationFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        switch (kind) {
            case 0: {
                final SMSValidationFragment caller = fragment;
                // The dialog is dismissed before the toast is built. The toast uses the fragment's
                // context and the formatted API error text for that code.
                caller.dismiss();
                String error = ErrorManager.Companion.getInstance().getFormattedApiError("5095");
                BurntToast.makeText(caller.getContext(), error, Toast.LENGTH_LONG).show();
                break;
            }

            default: {
                final SMSValidationFragment caller = fragment;
                // A fresh pin object is built from the pin view's current content on every click
                // and passed to the listener, which does the actual four-digit validation.
                final SMSPin SMSPin = new SMSPin();
                SMSPin.setPin(caller.pinView.getContent());
                caller.listener.validateFourDigitPin(SMSPin);
                break;
            }
        }
    }
}
