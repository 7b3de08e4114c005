package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.norledex.rallaren.contacts.RallarenAddContactFragment

/**
 * "Save to contacts" of the send-money confirmation: opens the add-contact page for the one-time
 * recipient of the transfer just sent. [recipientBundle] carries that recipient (under
 * "argumentKeyOneTimeTransferEmtRecipient"); the page opens in its one-time-transfer mode.
 */
class SaveContactClickListener(
    private val fragment: RallarenSendMoneyConfirmationFragment,
    private val recipientBundle: Bundle
) : View.OnClickListener {

    override fun onClick(view: View) {
        val directions = ActionSendMoneyConfirmationToAddContact(RallarenAddContactFragment.LaunchMode.ADD_CONTACT_OTT)
        val arguments = Bundle(recipientBundle)
        arguments.putAll(directions.arguments)
        NavHostFragment.findNavController(fragment).navigate(directions.actionId, arguments)
    }
}
