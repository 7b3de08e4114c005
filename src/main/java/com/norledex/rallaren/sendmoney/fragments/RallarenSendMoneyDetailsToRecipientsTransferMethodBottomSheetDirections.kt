/*
 * Describes the navigation action from the send-money details screen to the transfer-method bottom
 * sheet, with a header and a fragment mode as its only arguments. actionId selects the action and
 * arguments packs both values into a Bundle. equals, hashCode and toString all work from the same
 * two fields.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.AppResources
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class RallarenSendMoneyDetailsToRecipientsTransferMethodBottomSheetDirections(
    @JvmField public val header: Int,
    @JvmField public val mode: BaseFragment.Mode,
) : NavDirections {
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("header", this.header)
        // The mode is written as Parcelable if its class implements Parcelable, otherwise as
        // Serializable, and is omitted when it is neither, so a reader of "mode" can find it
        // absent.
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        return result
    }

    public override val actionId: Int get() =
        AppResources.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsTransferMethodBottomSheetFragment

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other::class.java != this::class.java) {
            return false
        }
        other as RallarenSendMoneyDetailsToRecipientsTransferMethodBottomSheetDirections
        if (this.header != other.header) {
            return false
        }
        if (this.mode != other.mode) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = this.header
        // With header 3 and a mode hash of 10, hashCode returns 31 * 3 + 10 = 103.
        result = 31 * result + this.mode.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionRallarenSendMoneyDetailsFragmentToRallarenRecipientsTransferMethodBottomSheetFragment(" +
            "header=" + this.header + ", mode=" + this.mode + ")"
    }
}
