package com.norledex.cdi.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.cdi.viewholders.EditAddressValidationSelectableAddressViewHolder;
import com.norledex.cdi.viewholders.factories.MyProfileViewHolderFactory;
import com.norledex.ebanking.models.Address;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.framework.views.component.RadioSelectableComponentView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * This builds the address rows to be displayed for proposed addresses.
 */
public class EditAddressValidationAdapter extends BaseFactoryRecyclerAdapter {
    public final Address address;
    public final ArrayList<Address> sourceAddresses;
    public int selectedIndex;
    public final ArrayList<Address> addresses;

    public RecyclerView recyclerView;

    /**
     * Row 0 is always the inputted address and proposed addresses follow at i + 1, so
     * selectedIndex counts over both.
     */
    public EditAddressValidationAdapter(Address address, ArrayList<Address> sourceAddresses, int selectedIndex) {
        this.address = address;
        this.sourceAddresses = sourceAddresses;
        this.factory = new MyProfileViewHolderFactory();
        this.selectedIndex = selectedIndex;
        // The list starts with only the inputted address. prepare appends each proposed address,
        // so list positions match row positions.
        this.addresses = new ArrayList<>();
        this.addresses.add(address);
    }

    /**
     * Create a view holder model and add it to the list of holders to be added.
     */
    public static void addAddressRow(int index, String address, List<ViewHolderModel> list, boolean isSelected) {
        // The row index is stored as the custom id, matching the position of its address in the
        // addresses list.
        TitleSubtitleDescriptionActionIconData data = new TitleSubtitleDescriptionActionIconData.Builder()
                .setCustomId(index)
                .setTitle(address)
                .setSelected(isSelected)
                .setClickable(true)
                .build();
        list.add(new ViewHolderModelImpl(500, index, data));
    }

    /**
     * This formats the address.
     *
     * @param address Model object
     * @return Formatted address
     */
    public static String formatAddress(Address address) {
        if (address != null) {
            String addressLine = address.getStreet();
            // For example, "1 Main St", "Toronto", "ON" and "M1M 1M1" give "1 Main St<br/>Toronto,
            // ON. M1M 1M1".
            String cityProvince = address.getCity() + ", " + address.getProvince() + ". " + address.getPostalCode();
            return addressLine + "<br/>" + cityProvince;
        }
        // A null address gives an empty row title instead of an exception.
        return "";
    }

    /**
     * This retrieves the addresses.
     */
    public ArrayList<Address> getAddresses() {
        return addresses;
    }

    /**
     * This retrieves the row view at the selected index.
     */
    public WeakReference<RadioSelectableComponentView> getDefaultAddressRow() {
        // Returns null when the selected row is not laid out or holds another holder type. The
        // reference is weak, so callers do not keep the view alive.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(selectedIndex);
        if (viewHolder instanceof EditAddressValidationSelectableAddressViewHolder) {
            return new WeakReference<>(((EditAddressValidationSelectableAddressViewHolder) viewHolder).getRadioSelectableComponentView());
        }
        return null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so getDefaultAddressRow can look up the view holder at the selected position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void prepare(List<ViewHolderModel> list) {
        // inputted address
        addAddressRow(0, formatAddress(address), list, selectedIndex == 0);

        // proposed addresses
        if (sourceAddresses != null) {
            // Proposed address i goes at row and list position i + 1, after the inputted address.
            for (int i = 0; i < sourceAddresses.size(); i++) {
                Address proposedAddress = sourceAddresses.get(i);
                String formattedAddress = formatAddress(proposedAddress);
                addresses.add(proposedAddress);
                addAddressRow(i + 1, formattedAddress, list, (i + 1) == selectedIndex);
            }
        }
    }

    /**
     * This selects a row.
     *
     * @param index The position of the row to be selected
     */
    public void setSelectedViewHolderIndex(int index) {
        // Deselect currently selected index
        if (selectedIndex >= 0) {
            // Only positions of 0 and above have their selected flag cleared or set here, including
            // the row for the inputted address.
            TitleSubtitleDescriptionActionIconData data = (TitleSubtitleDescriptionActionIconData) getCells().get(selectedIndex).getData();
            data.setSelected(false);
        }

        selectedIndex = index;

        if (selectedIndex >= 0) {
            TitleSubtitleDescriptionActionIconData data = (TitleSubtitleDescriptionActionIconData) getCells().get(selectedIndex).getData();
            data.setSelected(true);
        }
    }
}
