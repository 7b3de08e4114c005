/*
 * Gives typed access to the eight views of the fragment_upcomingtransactions_confirmation_cancel
 * layout, whose root must be a FrameLayout. Both inflate overloads end in bind, and a caller that
 * already has the inflated root can call bind directly. bind looks up each child by id in a fixed
 * order and builds the object only when every lookup succeeds. The first absent view stops the
 * search and raises a NullPointerException that names its id. After construction the object holds
 * nothing but these final references.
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

public final class FragmentUpcomingtransactionsConfirmationCancelBinding implements ViewBinding {
  /**
   * The view handed to bind. getRoot returns it so the caller can use it as the fragment's content
   * view.
   */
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

  @NonNull
  public final ReceiverComponentView fromComponent;

  @NonNull
  public final OfferTeaser mtoOfferTeaser;

  @NonNull
  public final TextView referenceNumber;

  @NonNull
  public final ReceiverComponentView toComponent;

  private FragmentUpcomingtransactionsConfirmationCancelBinding(
      @NonNull FrameLayout rootView, @NonNull CurrencyComponentView amountComponent,
      @NonNull DateComponentView dateComponent,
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

  /**
   * Passes no parent, so the layout_* attributes on the layout's root get no container to resolve
   * against, and the view is left unattached.
   */
  @NonNull
  public static FragmentUpcomingtransactionsConfirmationCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpcomingtransactionsConfirmationCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. If the inflater attached it, inflate would return parent rather
    // than the layout's own root, and bind would search the wrong tree. Here parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_upcomingtransactions_confirmation_cancel, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up amountComponent, dateComponent, frequencyComponent, frequencyEndComponent,
   * fromComponent, mtoOfferTeaser, referenceNumber and toComponent in that order. Ids after the
   * first missing one are never looked up.
   */
  @NonNull
  public static FragmentUpcomingtransactionsConfirmationCancelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. For example, if only dateComponent is absent, amountComponent is found, id is
    // R.id.dateComponent at the break, and the message names dateComponent.
    missingId: {
      id = R.id.amountComponent;
      CurrencyComponentView amountComponent = ViewBindings.findChildViewById(rootView, id);
      if (amountComponent == null) {
        break missingId;
      }

      id = R.id.dateComponent;
      DateComponentView dateComponent = ViewBindings.findChildViewById(rootView, id);
      if (dateComponent == null) {
        break missingId;
      }

      id = R.id.frequencyComponent;
      FrequencyComponentView frequencyComponent = ViewBindings.findChildViewById(rootView, id);
      if (frequencyComponent == null) {
        break missingId;
      }

      id = R.id.frequencyEndComponent;
      FrequencyEndComponentView frequencyEndComponent = ViewBindings.findChildViewById(rootView, id);
      if (frequencyEndComponent == null) {
        break missingId;
      }

      id = R.id.fromComponent;
      ReceiverComponentView fromComponent = ViewBindings.findChildViewById(rootView, id);
      if (fromComponent == null) {
        break missingId;
      }

      id = R.id.mtoOfferTeaser;
      OfferTeaser mtoOfferTeaser = ViewBindings.findChildViewById(rootView, id);
      if (mtoOfferTeaser == null) {
        break missingId;
      }

      id = R.id.referenceNumber;
      TextView referenceNumber = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumber == null) {
        break missingId;
      }

      id = R.id.toComponent;
      ReceiverComponentView toComponent = ViewBindings.findChildViewById(rootView, id);
      if (toComponent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The FrameLayout cast comes last, so a
      // missing child is reported before a wrong root type, which would throw a
      // ClassCastException.
      return new FragmentUpcomingtransactionsConfirmationCancelBinding((FrameLayout) rootView,
          amountComponent, dateComponent, frequencyComponent, frequencyEndComponent, fromComponent,
          mtoOfferTeaser, referenceNumber, toComponent);
    }
    // Turns the numeric id into its resource name, in the package:id/entry form, so the exception
    // text is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
