/*
 * A text watcher that passes the amount field's whole text to the converter screen after every
 * edit, so the converted amount follows the typing.
 */
package converter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.norledex.forex.visafx.VisaRateConverterActivity;

/**
 * Converts again as the client types the amount in [amountField] of the converter.
 */
public final class AmountTextWatcher implements TextWatcher {

    private final VisaRateConverterActivity activity;
    private final EditText amountField;

    public AmountTextWatcher(VisaRateConverterActivity activity, EditText amountField) {
        this.activity = activity;
        this.amountField = amountField;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Changes made while the field is disabled are ignored; otherwise the full text, empty
        // included, goes to the activity unparsed.
        if (amountField.isEnabled()) {
            activity.updateConvertedAmount(s.toString());
        }
    }
}
