/*
 * Holds typed references to the recipients screen's views and one nullable view model. It also
 * offers static factories that inflate the contact list layout or attach to a view that is already
 * inflated. Each overload without a component delegates to the one that takes DataBindingUtil's
 * default component. Every path ends in ViewDataBinding's inflateInternal or bind with the same
 * layout id. The concrete subclass finds the views in the layout, stores the view model through
 * setViewModel and tracks whether a binding pass is pending.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norledex.framework.ui.views.CustomSearchView;
import com.norledex.rallaren.R;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;

/**
 * Binding of {@code R.layout.fragment_rallaren_contact_list}: the recipients list with its search
 * field, the add-contact and one-time-recipient actions and the list's title and empty view.
 */
public abstract class FragmentRallarenContactListBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final CustomSearchView contactsSearchView;

  @NonNull
  public final TextView addNewContact;

  @NonNull
  public final LinearLayout oneTimeRecipientContainer;

  @NonNull
  public final TextView oneTimeRecipient;

  @NonNull
  public final ImageButton oneTimeRecipientInformation;

  @NonNull
  public final View dividerContacts;

  @NonNull
  public final TextView contactListTitle;

  /**
   * Typed as ListView, and found under the platform id android.R.id.list rather than an app id, so
   * code that looks the view up by id must use that platform id.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView empty;

  /**
   * Written only by the subclass's setViewModel and returned as stored by getViewModel, so it is
   * null until a model is set.
   */
  @Nullable
  protected RallarenMoveMoneyViewModel mViewModel;

  /**
   * The subclass passes the views already found and cast, in the order of the layout's id indices
   * 1 to 10. _localFieldCount tells the base class how many observable slots to keep, and for this
   * layout it is zero.
   */
  protected FragmentRallarenContactListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerTitle, CustomSearchView contactsSearchView, TextView addNewContact, LinearLayout oneTimeRecipientContainer, TextView oneTimeRecipient, ImageButton oneTimeRecipientInformation, View dividerContacts, TextView contactListTitle, ListView list, TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.contactsSearchView = contactsSearchView;
    this.addNewContact = addNewContact;
    this.oneTimeRecipientContainer = oneTimeRecipientContainer;
    this.oneTimeRecipient = oneTimeRecipient;
    this.oneTimeRecipientInformation = oneTimeRecipientInformation;
    this.dividerContacts = dividerContacts;
    this.contactListTitle = contactListTitle;
    this.list = list;
    this.empty = empty;
  }

  public abstract void setViewModel(@Nullable RallarenMoveMoneyViewModel viewModel);

  @Nullable
  public RallarenMoveMoneyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRallarenContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In the three-argument form the caller chooses the parent and whether to attach to it. When
    // root is given and attachToRoot is false, LayoutInflater still uses root to build the new
    // view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRallarenContactListBinding>inflateInternal(inflater, R.layout.fragment_rallaren_contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRallarenContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRallarenContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets layout params only when the
    // caller adds it to a container.
    return ViewDataBinding.<FragmentRallarenContactListBinding>inflateInternal(inflater, R.layout.fragment_rallaren_contact_list, null, false, component);
  }

  public static FragmentRallarenContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRallarenContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of any other type fails
    // here with a ClassCastException.
    return (FragmentRallarenContactListBinding)bind(component, view, R.layout.fragment_rallaren_contact_list);
  }
}
