/*
 * Binds the edit-address form to an EditAddressPresenter. executeBindings copies address text,
 * spinner lists and positions, date-picker limits and visibility flags from the presenter into the
 * views. Four inverse listeners write edited text and the checkbox state back into
 * presenter.form's address. Pending work is tracked in mDirtyFlags. Bit 0x1 means the presenter
 * was replaced or reported a whole-object change, and bit 0x4 means a full invalidation.
 * executeBindings takes and clears these bits under the object lock. The Customer variable is
 * stored but never read while binding.
 */
package com.norledex.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.types.ResidentialStatus;
import com.norledex.framework.fragments.DatePickerViewModel;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponent;
import com.pcfinancial.mobile.R;

import el.StringUtils;

import fe.AddressModel;

import hk.EditAddressBasePresenter;
import hk.EditAddressPresenter;
import hk.ProvinceSelectionListener;
import hk.ResidentialStatusSelectionListener;

import java.util.Calendar;
import java.util.Date;

import p5.AppServiceLocator;

import qh.OptionList;
import qh.ResidentialStatusOptionList;

import cj.VisibilityBindingAdapter;
import z6.ComponentBindingAdapter;

public class FragmentSystemaccessMyprofileEditAddressBindingImpl extends FragmentSystemaccessMyprofileEditAddressBinding {

    /**
     * Always null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots (11 to 13) in the array
     * built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The layout root, held in slot 0 of the bindings array; it only has its tag cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener cityNameandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the city view's content, trims it when it is not empty, and stores it as the city
        // of presenter.form's address. Nothing is written when no presenter is set.
        @Override
        public void onChange() {
            // Inverse of presenter.form.address.city
            String mPresenterAddressModelCity = cityName.getContent();
            // The presenter is read when the event fires, not when the listener is created, so the
            // listener always writes into the current presenter.
            EditAddressBasePresenter mPresenter = FragmentSystemaccessMyprofileEditAddressBindingImpl.this.mPresenter;

            if ((mPresenter) != null) {
                // Support automatic .trim() for user input String
                if(StringUtils.isNotEmpty(mPresenterAddressModelCity)) {
                    mPresenterAddressModelCity = mPresenterAddressModelCity.trim();
                }
                AddressModel mPresenterAddressModel = mPresenter.form.getAddress();
                mPresenterAddressModel.setCity(mPresenterAddressModelCity);
            }
        }
    };
    /**
     * Works like the city listener but stores the trimmed content as the postal code.
     */
    private InverseBindingListener postalCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.form.address.postalCode
            String mPresenterAddressModelPostalCode = postalCode.getContent();
            EditAddressBasePresenter mPresenter = FragmentSystemaccessMyprofileEditAddressBindingImpl.this.mPresenter;

            if ((mPresenter) != null) {
                // Support automatic .trim() for user input String
                if(StringUtils.isNotEmpty(mPresenterAddressModelPostalCode)) {
                    mPresenterAddressModelPostalCode = mPresenterAddressModelPostalCode.trim();
                }
                AddressModel mPresenterAddressModel = mPresenter.form.getAddress();
                mPresenterAddressModel.setPostalCode(mPresenterAddressModelPostalCode);
            }
        }
    };
    /**
     * Works like the city listener but stores the trimmed content as the street name.
     */
    private InverseBindingListener streetNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.form.address.streetName
            String mPresenterAddressModelStreetName = streetName.getContent();
            EditAddressBasePresenter mPresenter = FragmentSystemaccessMyprofileEditAddressBindingImpl.this.mPresenter;

            if ((mPresenter) != null) {
                // Support automatic .trim() for user input String
                if(StringUtils.isNotEmpty(mPresenterAddressModelStreetName)) {
                    mPresenterAddressModelStreetName = mPresenterAddressModelStreetName.trim();
                }
                AddressModel mPresenterAddressModel = mPresenter.form.getAddress();
                mPresenterAddressModel.setStreetName(mPresenterAddressModelStreetName);
            }
        }
    };
    /**
     * Copies the checkbox state into the address's temporary flag without trimming. The
     * container's visibility is only recomputed the next time executeBindings runs with bit 0x1 or
     * 0x4 set.
     */
    private InverseBindingListener temporaryAddressCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.form.address.temporaryAddress
            boolean mPresenterAddressModelTemporaryAddress = temporaryAddress.isChecked();
            EditAddressBasePresenter mPresenter = FragmentSystemaccessMyprofileEditAddressBindingImpl.this.mPresenter;

            if ((mPresenter) != null) {
                AddressModel mPresenterAddressModel = mPresenter.form.getAddress();
                mPresenterAddressModel.setTemporaryAddress(mPresenterAddressModelTemporaryAddress);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x4 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temporary_address_disclaimer, 11);
        sViewsWithIds.put(R.id.address_change_end_label, 12);
        sViewsWithIds.put(R.id.address_change_end_divider, 13);
    }

    public FragmentSystemaccessMyprofileEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of slots (0 to 13) that mapBindings fills from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSystemaccessMyprofileEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is used for the presenter in
        // setPresenter. The casts must follow the superclass constructor's parameter order, so
        // each bindings index has to match the view it is passed as.
        super(bindingComponent, root, 1
                , (View) bindings[13]
                , (TextView) bindings[12]
                , (SimpleComponentView) bindings[2]
                , (DateComponentView) bindings[9]
                , (DateComponentView) bindings[6]
                , (SimpleComponentView) bindings[4]
                , (SpinnerComponent) bindings[3]
                , (SpinnerComponent) bindings[10]
                , (LinearLayout) bindings[5]
                , (SimpleComponentView) bindings[1]
                , (CheckBox) bindings[7]
                , (TextView) bindings[11]
                , (LinearLayout) bindings[8]
        );
        // Clears the tags these views carried from the layout once they have been mapped into
        // fields.
        this.cityName.setTag(null);
        this.dateComponentEnd.setTag(null);
        this.dateComponentStart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.postalCode.setTag(null);
        this.provinceName.setTag(null);
        this.residentialStatus.setTag(null);
        this.secondaryAddressComponentsContainer.setTag(null);
        this.streetName.setTag(null);
        this.temporaryAddress.setTag(null);
        this.temporaryAddressViewContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind with bit 0x4, which both fills the views and attaches the
        // inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than OR-ing it in; 0x4 falls inside both masks used in
            // executeBindings, so every view is refreshed and listeners are attached.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, whether 0x1 or 0x4, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, which tells the caller the variable is not part of this
        // layout. A presenter of the wrong type fails with ClassCastException at the cast.
        if (264 == variableId) {
            setPresenter((EditAddressPresenter) variable);
        }
        else if (73 == variableId) {
            setCustomer((Customer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable EditAddressPresenter Presenter) {
        // Registers the presenter in observable slot 0, so its change notifications arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    public void setCustomer(@Nullable Customer Customer) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so changing the
        // customer does not refresh any view.
        this.mCustomer = Customer;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)

    {
        // Slot 0 is the only observable slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((EditAddressPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(EditAddressPresenter Presenter, int fieldId) {
        // field id 0 stands for a change of the whole presenter
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for a single property return false without setting a dirty bit, so they
        // trigger no refresh.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditAddressPresenter presenter = mPresenter;
        // These defaults reach the views whenever bit 0x1 or 0x4 is set while no presenter exists:
        // null text, spinner position 0 and every container hidden.
        ProvinceSelectionListener provinceSelectionListener = null;
        ResidentialStatusSelectionListener residentialStatusSelectionListener = null;
        OptionList<String> provinceList = null;
        ResidentialStatusOptionList<String> residentialStatusList = null;
        int provinceIndex = 0;
        int residentialStatusIndex = 0;
        boolean residentialStatusVisible = false;
        boolean secondaryAddressRequired = false;
        boolean temporaryAddressChecked = false;
        boolean temporaryAddressViewVisible = false;
        String cityText = null;
        String postalCodeText = null;
        String streetNameText = null;
        String dateFormat = null;
        Date startDate = null;
        Date endDate = null;
        DatePickerViewModel.Builder startDateBuilder = null;
        DatePickerViewModel.Builder endDateBuilder = null;

        // The mask 0x5 matches a presenter change (0x1) or a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0 && presenter != null) {
            provinceList = presenter.provinceList;
            residentialStatusSelectionListener = new ResidentialStatusSelectionListener(presenter);
            dateFormat = presenter.dateFormat;

            // spinner position of the saved province, 0 when it is not listed
            AddressModel address = presenter.form.getAddress();
            if (address != null) {
                String province = address.getProvince();
                if (StringUtils.isNotEmpty(province)) {
                    // The comparison ignores case and the first match wins. For example, a saved
                    // "on" that equals getItem(3) as "ON" gives provinceIndex 3.
                    for (int index = 0; index < presenter.provinceList.items.size() + 1; index++) {
                        if (province.equalsIgnoreCase(presenter.provinceList.getItem(index))) {
                            provinceIndex = index;
                            break;
                        }
                    }
                }
            }

            // The temporary-address container is shown only when the address is marked temporary,
            // and it stays hidden when there is no address.
            temporaryAddressViewVisible = presenter.getAddress() != null ? presenter.form.getAddress().isTemporaryAddress() : false;
            endDate = presenter.getEndDate();
            secondaryAddressRequired = presenter.form.secondaryAddressRequired;
            // Falls back to "" when the address or its city is null, so the view receives empty
            // content rather than null.
            cityText = presenter.getAddress() != null && presenter.getAddress().getCity() != null
                    ? presenter.getAddress().getCity() : "";
            temporaryAddressChecked = presenter.getAddress() != null ? presenter.getAddress().isTemporaryAddress() : false;

            // The start date may be chosen from the current day up to 999 days ahead. For example,
            // day D allows D through D+999.
            Calendar startMaxDate = Calendar.getInstance();
            startMaxDate.add(Calendar.DATE, 999);
            startDateBuilder = new DatePickerViewModel().builder().setMinDateCalendar(Calendar.getInstance())
                    .setMaxDateCalendar(startMaxDate).setSelectedDate(presenter.getStartDate());

            Calendar endMaxDate = Calendar.getInstance();
            endMaxDate.add(Calendar.DATE, 999);
            // The end date's earliest choice is one day later than the start's, giving D+1 through
            // D+999 for the same day D.
            Calendar endMinDate = Calendar.getInstance();
            endMinDate.add(Calendar.DATE, 1);
            endDateBuilder = new DatePickerViewModel().builder().setMinDateCalendar(endMinDate)
                    .setMaxDateCalendar(endMaxDate).setSelectedDate(presenter.getEndDate());

            provinceSelectionListener = new ProvinceSelectionListener(presenter);
            residentialStatusList = presenter.residentialStatusList;
            postalCodeText = presenter.getAddress() != null && presenter.getAddress().getPostalCode() != null
                    ? presenter.getAddress().getPostalCode() : "";
            // This visibility comes from a boolean resource read through the service locator's
            // context, not from the presenter.
            residentialStatusVisible = AppServiceLocator.getContext().getResources()
                    .getBoolean(R.bool.myprofile_editaddress_has_field_residential_status);

            // spinner position of the saved residential status, 0 when it is not listed
            AddressModel statusAddress = presenter.form.getAddress();
            if (statusAddress != null) {
                String residentialStatusCode = statusAddress.getResidentialStatus();
                if (StringUtils.isNotEmpty(residentialStatusCode)) {
                    // Turns the stored code into a string resource id, then into display text, so
                    // it can be compared with the spinner's labels without regard to case.
                    int idFromCode = ResidentialStatus.getIdFromCode(residentialStatusCode);
                    String statusName = presenter.contextReference.get().getResources().getString(idFromCode);
                    for (int index = 0; index < presenter.residentialStatusList.items.size(); index++) {
                        if (statusName.equalsIgnoreCase(presenter.residentialStatusList.getItem(index))) {
                            residentialStatusIndex = index;
                            break;
                        }
                    }
                }
            }

            streetNameText = presenter.getAddress() != null && presenter.getAddress().getStreetName() != null
                    ? presenter.getAddress().getStreetName() : "";
            startDate = presenter.getStartDate();
        }
        // This runs even when the presenter is null, so the defaults declared above are written to
        // the views.
        if ((dirtyFlags & 0x5L) != 0) {
            ComponentBindingAdapter.setContent(this.cityName, cityText);
            this.dateComponentEnd.setCustomBuilder(endDateBuilder);
            ComponentBindingAdapter.bindDate(this.dateComponentEnd, null, dateFormat, endDate);
            this.dateComponentStart.setCustomBuilder(startDateBuilder);
            ComponentBindingAdapter.bindDate(this.dateComponentStart, null, dateFormat, startDate);
            ComponentBindingAdapter.setContent(this.postalCode, postalCodeText);
            ComponentBindingAdapter.bindSpinner(this.provinceName, provinceList, provinceIndex, provinceSelectionListener);
            VisibilityBindingAdapter.setVisible(this.residentialStatus, residentialStatusVisible);
            ComponentBindingAdapter.bindSpinner(this.residentialStatus, residentialStatusList, residentialStatusIndex, residentialStatusSelectionListener);
            VisibilityBindingAdapter.setVisible(this.secondaryAddressComponentsContainer, secondaryAddressRequired);
            ComponentBindingAdapter.setContent(this.streetName, streetNameText);
            CompoundButtonBindingAdapter.setChecked(this.temporaryAddress, temporaryAddressChecked);
            VisibilityBindingAdapter.setVisible(this.temporaryAddressViewContainer, temporaryAddressViewVisible);
        }
        // Only a full invalidation sets 0x4, so the listeners are attached on the first bind.
        // setPresenter sets only 0x1 and does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            ComponentBindingAdapter.setContentChangedListener(this.cityName, cityNameandroidTextAttrChanged);
            ComponentBindingAdapter.setContentChangedListener(this.postalCode, postalCodeandroidTextAttrChanged);
            ComponentBindingAdapter.setContentChangedListener(this.streetName, streetNameandroidTextAttrChanged);
            // No user check listener is passed; only the inverse listener is attached, so toggling
            // the box just updates the address's temporary flag.
            CompoundButtonBindingAdapter.setListeners(this.temporaryAddress, (android.widget.CompoundButton.OnCheckedChangeListener)(null), temporaryAddressCheckedAttrChanged);
        }
    }

}
