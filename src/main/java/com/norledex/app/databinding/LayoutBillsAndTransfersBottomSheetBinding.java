/*
 * Holds typed references to the seven row components of the bills and transfers bottom sheet,
 * whose root is a LinearLayout. inflate builds the view tree from the layout and hands it to bind,
 * which looks up every row by id and either returns a binding holding all of them or throws if any
 * one is absent. After construction callers only read the public row fields and getRoot; the
 * binding keeps no other state.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norledex.app.R;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;

/** View binding of layout_bills_and_transfers_bottom_sheet. */
public final class LayoutBillsAndTransfersBottomSheetBinding implements ViewBinding {
  /**
   * Root of the sheet; bind casts whatever view it is given to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;
  /**
   * One row component per id that bind requires. None of these can be null once a binding exists,
   * because bind throws instead of constructing a binding when a row is missing.
   */
  @NonNull public final DataDisplayRowComponent bottomSheetHubBillPayments;
  @NonNull public final DataDisplayRowComponent bottomSheetHubRallaren;
  @NonNull public final DataDisplayRowComponent bottomSheetHubTransferFunds;
  @NonNull public final DataDisplayRowComponent bottomSheetHubEdeposit;
  @NonNull public final DataDisplayRowComponent bottomSheetHubWithdrawFromTaxFreeSavingsAccount;
  @NonNull public final DataDisplayRowComponent bottomSheetHubContributeToTaxFreeSavingsAccount;
  @NonNull public final DataDisplayRowComponent bottomSheetHubGlobalMoneyTransfer;

  /**
   * Private, so instances come only from bind after every row has been found.
   */
  private LayoutBillsAndTransfersBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull DataDisplayRowComponent bottomSheetHubBillPayments, @NonNull DataDisplayRowComponent bottomSheetHubRallaren, @NonNull DataDisplayRowComponent bottomSheetHubTransferFunds, @NonNull DataDisplayRowComponent bottomSheetHubEdeposit, @NonNull DataDisplayRowComponent bottomSheetHubWithdrawFromTaxFreeSavingsAccount, @NonNull DataDisplayRowComponent bottomSheetHubContributeToTaxFreeSavingsAccount, @NonNull DataDisplayRowComponent bottomSheetHubGlobalMoneyTransfer) {
    this.rootView = rootView;
    this.bottomSheetHubBillPayments = bottomSheetHubBillPayments;
    this.bottomSheetHubRallaren = bottomSheetHubRallaren;
    this.bottomSheetHubTransferFunds = bottomSheetHubTransferFunds;
    this.bottomSheetHubEdeposit = bottomSheetHubEdeposit;
    this.bottomSheetHubWithdrawFromTaxFreeSavingsAccount = bottomSheetHubWithdrawFromTaxFreeSavingsAccount;
    this.bottomSheetHubContributeToTaxFreeSavingsAccount = bottomSheetHubContributeToTaxFreeSavingsAccount;
    this.bottomSheetHubGlobalMoneyTransfer = bottomSheetHubGlobalMoneyTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillsAndTransfersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillsAndTransfersBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. LayoutInflater returns the parent rather than the new
    // view when it attaches, so attaching here with addView keeps the layout's own root for bind.
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_bills_and_transfers_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillsAndTransfersBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was not
    // found.
    int id;
    // Each lookup leaves this labelled block on the first missing view. The return inside runs
    // only when all seven lookups succeed.
    missingId: {
      id = R.id.bottom_sheet_hub_bill_payments;
      // findChildViewById searches the views under rootView for the id and yields null when none
      // matches; a null result is what triggers the break.
      DataDisplayRowComponent bottomSheetHubBillPayments = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHubBillPayments == null) {
        break missingId;
      }
      id = R.id.bottom_sheet_hub_rallaren;
      DataDisplayRowComponent bottomSheetHubRallaren = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHubRallaren == null) {
        break missingId;
      }
      id = R.id.bottom_sheet_hub_transfer_funds;
      DataDisplayRowComponent bottomSheetHubTransferFunds = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHubTransferFunds == null) {
        break missingId;
      }
      id = R.id.bottom_sheet_hub_edeposit;
      DataDisplayRowComponent bottomSheetHubEdeposit = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHubEdeposit == null) {
        break missingId;
      }
      id = R.id.bottom_sheet_hub_withdraw_from_tax_free_savings_account;
      DataDisplayRowComponent bottomSheetHubWithdrawFromTaxFreeSavingsAccount = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHubWithdrawFromTaxFreeSavingsAccount == null) {
        break missingId;
      }
      id = R.id.bottom_sheet_hub_contribute_to_tax_free_savings_account;
      DataDisplayRowComponent bottomSheetHubContributeToTaxFreeSavingsAccount = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHubContributeToTaxFreeSavingsAccount == null) {
        break missingId;
      }
      id = R.id.bottom_sheet_hub_global_money_transfer;
      DataDisplayRowComponent bottomSheetHubGlobalMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHubGlobalMoneyTransfer == null) {
        break missingId;
      }
      // Every row is known to be non-null at this point, which is what backs the NonNull fields.
      return new LayoutBillsAndTransfersBottomSheetBinding((LinearLayout) rootView, bottomSheetHubBillPayments, bottomSheetHubRallaren, bottomSheetHubTransferFunds, bottomSheetHubEdeposit, bottomSheetHubWithdrawFromTaxFreeSavingsAccount, bottomSheetHubContributeToTaxFreeSavingsAccount, bottomSheetHubGlobalMoneyTransfer);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name
    // for the message; for example, a sheet without the transfer funds row passes two lookups,
    // fails at the third, and reports that row's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
