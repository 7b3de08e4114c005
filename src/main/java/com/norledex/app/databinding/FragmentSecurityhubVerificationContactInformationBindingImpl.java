/*
 * Fills the four contact fields from the model. setModel stores it, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the mask
 * under the lock, then walks from model to active customer to phones, turning each missing link
 * into null text.
 */
package com.norledex.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.norledex.app.R;
import com.norledex.cdi.models.MyProfileDetailsViewModel;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;

/**
 * Binds the variables of fragment_securityhub_verification_contact_information to its views: the
 * phone numbers and e-mail address of the model's active customer fill the fields.
 */
public class FragmentSecurityhubVerificationContactInformationBindingImpl extends FragmentSecurityhubVerificationContactInformationBinding {

  private long mDirtyFlags = -1L;

  public FragmentSecurityhubVerificationContactInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.email_address),
        (EditText) root.findViewById(R.id.home_phone),
        (EditText) root.findViewById(R.id.mobile_phone),
        (Button) root.findViewById(R.id.save_button),
        (EditText) root.findViewById(R.id.work_phone));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The mask test in executeBindings includes bit 0x2, so an invalidation alone still rewrites
      // every field.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (233 == variableId) {  // BR.model
      setModel((MyProfileDetailsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable MyProfileDetailsViewModel model) {
    this.mModel = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(233);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyProfileDetailsViewModel model = mModel;
    // 0x3 covers both the model bit and the invalidate bit, and with neither set nothing is
    // written. For example, after setModel alone the mask is 0x1, and 0x1 & 0x3 is 1, so the
    // fields are refilled.
    if ((dirtyFlags & 0x3L) == 0) {
      return;
    }
    // A null model gives a null customer, and every later step then gives null.
    // TextView.setText(null) shows empty text, so each field is cleared rather than left holding
    // an old value.
    Customer customer = model == null ? null : model.getActiveCustomer().getValue();
    CustomerPhones phones = customer == null ? null : customer.getPhones();
    // Each phone is looked up separately. A customer with only a mobile number fills that field
    // and empties home and work.
    mobilePhone.setText(numberOf(phones == null ? null : phones.getMobilePhone()));
    homePhone.setText(numberOf(phones == null ? null : phones.getHomePhone()));
    workPhone.setText(numberOf(phones == null ? null : phones.getWorkPhone()));
    emailAddress.setText(customer == null ? null : customer.getEmailAddress());
  }

  @Nullable
  private static String numberOf(@Nullable CustomerPhone phone) {
    // A missing phone entry yields null rather than an exception, which fits the null chain above.
    return phone == null ? null : phone.getPhoneNumber();
  }
}
