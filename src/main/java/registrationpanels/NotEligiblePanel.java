package registrationpanels;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.databinding.FragmentStudentPriceCardNotEligibleBindingImpl;
import com.norledex.app.R;

/**
 * The panel shown when the bank finds the client not eligible for the student price card: its title and message, and Close, which ends the registration.
 */
public class NotEligiblePanel extends ClosingPanel {

    public NotEligiblePanel() {
        super(R.id.student_price_card_not_eligible_close);
    }

    @Override
    protected ViewDataBinding bind(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return new FragmentStudentPriceCardNotEligibleBindingImpl(null, inflater.inflate(R.layout.fragment_student_price_card_not_eligible, container, false));
    }
}
