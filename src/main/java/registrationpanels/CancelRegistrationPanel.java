package registrationpanels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.app.databinding.FragmentStudentPriceCardCancelConfirmationBinding;
import com.norledex.app.databinding.FragmentStudentPriceCardCancelConfirmationBindingImpl;
import com.norledex.app.R;

import registrationflow.RegistrationPanelListener;

/**
 * The panel shown when the client cancels on the terms: the registration is cancelled. Back to
 * the terms returns to the previous panel; Close ends the registration.
 */
public class CancelRegistrationPanel extends Fragment {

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
        FragmentStudentPriceCardCancelConfirmationBinding binding = new FragmentStudentPriceCardCancelConfirmationBindingImpl(null, inflater.inflate(R.layout.fragment_student_price_card_cancel_confirmation, container, false));
        View root = binding.getRoot();
        root.findViewById(R.id.student_price_card_cancel_confirmation_back).setOnClickListener(v -> {
            if (listener != null) {
                listener.onNavigateBack();
            }
        });
        root.findViewById(R.id.student_price_card_cancel_confirmation_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.finishWithSuccess();
            }
        });
        return root;
    }
}
