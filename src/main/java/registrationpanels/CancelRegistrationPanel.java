/*
 * Shows the cancel-confirmation layout as a registration panel: ClosingPanel binds it and wires
 * its close button to finish the flow, and this panel adds a back button that asks the host for
 * the previous panel.
 */
package registrationpanels;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norledex.app.databinding.FragmentStudentPriceCardCancelConfirmationBindingImpl;
import com.norledex.app.R;

/**
 * The panel shown when the client cancels on the terms: the registration is cancelled. Back to
 * the terms returns to the previous panel; Close ends the registration.
 */
public class CancelRegistrationPanel extends ClosingPanel {

    /**
     * Hands the close button's id to ClosingPanel, which looks it up in the layout that bind
     * returns.
     */
    public CancelRegistrationPanel() {
        super(R.id.student_price_card_cancel_confirmation_close);
    }

    @Override
    protected ViewDataBinding bind(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return new FragmentStudentPriceCardCancelConfirmationBindingImpl(null, inflater.inflate(R.layout.fragment_student_price_card_cancel_confirmation, container, false));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super builds the root and wires Close first; the back button is then looked up in that
        // same root, so it must exist in this layout or the call below throws.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        root.findViewById(R.id.student_price_card_cancel_confirmation_back).setOnClickListener(v -> {
            if (listener != null) {
                listener.onNavigateBack();
            }
        });
        return root;
    }
}
