/*
 * Fills the inflated details layout: a data binding shows the review fields and the skip message,
 * then four container frames are cleared and filled in code with the address, phones, e-mail and
 * occupation, and a button row is appended. Data comes from the activity-scoped
 * EditPhoneNumbersViewModel. Its fields.editing flag, read once per view, chooses between
 * read-only text with Edit and Continue, and editing mode with an address change button, a home
 * phone field and Save. The Continue, Save and Skip listeners come from a
 * ClientDataIntegrityFlowGenerator that has this fragment as its callback. onContinue writes the
 * typed home phone into the customer, tells the host the selected profile and passes the customer
 * to the presenter's save.
 */
package cdifragments;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.cdi.listeners.ClientDataIntegrityFlowCallback;
import com.norledex.cdi.tools.ClientDataIntegrityFlowGenerator;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;
import com.norledex.profile.activities.ServiceLocator;
import com.norledex.profile.databinding.FragmentClientdataintegrityDetailsBinding;
import com.norledex.profile.databinding.FragmentClientdataintegrityDetailsBindingImpl;
import com.norledex.app.R;

import customermodels.EmploymentModel;
import hosts.ProfileEditListener;
import presenters.ClientDataIntegrityPresenter;
import viewmodelfactory.ViewModelLocator;
import viewmodels.EditPhoneNumbersViewModel;

/**
 * The client data review's details: the address, phones, e-mail and occupation on file, the
 * sections the bank asks to confirm. Read-only, the client confirms them as they are (Continue) or
 * asks to change them; while editing, the home phone is a field, the address opens the address
 * editor and Save saves what was typed. The e-mail address is changed in the profile (the message
 * says so). Unless the bank allows no more, the client may put the review off (Skip for now).
 */
public class DetailsFragment extends Fragment implements ClientDataIntegrityFlowCallback {

    /**
     * A new generator is made for each view and destroyed in onDestroyView.
     */
    private ClientDataIntegrityFlowGenerator flowGenerator;
    private EditPhoneNumbersViewModel viewModel;
    /**
     * Non-null only while an editing-mode view exists. onContinue treats null as "no phone edit to
     * apply".
     */
    private EditText homePhoneField;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clientdataintegrity_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flowGenerator = new ClientDataIntegrityFlowGenerator(this);
        viewModel = ViewModelLocator.of(requireActivity()).get(EditPhoneNumbersViewModel.class);
        ClientDataIntegrityFields fields = viewModel.fields;
        Customer customer = viewModel.getCustomer();
        // Read once. A later change to fields.editing takes effect only when the view is rebuilt.
        boolean editing = fields.editing;

        // The layout's binding shows the sections the bank asks to confirm and the no-skip line.
        FragmentClientdataintegrityDetailsBinding binding = new FragmentClientdataintegrityDetailsBindingImpl(null, view);
        binding.setClientDataIntegrityFields(fields);
        // Applies the bound fields now rather than on the next frame, before the code below
        // adjusts views inside the layout.
        binding.executePendingBindings();
        // The message and the Skip button further down follow the same flag; both are absent when
        // isTriggerNoSkip is set.
        binding.clientDataIntegrityDetailsSkipInformationMessage.setVisibility(fields.isTriggerNoSkip ? View.GONE : View.VISIBLE);

        // section() empties each container before filling it, so rebuilding the view does not
        // stack duplicate rows.
        LinearLayout addressSection = section(binding.clientDataIntegrityDetailsEditAddressFragmentContainer);
        addressSection.addView(label(R.string.clientdataintegrity_details_label_address));
        addressSection.addView(text(customer == null ? "" : customer.getInputHomeAddress()));
        if (editing) {
            Button change = button(R.string.clientdataintegrity_details_button_label_change_address);
            change.setOnClickListener(v -> {
                // A host that is not an AddressEditFragment.Listener makes this button do nothing
                // instead of throwing.
                if (requireActivity() instanceof AddressEditFragment.Listener) {
                    ((AddressEditFragment.Listener) requireActivity()).onAddNewAddress();
                }
            });
            addressSection.addView(change);
        }

        CustomerPhones phones = customer == null ? null : customer.getPhones();
        // Missing phones, a missing home phone or a null number all yield "". For example, phones
        // present but no home phone gives an empty field.
        String homePhone = phones == null || phones.getHomePhone() == null ? "" : nonNull(phones.getHomePhone().getFullNumber());
        String mobilePhone = phones == null || phones.getMobilePhone() == null ? "" : nonNull(phones.getMobilePhone().getFullNumber());
        LinearLayout phoneSection = section(binding.clientDataIntegrityDetailsEditPhoneNumbersFragmentContainer);
        phoneSection.addView(label(R.string.clientdataintegrity_details_label_home_phone));
        if (editing) {
            homePhoneField = field(homePhone, InputType.TYPE_CLASS_PHONE);
            phoneSection.addView(homePhoneField);
        } else {
            phoneSection.addView(text(homePhone));
        }
        // The mobile number is only displayed, never editable, and is left out entirely when
        // empty.
        if (!mobilePhone.isEmpty()) {
            phoneSection.addView(label(R.string.clientdataintegrity_details_label_mobile_phone));
            phoneSection.addView(text(mobilePhone));
        }

        // The e-mail is display-only even in editing mode; there is no control to change it here.
        String email = customer == null ? "" : nonNull(customer.getEmailAddress());
        LinearLayout emailSection = section(binding.clientDataIntegrityDetailsEditEmailAddressFragmentContainer);
        emailSection.addView(label(R.string.clientdataintegrity_details_label_email));
        emailSection.addView(text(email));

        LinearLayout employmentSection = section(binding.clientDataIntegrityDetailsEditEmploymentDetailsFragmentContainer);
        employmentSection.addView(label(R.string.clientdataintegrity_details_label_occupation));
        TextView occupation = text("");
        employmentSection.addView(occupation);
        // Bound to the view's lifecycle, so updates stop once the view is destroyed. A null model
        // or null details shows "".
        viewModel.employmentData.observe(getViewLifecycleOwner(), (EmploymentModel model) ->
                occupation.setText(model == null || model.details == null ? "" : nonNull(model.details.occupationCode)));

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (!fields.isTriggerNoSkip) {
            Button skip = button(R.string.clientdataintegrity_details_button_label_skip);
            skip.setOnClickListener(flowGenerator.skipClientDataIntegrityDetailsClickListener());
            buttons.addView(skip);
        }
        // Save and Continue share the same flow listener. They differ only in whether the home
        // phone field exists for onContinue to read.
        if (editing) {
            Button save = button(R.string.clientdataintegrity_details_button_label_save);
            save.setOnClickListener(flowGenerator.continueWithClientDataIntegrityDetailsClickListener());
            buttons.addView(save);
        } else {
            Button edit = button(R.string.clientdataintegrity_details_button_label_edit);
            edit.setOnClickListener(v -> {
                if (requireActivity() instanceof ProfileEditListener) {
                    ((ProfileEditListener) requireActivity()).onEditRequested();
                }
            });
            buttons.addView(edit);
            Button confirm = button(R.string.clientdataintegrity_details_button_label_continue);
            confirm.setOnClickListener(flowGenerator.continueWithClientDataIntegrityDetailsClickListener());
            buttons.addView(confirm);
        }
        ((ViewGroup) view).addView(buttons);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a later onContinue does not read a field from a destroyed view.
        homePhoneField = null;
        // The null check covers onDestroyView running without onViewCreated having created a
        // generator.
        if (flowGenerator != null) {
            flowGenerator.destroy();
        }
    }

    /** Continue or Save: the details (with what was typed) are saved as confirmed. */
    @Override
    public void onContinue() {
        Customer customer = viewModel.getCustomer();
        // With no customer, nothing is saved and the host is not told.
        if (customer == null) {
            return;
        }
        if (homePhoneField != null) {
            // Missing phone objects are created so that the typed number has somewhere to go.
            if (customer.getPhones() == null) {
                customer.setPhones(new CustomerPhones());
            }
            CustomerPhone home = customer.getPhones().getHomePhone();
            if (home == null) {
                home = new CustomerPhone();
                customer.getPhones().setHomePhone(home);
            }
            String typed = homePhoneField.getText().toString().trim();
            // The trimmed text is written only when it differs from the stored full number.
            // Surrounding spaces alone are no change, and an empty field with no stored number
            // writes nothing.
            if (!typed.equals(nonNull(home.getFullNumber()))) {
                home.setPhoneNumber(typed);
            }
        }
        // The host hears the selected profile before the save is requested.
        if (requireActivity() instanceof ProfileEditListener) {
            ((ProfileEditListener) requireActivity()).onProfileTypeSelected(viewModel.getSelectedProfile());
        }
        // The presenter comes from the app-wide ServiceLocator, not from this fragment.
        ServiceLocator.instance.get(ClientDataIntegrityPresenter.class).save(customer);
    }

    @Override
    public void onSkip() {
        // Skip is only forwarded. Nothing typed is written to the customer.
        if (requireActivity() instanceof ProfileEditListener) {
            ((ProfileEditListener) requireActivity()).onSkipDetails();
        }
    }

    private LinearLayout section(FrameLayout container) {
        // Clears the container so that only this section's content remains in it.
        container.removeAllViews();
        LinearLayout section = new LinearLayout(requireContext());
        section.setOrientation(LinearLayout.VERTICAL);
        container.addView(section);
        return section;
    }

    private TextView label(int text) {
        TextView label = new TextView(requireContext());
        label.setText(text);
        return label;
    }

    private TextView text(String text) {
        TextView value = new TextView(requireContext());
        value.setText(text);
        return value;
    }

    private EditText field(String text, int inputType) {
        EditText field = new EditText(requireContext());
        // The input type is set before the text, so the field starts with the given value.
        field.setInputType(inputType);
        field.setText(text);
        return field;
    }

    private Button button(int text) {
        Button button = new Button(requireContext());
        button.setText(text);
        return button;
    }

    /**
     * Gives TextViews and the equals comparison in onContinue an empty string in place of null.
     */
    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
