/*
 * Describes the navigation action from the send-money details screen to the recipients bottom
 * sheet, carrying a header, a fragment mode and a launch mode. The navigation controller uses
 * actionId to choose the action and arguments to fill the destination's Bundle. equals and
 * hashCode treat two instances as equal when all three values match.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.AppResources
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class RallarenSendMoneyDetailsToRecipientsBottomSheetDirections(
    @JvmField public val header: Int,
    @JvmField public val mode: BaseFragment.Mode,
    @JvmField public val launchMode: RallarenRecipientsBottomSheetFragment.LaunchMode,
) : NavDirections {
    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("header", this.header)
        // Each mode value goes in as Parcelable when its type implements it, else as Serializable,
        // and is dropped from the Bundle under neither; the checks look only at the declared
        // classes, so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
            result.putParcelable("launchMode", this.launchMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RallarenRecipientsBottomSheetFragment.LaunchMode::class.java)) {
            result.putSerializable("launchMode", this.launchMode as Serializable)
        }
        return result
    }

    public override val actionId: Int get() =
        AppResources.id.action_rallarenSendMoneyDetailsFragment_to_rallarenRecipientsBottomSheetFragment

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing exact classes means an instance never equals another action type, even one
        // holding the same header and modes.
        if (other == null || other::class.java != this::class.java) {
            return false
        }
        other as RallarenSendMoneyDetailsToRecipientsBottomSheetDirections
        if (this.header != other.header) {
            return false
        }
        if (this.mode != other.mode) {
            return false
        }
        if (this.launchMode != other.launchMode) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        var result = this.header
        // Fields fold in declaration order: header 2, mode hash 3 and launch hash 4 give (31 * 2 +
        // 3) * 31 + 4 = 2019.
        result = 31 * result + this.mode.hashCode()
        result = 31 * result + this.launchMode.hashCode()
        return result
    }

    public override fun toString(): String {
        return "ActionRallarenSendMoneyDetailsFragmentToRallarenRecipientsBottomSheetFragment(" +
            "header=" + this.header + ", mode=" + this.mode + ", launchMode=" + this.launchMode + ")"
    }
}
