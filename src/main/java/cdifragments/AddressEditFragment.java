/*
 * Builds the address editor's views in code from the activity-scoped AddressState: a header, a
 * refusal note when a problem code was passed, a home or mailing type choice, in list mode one
 * radio button per candidate address, four text fields, and Cancel and Save buttons. Clicking a
 * candidate stores it as AddressState.selectedAddress and copies it into the fields. Save then
 * replaces that with a new Address built from the trimmed fields, so what is saved is always what
 * the fields show. Every action is forwarded to the hosting activity through listener().
 */
package cdifragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.ebanking.models.Address;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.app.R;

import customermodels.AddressModel;
import viewmodelfactory.ViewModelLocator;
import viewmodels.AddressState;

/**
 * The client data review's address editor: which address (home or mailing), in list mode the
 * addresses to choose from, and the address's street, city, province and postal code. Save hands
 * the address (the one chosen, or the one typed) to the host; Cancel goes back to the details.
 * Opened again for an address the bank refused, it says so above the fields.
 */
public class AddressEditFragment extends Fragment {

    /** What the address editor asks of its host. */
    public interface Listener {
        /** The client adds (or replaces) the home address. */
        void onAddNewAddress();

        /** The address chosen or typed (AddressState.selectedAddress) is to be saved as the type. */
        void onAddressEditRequested(CustomerAddressType type);

        /**
         * Fired by the type radio group whenever its checked button changes. The first check, made
         * while the view is built, happens before the listener is attached and so does not fire.
         */
        void onAddressTypeSelected(CustomerAddressType type);

        /**
         * Fired by Cancel. Nothing typed is written to AddressState first.
         */
        void onEditCancelled();
    }

    /** The problem that opened the editor (an address the bank refused), when one did. */
    public static final String ARG_PROBLEM_CODE = "ARG_PROBLEM_CODE";

    /**
     * Taken from the activity's ViewModelLocator, so it is shared with the host and outlives this
     * fragment's view.
     */
    private AddressState addressState;
    /**
     * The four inputs are assigned in onCreateView before fill() and the Save handler read them.
     */
    private EditText street;
    private EditText city;
    private EditText province;
    private EditText postalCode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        addressState = ViewModelLocator.of(requireActivity()).get(AddressState.class);
        ScrollView scroll = new ScrollView(requireContext());
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);

        TextView header = new TextView(requireContext());
        header.setText(R.string.clientdataintegrity_address_header);
        content.addView(header);

        // Only whether a problem code string is present matters; its value is never read.
        if (getArguments() != null && getArguments().getString(ARG_PROBLEM_CODE) != null) {
            TextView problem = new TextView(requireContext());
            problem.setText(R.string.clientdataintegrity_address_message_refused);
            problem.setTextColor(0xFFC62828);
            content.addView(problem);
        }

        RadioGroup types = new RadioGroup(requireContext());
        RadioButton main = radio(R.string.clientdataintegrity_address_label_main);
        RadioButton other = radio(R.string.clientdataintegrity_address_label_other);
        types.addView(main);
        types.addView(other);
        (addressState.addressType == CustomerAddressType.OTHER_ADDRESS ? other : main).setChecked(true);
        // Maps the checked id back to a type. Any id other than the second button's counts as
        // MAIN_ADDRESS.
        types.setOnCheckedChangeListener((group, checkedId) -> listener().onAddressTypeSelected(
                checkedId == other.getId() ? CustomerAddressType.OTHER_ADDRESS : CustomerAddressType.MAIN_ADDRESS));
        content.addView(types);

        // Candidates appear only in list mode with a non-null list. An empty list gives an empty
        // group, and no candidate starts checked even if it matches selectedAddress.
        if (addressState.listMode && addressState.addresses != null) {
            RadioGroup choices = new RadioGroup(requireContext());
            for (AddressModel candidate : addressState.addresses) {
                RadioButton choice = new RadioButton(requireContext());
                choice.setId(View.generateViewId());
                choice.setText(candidate.getText());
                // Selection is handled per button click rather than through the group. It
                // overwrites the fields, discarding anything typed.
                choice.setOnClickListener(v -> {
                    addressState.selectedAddress = candidate;
                    fill(candidate.address);
                });
                choices.addView(choice);
            }
            content.addView(choices);
        }

        street = field(content, R.string.clientdataintegrity_address_label_street);
        city = field(content, R.string.clientdataintegrity_address_label_city);
        province = field(content, R.string.clientdataintegrity_address_label_province);
        postalCode = field(content, R.string.clientdataintegrity_address_label_postal_code);
        // Initial field text comes from AddressState.address, not selectedAddress. A missing
        // address leaves all four fields empty.
        fill(addressState.address == null ? null : addressState.address.address);

        LinearLayout buttons = new LinearLayout(requireContext());
        Button cancel = new Button(requireContext());
        cancel.setText(R.string.clientdataintegrity_address_button_label_cancel);
        cancel.setOnClickListener(v -> listener().onEditCancelled());
        buttons.addView(cancel);
        Button save = new Button(requireContext());
        save.setText(R.string.clientdataintegrity_details_button_label_save);
        save.setOnClickListener(v -> {
            // No field is validated. An empty field is stored as an empty string.
            Address address = new Address();
            address.setStreet(street.getText().toString().trim());
            address.setCity(city.getText().toString().trim());
            address.setProvince(province.getText().toString().trim());
            address.setPostalCode(postalCode.getText().toString().trim());
            // Residential status has no field here, so it is carried over from the current address
            // when there is one; otherwise it stays unset.
            if (addressState.address != null && addressState.address.address != null) {
                address.setResidentialStatus(addressState.address.address.getResidentialStatus());
            }
            // Stored before the host is told, because onAddressEditRequested expects to read
            // selectedAddress.
            addressState.selectedAddress = new AddressModel(addressState.addressType, address);
            listener().onAddressEditRequested(addressState.addressType);
        });
        buttons.addView(save);
        content.addView(buttons);
        return scroll;
    }

    private Listener listener() {
        // Unchecked cast: a host activity that does not implement Listener throws
        // ClassCastException on the first forwarded action.
        return (Listener) requireActivity();
    }

    /**
     * A null address clears all four fields rather than leaving old text.
     */
    private void fill(Address address) {
        street.setText(address == null ? "" : address.getStreet());
        city.setText(address == null ? "" : address.getCity());
        province.setText(address == null ? "" : address.getProvince());
        postalCode.setText(address == null ? "" : address.getPostalCode());
    }

    private RadioButton radio(int text) {
        RadioButton radio = new RadioButton(requireContext());
        // A generated id lets RadioGroup keep one button checked and makes the getId() comparison
        // in the type listener work.
        radio.setId(View.generateViewId());
        radio.setText(text);
        return radio;
    }

    /**
     * Appends a label, then its input, to content, so the order of the four calls sets the
     * on-screen order.
     */
    private EditText field(LinearLayout content, int label) {
        TextView text = new TextView(requireContext());
        text.setText(label);
        content.addView(text);
        EditText field = new EditText(requireContext());
        content.addView(field);
        return field;
    }
}
