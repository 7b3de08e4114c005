package registrationpanels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.app.databinding.FragmentStudentPriceCardSystemErrorBinding;
import com.norledex.app.databinding.FragmentStudentPriceCardSystemErrorBindingImpl;
import com.norledex.app.R;

import registrationflow.RegistrationPanelListener;

/**
 * The panel shown when a request of the registration failed: the error and Close, which ends the registration.
 */
public class RegistrationErrorPanel extends Fragment {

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
        FragmentStudentPriceCardSystemErrorBinding binding = new FragmentStudentPriceCardSystemErrorBindingImpl(null, inflater.inflate(R.layout.fragment_student_price_card_system_error, container, false));
        binding.getRoot().findViewById(R.id.student_price_card_system_error_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.finishWithSuccess();
            }
        });
        return binding.getRoot();
    }
}
