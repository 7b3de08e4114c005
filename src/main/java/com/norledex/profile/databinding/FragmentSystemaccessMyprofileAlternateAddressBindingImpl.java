/*
 * Keeps the alternate address form and its data in step in both directions. Forward,
 * executeBindings copies street, city and postal code from the customer's other address into three
 * text components. It also fills the province spinner from the presenter's list, preselecting the
 * row that matches the presenter's saved address. Backward, three InverseBindingListeners read a
 * component's content when it changes and write it into that same other-address object. A
 * dirty-flag word guarded by the binding's lock records whether customer, presenter or everything
 * changed, and executeBindings runs only the blocks those bits select.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddresses;

import utils.StringUtils;

import address.AddressModel;

import myprofile.AlternateAddressPresenter;
import myprofile.ProvinceSelectionListener;

import adapters.StringOptionList;

import components.ComponentBindingAdapter;

public class FragmentSystemaccessMyprofileAlternateAddressBindingImpl extends FragmentSystemaccessMyprofileAlternateAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills all five slots from
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener alternateAddressCityNamecontentAttrChanged = new InverseBindingListener() {
        // Fires when the city component's content changes. It walks mCustomer, then its addresses,
        // then the other address, and a null at any step drops the edit without an error. Despite
        // the presenter prefix on the locals, only mCustomer is read, and it is read when the
        // change fires, so the edit goes to whichever customer is bound at that moment.
        @Override
        public void onChange() {
            // Inverse of customer.addresses.otherAddress.cityName
            java.lang.String callbackArg_0 = alternateAddressCityName.getContent();
            // localize variables for thread safety
            boolean presenterCustomerJavaLangObjectNull = false;
            AddressModel presenterCustomerAddressesOtherAddress = null;
            boolean presenterCustomerAddressesJavaLangObjectNull = false;
            CustomerAddresses presenterCustomerAddresses = null;
            Customer presenterCustomer = mCustomer;
            boolean presenterJavaLangObjectNull = false;



            // Holds true when the customer is present, the opposite of what its name suggests; the
            // two flags below follow the same pattern.
            presenterCustomerJavaLangObjectNull = (presenterCustomer) != (null);
            if (presenterCustomerJavaLangObjectNull) {


                presenterCustomerAddresses = presenterCustomer.getAddresses();

                presenterCustomerAddressesJavaLangObjectNull = (presenterCustomerAddresses) != (null);
                if (presenterCustomerAddressesJavaLangObjectNull) {


                    presenterCustomerAddressesOtherAddress = presenterCustomerAddresses.getOtherAddress();

                    presenterJavaLangObjectNull = (presenterCustomerAddressesOtherAddress) != (null);
                    if (presenterJavaLangObjectNull) {




                        // Writes into the bound AddressModel in place. This listener requests no
                        // rebind and sets no dirty bit.
                        presenterCustomerAddressesOtherAddress.setCityName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the city listener, ending in setPostalCode with the component's
     * current content.
     */
    private InverseBindingListener alternateAddressPostalCodecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customer.addresses.otherAddress.postalCode
            java.lang.String callbackArg_0 = alternateAddressPostalCode.getContent();
            // localize variables for thread safety
            boolean presenterCustomerJavaLangObjectNull = false;
            AddressModel presenterCustomerAddressesOtherAddress = null;
            boolean presenterCustomerAddressesJavaLangObjectNull = false;
            CustomerAddresses presenterCustomerAddresses = null;
            Customer presenterCustomer = mCustomer;
            boolean presenterJavaLangObjectNull = false;



            presenterCustomerJavaLangObjectNull = (presenterCustomer) != (null);
            if (presenterCustomerJavaLangObjectNull) {


                presenterCustomerAddresses = presenterCustomer.getAddresses();

                presenterCustomerAddressesJavaLangObjectNull = (presenterCustomerAddresses) != (null);
                if (presenterCustomerAddressesJavaLangObjectNull) {


                    presenterCustomerAddressesOtherAddress = presenterCustomerAddresses.getOtherAddress();

                    presenterJavaLangObjectNull = (presenterCustomerAddressesOtherAddress) != (null);
                    if (presenterJavaLangObjectNull) {




                        // A null anywhere along customer, addresses or other address means the
                        // typed postal code is not stored anywhere.
                        presenterCustomerAddressesOtherAddress.setPostalCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk again for the street component, ending in setStreetName.
     */
    private InverseBindingListener alternateAddressStreetNamecontentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customer.addresses.otherAddress.streetName
            java.lang.String callbackArg_0 = alternateAddressStreetName.getContent();
            // localize variables for thread safety
            boolean presenterCustomerJavaLangObjectNull = false;
            AddressModel presenterCustomerAddressesOtherAddress = null;
            boolean presenterCustomerAddressesJavaLangObjectNull = false;
            CustomerAddresses presenterCustomerAddresses = null;
            Customer presenterCustomer = mCustomer;
            boolean presenterJavaLangObjectNull = false;



            presenterCustomerJavaLangObjectNull = (presenterCustomer) != (null);
            if (presenterCustomerJavaLangObjectNull) {


                presenterCustomerAddresses = presenterCustomer.getAddresses();

                presenterCustomerAddressesJavaLangObjectNull = (presenterCustomerAddresses) != (null);
                if (presenterCustomerAddressesJavaLangObjectNull) {


                    presenterCustomerAddressesOtherAddress = presenterCustomerAddresses.getOtherAddress();

                    presenterJavaLangObjectNull = (presenterCustomerAddressesOtherAddress) != (null);
                    if (presenterJavaLangObjectNull) {




                        // Only the street name changes; city and postal code on the same
                        // AddressModel keep the values their own listeners last wrote.
                        presenterCustomerAddressesOtherAddress.setStreetName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentSystemaccessMyprofileAlternateAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the casts in the private constructor place the root at 0, street at 1, city
        // at 2, province at 3 and postal code at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSystemaccessMyprofileAlternateAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so changes made inside the customer or
        // presenter reach the views only after a setter or invalidateAll.
        super(bindingComponent, root, 0
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[2]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[4]
            , (com.norledex.framework.views.component.SpinnerComponent) bindings[3]
            , (com.norledex.framework.views.component.SimpleComponentView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.alternateAddressCityName.setTag(null);
        this.alternateAddressPostalCode.setTag(null);
        this.alternateAddressProvinceName.setTag(null);
        this.alternateAddressStreetName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x4, which falls inside every mask in executeBindings, so the first pass fills
        // the texts, attaches the listeners and builds the spinner.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending bits. 0x4 is also the only bit that attaches the three
                // inverse listeners, so they are attached only on a full invalidation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 73 and 264 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, and an object of the wrong type fails its cast.
        if (73 == variableId) {
            setCustomer((com.norledex.ebanking.models.systemaccess.cdi.Customer) variable);
        }
        else if (264 == variableId) {
            setPresenter((AlternateAddressPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable com.norledex.ebanking.models.systemaccess.cdi.Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x5 block, so the next pass refills the three text
            // components and leaves the spinner and listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable AlternateAddressPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: a call right after construction leaves dirty 0x2. Then 0x2&0x5 is 0 and the
            // texts are skipped, 0x2&0x4 is 0 and the listeners are skipped, and 0x2&0x6 is not 0,
            // so only the spinner is rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding watches no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter called during this
            // pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass uses one consistent pair
        // even if a setter runs meanwhile.
        Customer customer = mCustomer;
        AlternateAddressPresenter presenter = mPresenter;
        java.lang.String presenterCustomerAddressesOtherAddressPostalCode = null;
        java.lang.String presenterCustomerAddressesOtherAddressStreetName = null;
        AddressModel presenterCustomerAddressesOtherAddress = null;
        CustomerAddresses presenterCustomerAddresses = null;
        java.lang.String presenterCustomerAddressesOtherAddressCityName = null;
        StringOptionList<String> presenterProvinceList = null;
        ProvinceSelectionListener presenterProvinceOptionListener = null;
        // Stays 0 when the presenter is null, the saved province name is empty, or no list item
        // matches.
        int presenterProvinceIndex = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null customer, addresses or other address leaves all three strings null, and
                // those nulls are passed to setContent below.
                if (customer != null) {
                    presenterCustomerAddresses = customer.getAddresses();
                }
                if (presenterCustomerAddresses != null) {
                    presenterCustomerAddressesOtherAddress = presenterCustomerAddresses.getOtherAddress();
                }
                if (presenterCustomerAddressesOtherAddress != null) {
                    presenterCustomerAddressesOtherAddressPostalCode = presenterCustomerAddressesOtherAddress.getPostalCode();
                    presenterCustomerAddressesOtherAddressCityName = presenterCustomerAddressesOtherAddress.getCityName();
                    presenterCustomerAddressesOtherAddressStreetName = presenterCustomerAddressesOtherAddress.getStreetName();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {



                if (presenter != null) {
                    presenterProvinceList = presenter.provinceList;
                    // The preselected province comes from presenter.addressSource, not from the
                    // bound customer, so setCustomer alone never changes the spinner's selection.
                    AddressModel selectedAddress = presenter.addressSource.getAddress();
                    if (selectedAddress != null) {
                        java.lang.String selectedProvinceName = selectedAddress.getProvinceName();
                        // select the spinner row whose text matches the saved province
                        if (StringUtils.isNotEmpty(selectedProvinceName)) {
                            for (int index = 0; index < presenter.provinceList.items.size() + 1; index++) {
                                // Match ignores case, so a saved name "north" selects an item
                                // "North". The break keeps the first matching index.
                                if (selectedProvinceName.equalsIgnoreCase(presenter.provinceList.getItem(index))) {
                                    presenterProvinceIndex = index;
                                    break;
                                }
                            }
                        }
                    }
                    // A new listener wrapping the current presenter is created each time the
                    // presenter block runs; a null presenter leaves it null.
                    presenterProvinceOptionListener = new ProvinceSelectionListener(presenter);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for a new customer or a full invalidation, writing null into each component
            // whose path above hit a null.
            ComponentBindingAdapter.setContent(this.alternateAddressCityName, presenterCustomerAddressesOtherAddressCityName);
            ComponentBindingAdapter.setContent(this.alternateAddressPostalCode, presenterCustomerAddressesOtherAddressPostalCode);
            ComponentBindingAdapter.setContent(this.alternateAddressStreetName, presenterCustomerAddressesOtherAddressStreetName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These are attached only under 0x4, so each component gets its listener on the first
            // pass and after any later invalidateAll.
            ComponentBindingAdapter.setContentAttrChanged(this.alternateAddressCityName, alternateAddressCityNamecontentAttrChanged);
            ComponentBindingAdapter.setContentAttrChanged(this.alternateAddressPostalCode, alternateAddressPostalCodecontentAttrChanged);
            ComponentBindingAdapter.setContentAttrChanged(this.alternateAddressStreetName, alternateAddressStreetNamecontentAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null presenter this passes a null list, index 0 and a null listener.
            ComponentBindingAdapter.setOptions(this.alternateAddressProvinceName, presenterProvinceList, presenterProvinceIndex, presenterProvinceOptionListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
