/*
 * Data binding for the glossary term details. It exposes the title, the description and a close
 * button as public fields, plus one bindable model from which the concrete binding reads the
 * selected term. inflate inflates without attaching, optionally adds the view to the parent, then
 * calls bind. bind returns the view's existing binding or a new concrete one. The close button is
 * only exposed here; no click handling is bound in these classes.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norledex.app.R;
import com.norledex.app.modules.accounts.transactionglossary.models.TransactionGlossaryViewModel;

/** Data binding of fragment_transaction_glossary_item_details. */
public abstract class FragmentTransactionGlossaryItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView transactionGlossaryItemDetailsTitle;

  @NonNull
  public final TextView transactionGlossaryItemDetailsDescription;

  /**
   * Exposed so the screen can attach its own listener; the binding sets nothing on it.
   */
  @NonNull
  public final ImageButton transactionGlossaryItemDetailsCloseButton;

  /**
   * Each binding pass reads the selected glossary item from this model.
   */
  @Bindable
  protected TransactionGlossaryViewModel mModel;

  protected FragmentTransactionGlossaryItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView transactionGlossaryItemDetailsTitle, TextView transactionGlossaryItemDetailsDescription, ImageButton transactionGlossaryItemDetailsCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.transactionGlossaryItemDetailsTitle = transactionGlossaryItemDetailsTitle;
    this.transactionGlossaryItemDetailsDescription = transactionGlossaryItemDetailsDescription;
    this.transactionGlossaryItemDetailsCloseButton = transactionGlossaryItemDetailsCloseButton;
  }

  /**
   * Setting the model, even to null, marks it dirty and requests a rebind; null clears both texts
   * on the next pass.
   */
  public abstract void setModel(@Nullable TransactionGlossaryViewModel model);

  @Nullable
  public TransactionGlossaryViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTransactionGlossaryItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionGlossaryItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // false keeps root as a source of layout parameters only, so bind receives this layout's own
    // root.
    View view = inflater.inflate(R.layout.fragment_transaction_glossary_item_details, root, false);
    // A null root is skipped even when attachToRoot is true.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentTransactionGlossaryItemDetailsBinding bind(@NonNull View view) {
    // A view that already carries this binding returns it, keeping the model set on it.
    ViewDataBinding existing = DataBindingUtil.getBinding(view);
    if (existing instanceof FragmentTransactionGlossaryItemDetailsBinding) {
      return (FragmentTransactionGlossaryItemDetailsBinding) existing;
    }
    // The concrete constructor tags the view, so a later bind on the same view returns this
    // instance.
    return new FragmentTransactionGlossaryItemDetailsBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
