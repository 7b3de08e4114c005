/*
 * Data-binding base for the landing layout that exposes its top message, info button, "can't see
 * card" link and eligible cards list as fields. The static inflate overloads inflate the layout
 * and call bind, which builds FragmentGooglePayLandingBindingImpl. That subclass finds the four
 * views and passes them to the protected constructor.
 */
package com.norledex.googlepushpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.googlepushpay.R;

/**
 * Binding of fragment_google_pay_landing: the message on top, the info button, the "can't see my
 * card" link and the list of eligible cards.
 */
public abstract class FragmentGooglePayLandingBinding extends ViewDataBinding {
  @NonNull
  public final TextView googlePushPayTopMessage;

  @NonNull
  public final ImageButton googlePayInfoButton;

  @NonNull
  public final TextView googlePayCantSeeCard;

  @NonNull
  public final RecyclerView googlePushPayEligibleCardsRecyclerView;

  protected FragmentGooglePayLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView googlePushPayTopMessage, ImageButton googlePayInfoButton, TextView googlePayCantSeeCard,
      RecyclerView googlePushPayEligibleCardsRecyclerView) {
    // The base class takes the binding component, the root and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.googlePushPayTopMessage = googlePushPayTopMessage;
    this.googlePayInfoButton = googlePayInfoButton;
    this.googlePayCantSeeCard = googlePayCantSeeCard;
    this.googlePushPayEligibleCardsRecyclerView = googlePushPayEligibleCardsRecyclerView;
  }

  /** Inflates the layout (attached to [root] when asked) and binds it. */
  @NonNull
  public static FragmentGooglePayLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater does not attach the view; it joins root only when attachToRoot is set and root
    // is non-null, and otherwise is returned detached.
    View view = inflater.inflate(R.layout.fragment_google_pay_landing, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentGooglePayLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooglePayLandingBinding bind(@NonNull View view) {
    // Uses the default binding component, which is null unless one was set on DataBindingUtil.
    return new FragmentGooglePayLandingBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
