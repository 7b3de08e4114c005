/*
 * Describes one navigation action from the send-money details screen to the manage-recipients
 * destination, carrying an integer header and a launch mode. A navigation controller reads
 * actionId to pick the action and arguments to build the destination's Bundle. equals, hashCode
 * and toString compare, hash and print by those same two values.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import java.io.Serializable

class RallarenSendMoneyDetailsToManageRecipientsDirections(
    @JvmField public val header: Int,
    @JvmField public val launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode,
) : NavDirections {
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("header", this.header)
        // The launch mode is stored under "launchMode" as Parcelable if its type implements
        // Parcelable, otherwise as Serializable; if it implements neither, the key is left out of
        // the Bundle.
        if (Parcelable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
            result.putParcelable("launchMode", this.launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
            result.putSerializable("launchMode", this.launchMode as Serializable)
        }
        return result
    }

    public override val actionId: Int get() =
        AppResources.id.action_rallarenSendMoneyDetailsFragment_to_rallarenManageRecipientsFragment

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other::class.java != this::class.java) {
            return false
        }
        other as RallarenSendMoneyDetailsToManageRecipientsDirections
        if (this.header != other.header) {
            return false
        }
        if (this.launchMode != other.launchMode) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = this.header
        // For header 5 and a launch-mode hash of 7 the result is 31 * 5 + 7 = 162; Int arithmetic
        // wraps on overflow.
        result = 31 * result + this.launchMode.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionRallarenSendMoneyDetailsFragmentToRallarenManageRecipientsFragment(" +
            "header=" + this.header + ", launchMode=" + this.launchMode + ")"
    }
}
