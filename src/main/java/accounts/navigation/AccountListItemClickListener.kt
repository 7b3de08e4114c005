/*
 * Handles a tap in the action bar's account popup. It reads the tapped Account from the adapter.
 * Unless that account equals the one already shown, it opens one of three detail screens, chosen
 * by account type, and then finishes the current activity. The popup is dismissed in every case,
 * including when the current account is tapped again.
 */
package accounts.navigation

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ListPopupWindow
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.app.modules.accounts.activities.AccountDetailsActivity
import com.norledex.app.modules.accounts.adapters.AccountsActionBarListAdapter
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.AccountType
import com.norledex.ebanking.types.ProductType

/**
 * Opens the details screen of the account picked from the action bar list and closes the popup.
 */
class AccountListItemClickListener(

    val adapter: AccountsActionBarListAdapter,
    val account: Account?,
    val activity: Activity,
    val popupWindow: ListPopupWindow

) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val account = adapter.getItem(position)
        // A null current account never matches, so any pick navigates. Picking the shown account
        // again skips navigation and finish, and only dismisses the popup.
        if (this.account != account) {
            // Mortgage is checked first, so a mortgage account never reaches the GIC tests below.
            if (account.type == AccountType.MORTGAGE) {
                val arguments = Bundle()
                arguments.putSerializable("KEY_ACCOUNT_ID", account.id)
                navigateLauncherAction(
                    activity,
                    "com.norledex.mobi.android.ACCOUNT_DETAILS_MORTGAGE",
                    arguments,
                    0
                )
            } else if (account.type != AccountType.GIC && account.categorization?.subCategory != ProductType.GIC.code) {
                // Reached only when neither the type is GIC nor the categorization subCategory
                // equals ProductType.GIC.code; either match sends the account to the else branch.
                val intent = AccountDetailsActivity.createIntent(activity, account, false, false)
                activity.startActivity(intent)
            } else {
                // The GIC destination gets the id plus five boolean flags read straight from the
                // account.
                val arguments = Bundle()
                arguments.putSerializable("KEY_ACCOUNT_ID", account.id)
                arguments.putBoolean(
                    "KEY_ACCOUNT_RRIF_FLAG",
                    account.isRrifAccount
                )
                arguments.putBoolean(
                    "KEY_ACCOUNT_GIC_REG_FLAG",
                    account.isGicRegAccount
                )
                arguments.putBoolean(
                    "KEY_ACCOUNT_GIC_NON_REG_FLAG",
                    account.isGicNonRegAccount
                )
                arguments.putBoolean(
                    "KEY_ACCOUNT_GIC_TFSA_FLAG",
                    account.isGicTfsaAccount
                )

                arguments.putBoolean(
                    "KEY_ACCOUNT_MLGIC_FLAG",
                    account.isMLGICAccount
                )
                navigateLauncherAction(
                    activity,
                    "com.norledex.mobi.android.ACCOUNT_DETAILS_GIC",
                    arguments,
                    0,
                )
            }
            // Runs after any of the three launches, so the details screen replaces this one
            // instead of stacking above it.
            activity.finish()
        }
        // Runs whether or not anything was launched.
        popupWindow.dismiss()
    }
}
