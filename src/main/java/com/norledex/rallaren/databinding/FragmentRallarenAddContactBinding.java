/*
 * Declares the typed view handle for the add-contact layout: twenty-four non-null view fields, a
 * nullable presenter and view model, and static factories that inflate the layout or attach to a
 * view already inflated from it. Views reach the fields only through the protected constructor,
 * which FragmentRallarenAddContactBindingImpl calls with views it looked up from the inflated
 * tree, so each field is set once and, being final, never reassigned. Both variable setters are
 * abstract: the Impl stores the value, marks it dirty and requests a rebind, while the getters
 * here only read the stored fields. Every factory without a component argument forwards to its
 * deprecated twin with the library's default component.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldComponent;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.component.selection.SelectionComponent;
import com.norledex.component.statecontainer.StateContainerComponent;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.rallaren.R;
import com.norledex.rallaren.contacts.RallarenAddContactPresenter;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;

/** Binding of layout/fragment_rallaren_add_contact.xml: its views with ids and its variables. */
public abstract class FragmentRallarenAddContactBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the Impl's binding array, the slot mapBindings assigns to
   * R.id.scroll_view; every field here has such a slot, and the Impl's cast must match the view
   * type in the layout or construction throws ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button rallarenImportDeviceContacts;

  /**
   * The four StateContainerComponent fields come from slots 3, 5, 7 and 11, each just before the
   * view whose id shares its prefix.
   */
  @NonNull
  public final StateContainerComponent rallarenAddContactNameContainer;

  /**
   * The Impl writes the contact's name into this field's EditText, and skips the write when the
   * text already matches.
   */
  @NonNull
  public final TextFieldComponent rallarenAddContactName;

  @NonNull
  public final StateContainerComponent rallarenAddContactLanguagePreferenceContainer;

  @NonNull
  public final DataDisplayRowComponent rallarenAddContactLanguagePreference;

  @NonNull
  public final StateContainerComponent rallarenAddContactEmailAddressContainer;

  /**
   * The email and phone fields are collapsible; the Impl sets their content and expands them only
   * for a non-empty value, so a null or empty value leaves what they already show.
   */
  @NonNull
  public final CollapsibleTextFieldComponent rallarenAddContactEmailAddress;

  @NonNull
  public final TextView rallarenAddContactMultipleEmailLabel;

  /**
   * The two selectors and their labels are only looked up here; the Impl's executeBindings writes
   * nothing to them.
   */
  @NonNull
  public final SelectionComponent rallarenAddContactMultipleEmailAddressSelector;

  @NonNull
  public final StateContainerComponent rallarenAddContactPhoneNumberContainer;

  @NonNull
  public final CollapsibleTextFieldComponent rallarenAddContactPhoneNumber;

  @NonNull
  public final TextView rallarenAddContactMultiplePhoneNumberLabel;

  @NonNull
  public final SelectionComponent rallarenAddContactMultiplePhoneNumberSelector;

  @NonNull
  public final TextView rallarenBankAccountDetailsTitle;

  @NonNull
  public final ImageButton rallarenBankAccountHeaderInfoButton;

  @NonNull
  public final ImageButton rallarenBankAccountHeaderCollapseButton;

  @NonNull
  public final DataDisplayRowComponent rallarenAddBankAccountDataDisplayRow;

  /**
   * Its visibility is rewritten on every binding pass: VISIBLE only when the view model's
   * bank-account LiveData holds Boolean.TRUE, GONE when the view model, the LiveData or its value
   * is null or false.
   */
  @NonNull
  public final LinearLayout rallarenAddBankAccountLayout;

  @NonNull
  public final TextFieldComponent rallarenAddBankAccountInstitutionNumber;

  @NonNull
  public final TextFieldComponent rallarenAddBankAccountTransitNumber;

  @NonNull
  public final TextFieldComponent rallarenAddBankAccountAccountNumber;

  @NonNull
  public final TextFieldComponent rallarenAddBankAccountAccountNumberConfirmation;

  @NonNull
  public final TextView rallarenButtonDeleteContact;

  @Nullable
  protected RallarenAddContactPresenter mPresenter;

  /**
   * A null view model makes a binding pass hide the bank-account section and leave the contact
   * fields untouched.
   */
  @Nullable
  protected RallarenAddContactViewModel mViewModel;

  /**
   * Views arrive in the order of the Impl's binding-array slots 1 to 24; _localFieldCount is the
   * number of observable slots the base class keeps, 2 for this layout, one per LiveData the Impl
   * registers.
   */
  protected FragmentRallarenAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount, ScrollView scrollView, Button rallarenImportDeviceContacts, StateContainerComponent rallarenAddContactNameContainer, TextFieldComponent rallarenAddContactName, StateContainerComponent rallarenAddContactLanguagePreferenceContainer, DataDisplayRowComponent rallarenAddContactLanguagePreference, StateContainerComponent rallarenAddContactEmailAddressContainer, CollapsibleTextFieldComponent rallarenAddContactEmailAddress, TextView rallarenAddContactMultipleEmailLabel, SelectionComponent rallarenAddContactMultipleEmailAddressSelector, StateContainerComponent rallarenAddContactPhoneNumberContainer, CollapsibleTextFieldComponent rallarenAddContactPhoneNumber, TextView rallarenAddContactMultiplePhoneNumberLabel, SelectionComponent rallarenAddContactMultiplePhoneNumberSelector, TextView rallarenBankAccountDetailsTitle, ImageButton rallarenBankAccountHeaderInfoButton, ImageButton rallarenBankAccountHeaderCollapseButton, DataDisplayRowComponent rallarenAddBankAccountDataDisplayRow, LinearLayout rallarenAddBankAccountLayout, TextFieldComponent rallarenAddBankAccountInstitutionNumber, TextFieldComponent rallarenAddBankAccountTransitNumber, TextFieldComponent rallarenAddBankAccountAccountNumber, TextFieldComponent rallarenAddBankAccountAccountNumberConfirmation, TextView rallarenButtonDeleteContact) {
    // Must run first: the base class records the root and component and makes one listener slot
    // per local field before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.rallarenImportDeviceContacts = rallarenImportDeviceContacts;
    this.rallarenAddContactNameContainer = rallarenAddContactNameContainer;
    this.rallarenAddContactName = rallarenAddContactName;
    this.rallarenAddContactLanguagePreferenceContainer = rallarenAddContactLanguagePreferenceContainer;
    this.rallarenAddContactLanguagePreference = rallarenAddContactLanguagePreference;
    this.rallarenAddContactEmailAddressContainer = rallarenAddContactEmailAddressContainer;
    this.rallarenAddContactEmailAddress = rallarenAddContactEmailAddress;
    this.rallarenAddContactMultipleEmailLabel = rallarenAddContactMultipleEmailLabel;
    this.rallarenAddContactMultipleEmailAddressSelector = rallarenAddContactMultipleEmailAddressSelector;
    this.rallarenAddContactPhoneNumberContainer = rallarenAddContactPhoneNumberContainer;
    this.rallarenAddContactPhoneNumber = rallarenAddContactPhoneNumber;
    this.rallarenAddContactMultiplePhoneNumberLabel = rallarenAddContactMultiplePhoneNumberLabel;
    this.rallarenAddContactMultiplePhoneNumberSelector = rallarenAddContactMultiplePhoneNumberSelector;
    this.rallarenBankAccountDetailsTitle = rallarenBankAccountDetailsTitle;
    this.rallarenBankAccountHeaderInfoButton = rallarenBankAccountHeaderInfoButton;
    this.rallarenBankAccountHeaderCollapseButton = rallarenBankAccountHeaderCollapseButton;
    this.rallarenAddBankAccountDataDisplayRow = rallarenAddBankAccountDataDisplayRow;
    this.rallarenAddBankAccountLayout = rallarenAddBankAccountLayout;
    this.rallarenAddBankAccountInstitutionNumber = rallarenAddBankAccountInstitutionNumber;
    this.rallarenAddBankAccountTransitNumber = rallarenAddBankAccountTransitNumber;
    this.rallarenAddBankAccountAccountNumber = rallarenAddBankAccountAccountNumber;
    this.rallarenAddBankAccountAccountNumberConfirmation = rallarenAddBankAccountAccountNumberConfirmation;
    this.rallarenButtonDeleteContact = rallarenButtonDeleteContact;
  }

  /**
   * Abstract so the implementation can flag the change and request a rebind; assigning mPresenter
   * directly would skip both.
   */
  public abstract void setPresenter(@Nullable RallarenAddContactPresenter presenter);

  @Nullable
  public RallarenAddContactPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Same contract as setPresenter, for the view model.
   */
  public abstract void setViewModel(@Nullable RallarenAddContactViewModel viewModel);

  @Nullable
  public RallarenAddContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; the result is added to root only when attachToRoot is
   * true, and a null root gives the layout no parent to take layout params from.
   */
  @NonNull
  public static FragmentRallarenAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and handed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentRallarenAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_rallaren_add_contact and returns the binding the
    // library creates for it, cast to this type.
    return ViewDataBinding.<FragmentRallarenAddContactBinding>inflateInternal(inflater, R.layout.fragment_rallaren_add_contact, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the same as root null and attachToRoot false.
   */
  @NonNull
  public static FragmentRallarenAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenAddContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenAddContactBinding>inflateInternal(inflater, R.layout.fragment_rallaren_add_contact, null, false, component);
  }

  /**
   * For a view already inflated from this layout; returns the binding tied to that view, using the
   * default component.
   */
  public static FragmentRallarenAddContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenAddContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (FragmentRallarenAddContactBinding) bind(component, view, R.layout.fragment_rallaren_add_contact);
  }
}
