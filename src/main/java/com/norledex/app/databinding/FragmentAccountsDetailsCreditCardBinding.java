package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.app.R;

/**
 * View binding for the credit card shown on a credit card account details page. The views are
 * optional since not every layout variant contains all of them.
 */
public final class FragmentAccountsDetailsCreditCardBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so any root type is accepted and bind cannot throw
   * ClassCastException.
   */
  @NonNull private final View rootView;

  /** The cardContainer for credit card details. */
  @Nullable public final LinearLayout cardContainer;

  /** The cardGroup for credit card details. */
  @Nullable public final LinearLayout cardGroup;

  /** The cardImage for credit card details. */
  @Nullable public final ImageView cardImage;

  /** The cardLockedBlackBackground for a locked credit card. */
  @Nullable public final View cardLockedBlackBackground;

  /** The cardLockedLockIcon for a locked credit card. */
  @Nullable public final ImageView cardLockedLockIcon;

  /** The cardLockedMask for a locked credit card. */
  @Nullable public final RelativeLayout cardLockedMask;

  /** The cardLockedWhiteCircle for a locked credit card. */
  @Nullable public final ImageView cardLockedWhiteCircle;

  /** The cardName for credit card details on the account details page. */
  @Nullable public final TextView cardName;

  /** The ciView on the account details page. */
  @Nullable public final LinearLayout ciView;

  /**
   * Nullable like every field here. Callers must check it before use.
   */
  @Nullable public final ComposeView contextualInsightsComposable;

  /** The divider for credit card details on the account details page. */
  @Nullable public final View divider;

  /** The lockCreditCard for credit card details on the account details page. */
  @Nullable public final TextView lockCreditCard;

  /** The parentLayout for credit card details on the account details page. */
  @Nullable public final RelativeLayout parentLayout;

  /** The title for credit card details on the account details page. */
  @Nullable public final TextView title;

  /** The titleContainer for the credit card. */
  @Nullable public final LinearLayout titleContainer;

  /**
   * Private, so instances come only from bind. Any view field may be null, and only rootView is
   * guaranteed.
   */
  private FragmentAccountsDetailsCreditCardBinding(@NonNull View rootView,
      @Nullable LinearLayout cardContainer, @Nullable LinearLayout cardGroup,
      @Nullable ImageView cardImage, @Nullable View cardLockedBlackBackground,
      @Nullable ImageView cardLockedLockIcon, @Nullable RelativeLayout cardLockedMask,
      @Nullable ImageView cardLockedWhiteCircle, @Nullable TextView cardName,
      @Nullable LinearLayout ciView, @Nullable ComposeView contextualInsightsComposable,
      @Nullable View divider, @Nullable TextView lockCreditCard,
      @Nullable RelativeLayout parentLayout, @Nullable TextView title,
      @Nullable LinearLayout titleContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.cardGroup = cardGroup;
    this.cardImage = cardImage;
    this.cardLockedBlackBackground = cardLockedBlackBackground;
    this.cardLockedLockIcon = cardLockedLockIcon;
    this.cardLockedMask = cardLockedMask;
    this.cardLockedWhiteCircle = cardLockedWhiteCircle;
    this.cardName = cardName;
    this.ciView = ciView;
    this.contextualInsightsComposable = contextualInsightsComposable;
    this.divider = divider;
    this.lockCreditCard = lockCreditCard;
    this.parentLayout = parentLayout;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountsDetailsCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountsDetailsCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent set to true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_accounts_details_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never throws for a missing view. Each lookup simply yields null, so an empty or partial layout
   * still produces a binding.
   */
  @NonNull
  public static FragmentAccountsDetailsCreditCardBinding bind(@NonNull View rootView) {
    // The lookups are independent and unordered. A missing view affects only its own field, not
    // the ones after it.
    LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, R.id.card_container);

    LinearLayout cardGroup = ViewBindings.findChildViewById(rootView, R.id.card_group);

    ImageView cardImage = ViewBindings.findChildViewById(rootView, R.id.cardImage);

    View cardLockedBlackBackground =
        ViewBindings.findChildViewById(rootView, R.id.cardLockedBlackBackground);

    ImageView cardLockedLockIcon = ViewBindings.findChildViewById(rootView, R.id.cardLockedLockIcon);

    RelativeLayout cardLockedMask = ViewBindings.findChildViewById(rootView, R.id.cardLockedMask);

    ImageView cardLockedWhiteCircle =
        ViewBindings.findChildViewById(rootView, R.id.cardLockedWhiteCircle);

    TextView cardName = ViewBindings.findChildViewById(rootView, R.id.cardName);

    LinearLayout ciView = ViewBindings.findChildViewById(rootView, R.id.ci_view);

    // A ComposeView is found like any other child view. It is null when this layout lacks
    // contextualInsightsComposable.
    ComposeView contextualInsightsComposable =
        ViewBindings.findChildViewById(rootView, R.id.contextualInsightsComposable);

    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

    TextView lockCreditCard = ViewBindings.findChildViewById(rootView, R.id.lockCreditCard);

    RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, R.id.parent_layout);

    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);

    LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, R.id.title_container);

    // The root is passed through uncast, alongside whatever subset of the fifteen views was found.
    return new FragmentAccountsDetailsCreditCardBinding(rootView, cardContainer, cardGroup, cardImage,
        cardLockedBlackBackground, cardLockedLockIcon, cardLockedMask, cardLockedWhiteCircle,
        cardName, ciView, contextualInsightsComposable, divider, lockCreditCard, parentLayout,
        title, titleContainer);
  }
}
