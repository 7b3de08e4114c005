package registrationpanels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.app.databinding.FragmentStudentPriceCardAlreadyRegisteredBinding;
import com.norledex.app.databinding.FragmentStudentPriceCardAlreadyRegisteredBindingImpl;
import com.norledex.app.R;

import registrationflow.RegistrationPanelListener;

/**
 * The panel shown when the client is already registered with the student price card's site: its title and message, and Close, which ends the registration.
 */
public class AlreadyRegisteredPanel extends Fragment {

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
        FragmentStudentPriceCardAlreadyRegisteredBinding binding = new FragmentStudentPriceCardAlreadyRegisteredBindingImpl(null, inflater.inflate(R.layout.fragment_student_price_card_already_registered, container, false));
        binding.getRoot().findViewById(R.id.student_price_card_already_registered_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.finishWithSuccess();
            }
        });
        return binding.getRoot();
    }
}
