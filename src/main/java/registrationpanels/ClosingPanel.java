/*
 * Base for registration panels that end the flow: a subclass supplies its bound layout and its
 * close button's id, and onCreateView wires that button to the host's finishWithSuccess. The host
 * is taken on attach and dropped on detach, so a click reaching a detached panel does nothing.
 */
package registrationpanels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import registrationflow.RegistrationPanelListener;

/**
 * A panel of the student price card registration whose Close ends the registration: the host
 * activity is its listener while it is attached.
 */
public abstract class ClosingPanel extends Fragment {

    @Nullable
    protected RegistrationPanelListener listener;

    private final int closeId;

    protected ClosingPanel(int closeId) {
        this.closeId = closeId;
    }

    /** The panel's layout, bound. */
    protected abstract ViewDataBinding bind(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host activity that does not implement RegistrationPanelListener leaves this null, and
        // Close then does nothing.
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
        View root = bind(inflater, container).getRoot();
        // closeId must name a view in the bound layout; otherwise findViewById returns null and
        // setOnClickListener throws.
        root.findViewById(closeId).setOnClickListener(v -> {
            if (listener != null) {
                listener.finishWithSuccess();
            }
        });
        return root;
    }
}
