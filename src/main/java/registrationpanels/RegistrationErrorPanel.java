package registrationpanels;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.databinding.FragmentStudentPriceCardSystemErrorBindingImpl;
import com.norledex.app.R;

/**
 * The panel shown when a request of the registration failed: the error and Close, which ends the registration.
 */
public class RegistrationErrorPanel extends ClosingPanel {

    public RegistrationErrorPanel() {
        super(R.id.student_price_card_system_error_close);
    }

    @Override
    protected ViewDataBinding bind(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return new FragmentStudentPriceCardSystemErrorBindingImpl(null, inflater.inflate(R.layout.fragment_student_price_card_system_error, container, false));
    }
}
