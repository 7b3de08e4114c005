/*
 * Describes one navigation action from the receive-money fragment to the accounts bottom sheet,
 * packing header and mode into the argument Bundle. It also gives the action value equality over
 * those two fields.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class ReceiveMoneyToAccountsBottomSheetDirections(
        val header: Int,
        val mode: BaseFragment.Mode
) : NavDirections {
    override val actionId = R.id.action_rallarenReceiveMoneyFragment_to_rallarenAccountsBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // The bundle format is chosen at runtime from Mode's class: Parcelable first, then
            // Serializable. If Mode is neither, the "mode" key is left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiveMoneyToAccountsBottomSheetDirections) return false

        other as ReceiveMoneyToAccountsBottomSheetDirections
        if (this.header != other.header) return false
        if (this.mode != other.mode) return false

        return true
    }

    /**
     * The hash combines the two fields as 31 × header hash + mode hash, which stays consistent
     * with equals comparing both fields.
     */
    override fun hashCode() = 31 * header.hashCode() + mode.hashCode()

    override fun toString() = "ActionRallarenReceiveMoneyFragmentToRallarenAccountsBottomSheetFragment(header=$header, mode=$mode)"
}
