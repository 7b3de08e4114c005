/*
 * Builds the navigation action from the send-money confirmation screen to the add-contact screen,
 * carrying one launch mode argument. The action id is fixed, so equality and hash depend only on
 * the launch mode. The argument bundle is rebuilt on each read of `arguments`.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import java.io.Serializable

/**
 * The launch mode is the only state, and it is used for the bundle, equality, hash and string
 * form.
 */
class ActionSendMoneyConfirmationToAddContact(
    val launchMode: RallarenAddContactFragment.LaunchMode

) : NavDirections {
    override val actionId: Int = AppResources.id.action_sendMoneyConfirmationFragment_to_addContactFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type check runs at runtime; if LaunchMode is neither Parcelable nor
            // Serializable, the returned bundle is empty.
            if (Parcelable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
                result.putParcelable("launchMode", this.launchMode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RallarenAddContactFragment.LaunchMode::class.java)) {
                result.putSerializable("launchMode", this.launchMode as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionSendMoneyConfirmationToAddContact) {
            return false
        }
        return launchMode == other.launchMode
    }

    override fun hashCode(): Int = launchMode.hashCode()

    override fun toString(): String =
        "ActionSendMoneyConfirmationFragmentToAddContactFragment(launchMode=$launchMode)"
}
