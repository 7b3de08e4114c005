/*
 * Holds typed references to the details layout's four LinearLayout containers and six
 * SubtitleComponentView buttons, plus two bound variables: the active view model and the
 * presenter. The static inflate overloads inflate fragment_replace_lost_stolen_card_details,
 * optionally attach it, and pass the root to bind. bind returns a binding already tagged on that
 * root or creates the concrete subclass with the default binding component. That subclass looks up
 * every view by id and implements the two abstract setters, which store into mActiveModel and
 * mPresenter and request a rebind.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardPresenter;
import com.norledex.framework.views.component.SubtitleComponentView;

/** Replace lost or stolen card: lost or stolen, then whether there were fraudulent transactions. */
public abstract class FragmentReplaceLostStolenCardDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view the subclass found by id.
   * Because the fields are final, pointing at a different view means building a new binding.
   */
  @NonNull
  public final LinearLayout replaceLostStolenCardDetailsLostCardButtonContainer;

  @NonNull
  public final SubtitleComponentView replaceLostStolenCardDetailsLostCardButton;

  @NonNull
  public final LinearLayout replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer;

  @NonNull
  public final SubtitleComponentView replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton;

  @NonNull
  public final SubtitleComponentView replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton;

  @NonNull
  public final LinearLayout replaceLostStolenCardDetailsStolenCardButtonContainer;

  @NonNull
  public final SubtitleComponentView replaceLostStolenCardDetailsStolenCardButton;

  @NonNull
  public final LinearLayout replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer;

  @NonNull
  public final SubtitleComponentView replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton;

  @NonNull
  public final SubtitleComponentView replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton;

  /**
   * Stored by the subclass's setActiveModel. getActiveModel returns whatever was last set,
   * including null.
   */
  @Bindable
  protected ReplaceLostStolenCardViewModel mActiveModel;

  /**
   * Independent of the model: setting one variable neither clears nor replaces the other.
   */
  @Bindable
  protected ReplaceLostStolenCardPresenter mPresenter;

  /**
   * The ten view arguments arrive in the same order the subclass looks them up. Reordering either
   * list would assign views to the wrong fields, and because four arguments share LinearLayout and
   * six share SubtitleComponentView, such a swap would still compile.
   */
  protected FragmentReplaceLostStolenCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout replaceLostStolenCardDetailsLostCardButtonContainer, SubtitleComponentView replaceLostStolenCardDetailsLostCardButton, LinearLayout replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer, SubtitleComponentView replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton, SubtitleComponentView replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton, LinearLayout replaceLostStolenCardDetailsStolenCardButtonContainer, SubtitleComponentView replaceLostStolenCardDetailsStolenCardButton, LinearLayout replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer, SubtitleComponentView replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton, SubtitleComponentView replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.replaceLostStolenCardDetailsLostCardButtonContainer = replaceLostStolenCardDetailsLostCardButtonContainer;
    this.replaceLostStolenCardDetailsLostCardButton = replaceLostStolenCardDetailsLostCardButton;
    this.replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer = replaceLostStolenCardDetailsLostCardFraudulentTransactionsContainer;
    this.replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton = replaceLostStolenCardDetailsLostCardFraudulentTransactionsYesButton;
    this.replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton = replaceLostStolenCardDetailsLostCardFraudulentTransactionsNoButton;
    this.replaceLostStolenCardDetailsStolenCardButtonContainer = replaceLostStolenCardDetailsStolenCardButtonContainer;
    this.replaceLostStolenCardDetailsStolenCardButton = replaceLostStolenCardDetailsStolenCardButton;
    this.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer = replaceLostStolenCardDetailsStolenCardFraudulentTransactionsContainer;
    this.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton = replaceLostStolenCardDetailsStolenCardFraudulentTransactionsYesButton;
    this.replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton = replaceLostStolenCardDetailsStolenCardFraudulentTransactionsNoButton;
  }

  /**
   * Abstract so that the concrete binding can set its own dirty bit for the model as well as store
   * it.
   */
  public abstract void setActiveModel(@Nullable ReplaceLostStolenCardViewModel activeModel);

  @Nullable
  public ReplaceLostStolenCardViewModel getActiveModel() {
    return mActiveModel;
  }

  public abstract void setPresenter(@Nullable ReplaceLostStolenCardPresenter presenter);

  @Nullable
  public ReplaceLostStolenCardPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentReplaceLostStolenCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplaceLostStolenCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters here. The view is attached by hand below, and only when
    // a parent exists.
    View view = inflater.inflate(R.layout.fragment_replace_lost_stolen_card_details, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentReplaceLostStolenCardDetailsBinding bind(@NonNull View view) {
    // A root already tagged with a binding of this type is returned as is, so repeated bind calls
    // share one binding and its variables.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentReplaceLostStolenCardDetailsBinding) {
      return (FragmentReplaceLostStolenCardDetailsBinding) existing;
    }
    // Any other case, including a root tagged with a binding of a different layout, gets a new
    // concrete binding built with the default component.
    return new FragmentReplaceLostStolenCardDetailsBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
