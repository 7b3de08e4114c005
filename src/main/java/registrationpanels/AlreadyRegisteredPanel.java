package registrationpanels;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.databinding.FragmentStudentPriceCardAlreadyRegisteredBindingImpl;
import com.norledex.app.R;

/**
 * The panel shown when the client is already registered with the student price card's site: its title and message, and Close, which ends the registration.
 */
public class AlreadyRegisteredPanel extends ClosingPanel {

    public AlreadyRegisteredPanel() {
        super(R.id.student_price_card_already_registered_close);
    }

    @Override
    protected ViewDataBinding bind(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return new FragmentStudentPriceCardAlreadyRegisteredBindingImpl(null, inflater.inflate(R.layout.fragment_student_price_card_already_registered, container, false));
    }
}
