package registrationpanels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.app.databinding.FragmentStudentPriceCardNotEligibleBinding;
import com.norledex.app.databinding.FragmentStudentPriceCardNotEligibleBindingImpl;
import com.norledex.app.R;

import registrationflow.RegistrationPanelListener;

/**
 * The panel shown when the bank finds the client not eligible for the student price card: its title and message, and Close, which ends the registration.
 */
public class NotEligiblePanel extends Fragment {

    @Nullable
    private RegistrationPanelListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = context instanceof RegistrationPanelListener ? (RegistrationPanelListener) context : null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentStudentPriceCardNotEligibleBinding binding = new FragmentStudentPriceCardNotEligibleBindingImpl(null, inflater.inflate(R.layout.fragment_student_price_card_not_eligible, container, false));
        binding.getRoot().findViewById(R.id.student_price_card_not_eligible_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.finishWithSuccess();
            }
        });
        return binding.getRoot();
    }
}
