/*
 * Feeds a list of accounts into an Android BaseAdapter. Each row is inflated from one layout, or
 * reused from the recycled view, and is filled with four things from the account: its display name
 * converted from HTML, its number, its formatted balance and its content description.
 */
package com.norledex.app.modules.accounts.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.norledex.app.R
import com.norledex.ebanking.models.Account
import com.norledex.tools.system.SupportUtils

class AccountsActionBarListAdapter(val accounts: List<Account>): BaseAdapter() {

    val layout: Int = R.layout.helper_accounts_actionbat_list_item

    override fun getItem(position: Int): Account {
        return accounts[position]
    }

    override fun getCount(): Int {
        return accounts.size
    }

    override fun getItemId(position: Int): Long {
        return accounts.hashCode().toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        // The recycled row is reused when one is given. Inflating with attachToRoot false leaves
        // it to the parent to add the view itself.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        val account = accounts[position]
        view.findViewById<TextView>(R.id.accountstitle_accountsactionbar_header).text = SupportUtils.convertHtml(account.displayName)
        view.findViewById<TextView>(R.id.subtitle).text = account.accountNumber
        view.contentDescription = account.contentDescription
        view.findViewById<TextView>(R.id.balance_home_accountList).text = account.formattedBalance
        // This view is hidden on every bind, so a reused row never shows it.
        view.findViewById<View>(R.id.subtitle_key_value).visibility = View.GONE
        return view
    }
}
