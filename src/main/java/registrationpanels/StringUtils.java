/*
 * Builds the terms panel: onCreateView inflates the terms layout, loads the HTML that readTerms
 * returns into its web view, and wires Agree and Cancel to the host listener. The listener is the
 * host activity when it implements RegistrationPanelListener; it is set in onAttach and cleared in
 * onDetach, so clicks made while detached are ignored.
 */
package registrationpanels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.app.databinding.FragmentStudentPriceCardTermsAndConditionsBinding;
import com.norledex.app.databinding.FragmentStudentPriceCardTermsAndConditionsBindingImpl;
import com.norledex.app.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import registrationflow.RegistrationPanelListener;

/**
 * The terms panel of the student price card registration: the terms (a raw HTML resource) in its
 * web view, Agree, which goes on to the card's site, and Cancel, which cancels the registration.
 */
public class StringUtils extends Fragment {

    @Nullable
    private RegistrationPanelListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Null when the activity is not a RegistrationPanelListener; both buttons then do nothing.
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
        FragmentStudentPriceCardTermsAndConditionsBinding binding = new FragmentStudentPriceCardTermsAndConditionsBindingImpl(null, inflater.inflate(R.layout.fragment_student_price_card_terms_and_conditions, container, false));
        // The terms go in as an HTML string declared as UTF-8, matching how readTerms decodes the
        // resource; the base and history URLs are null.
        binding.studentPriceCardWebView.loadDataWithBaseURL(null, readTerms(), "text/html", "UTF-8", null);
        View root = binding.getRoot();
        root.findViewById(R.id.student_price_card_terms_agree).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTermsAndConditionsAgreed();
            }
        });
        root.findViewById(R.id.student_price_card_terms_cancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancelRegistration();
            }
        });
        return root;
    }

    private String readTerms() {
        // Reads the whole raw resource into memory and decodes it as UTF-8; try-with-resources
        // closes the stream on both the success and the failure path.
        try (InputStream in = getResources().openRawResource(R.raw.student_price_card_terms_conditions)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A read failure gives an empty string, so the web view shows no terms instead of the
            // panel failing to open.
            return "";
        }
    }
}
