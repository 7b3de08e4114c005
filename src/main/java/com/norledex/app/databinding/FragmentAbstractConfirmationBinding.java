/*
 * Binds the confirmation screen layout. Its FrameLayout root holds amount, date, frequency,
 * frequency-end, from and to components, an offer teaser and a reference number text. Either
 * inflate overload inflates the layout and passes it to bind, which resolves the eight children by
 * ID in declaration order. The result is all-or-nothing: bind returns a binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID, so
 * callers never receive a partly filled binding. fromComponent and toComponent share one view type
 * and differ only by the ID they were found under.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.android.mobi.banking.modules.mto.views.OfferTeaser;
import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.android.mobi.banking.views.components.FrequencyEndComponentView;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.app.R;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;

public final class FragmentAbstractConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CurrencyComponentView amountComponent;

  @NonNull
  public final DateComponentView dateComponent;

  @NonNull
  public final FrequencyComponentView frequencyComponent;

  @NonNull
  public final FrequencyEndComponentView frequencyEndComponent;

  /**
   * This field has the same view type as toComponent, and the two are told apart only by ID:
   * from_component here and to_component below. Swapping those IDs in the layout would swap the
   * fields without any error.
   */
  @NonNull
  public final ReceiverComponentView fromComponent;

  @NonNull
  public final OfferTeaser mtoOfferTeaser;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final ReceiverComponentView toComponent;

  private FragmentAbstractConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull CurrencyComponentView amountComponent, @NonNull DateComponentView dateComponent,
      @NonNull FrequencyComponentView frequencyComponent,
      @NonNull FrequencyEndComponentView frequencyEndComponent,
      @NonNull ReceiverComponentView fromComponent, @NonNull OfferTeaser mtoOfferTeaser,
      @NonNull TextView referenceNumber, @NonNull ReceiverComponentView toComponent) {
    this.rootView = rootView;
    this.amountComponent = amountComponent;
    this.dateComponent = dateComponent;
    this.frequencyComponent = frequencyComponent;
    this.frequencyEndComponent = frequencyEndComponent;
    this.fromComponent = fromComponent;
    this.mtoOfferTeaser = mtoOfferTeaser;
    this.referenceNumber = referenceNumber;
    this.toComponent = toComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbstractConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbstractConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so layout params come from it, and attaching
    // happens in the next step. Calling with attachToParent true and a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_abstract_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbstractConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    // The lookups run in field order, so the order of these steps decides which ID is reported
    // when several views are absent.
    missingId: {
      id = R.id.amount_component;
      CurrencyComponentView amountComponent = ViewBindings.findChildViewById(rootView, id);
      if (amountComponent == null) {
        break missingId;
      }

      id = R.id.date_component;
      DateComponentView dateComponent = ViewBindings.findChildViewById(rootView, id);
      if (dateComponent == null) {
        break missingId;
      }

      id = R.id.frequency_component;
      FrequencyComponentView frequencyComponent = ViewBindings.findChildViewById(rootView, id);
      if (frequencyComponent == null) {
        break missingId;
      }

      id = R.id.frequency_end_component;
      FrequencyEndComponentView frequencyEndComponent = ViewBindings.findChildViewById(rootView, id);
      if (frequencyEndComponent == null) {
        break missingId;
      }

      // Example: if the layout lacks both from_component and reference_number, the four earlier
      // lookups pass and the break happens here with id set to R.id.from_component.
      // reference_number is never checked, so the message reports only from_component.
      id = R.id.from_component;
      ReceiverComponentView fromComponent = ViewBindings.findChildViewById(rootView, id);
      if (fromComponent == null) {
        break missingId;
      }

      id = R.id.mto_offer_teaser;
      OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, id);
      if (mtoOfferTeaser == null) {
        break missingId;
      }

      id = R.id.reference_number;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.to_component;
      ReceiverComponentView toComponent = ViewBindings.findChildViewById(rootView, id);
      if (toComponent == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. It runs only once all eight children have been
      // found.
      return new FragmentAbstractConfirmationBinding((FrameLayout) rootView, amountComponent,
          dateComponent, frequencyComponent, frequencyEndComponent, fromComponent, mtoOfferTeaser,
          referenceNumber, toComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
