/*
 * Describes the navigation action from the receive-money fragment to the decline-reasons bottom
 * sheet, carrying header, viewModelType and mode as bundle arguments. It also gives the action
 * value equality over those three fields.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.declinereasons.RallarenDeclineReasonsBottomSheetFragment
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class ReceiveMoneyToDeclineReasonsBottomSheetDirections(
        val header: Int,
        val viewModelType: RallarenDeclineReasonsBottomSheetFragment.ViewModelType,
        val mode: BaseFragment.Mode
) : NavDirections {
    override val actionId = R.id.action_rallarenReceiveMoneyFragment_to_rallarenDeclineReasonsBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("header", this.header)
            // viewModelType and mode are each stored as Parcelable if their class implements it,
            // otherwise as Serializable. A type that is neither is silently omitted from the
            // bundle.
            if (Parcelable::class.java.isAssignableFrom(RallarenDeclineReasonsBottomSheetFragment.ViewModelType::class.java)) {
                result.putParcelable("viewModelType", this.viewModelType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RallarenDeclineReasonsBottomSheetFragment.ViewModelType::class.java)) {
                result.putSerializable("viewModelType", this.viewModelType as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putParcelable("mode", this.mode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
                result.putSerializable("mode", this.mode as Serializable)
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiveMoneyToDeclineReasonsBottomSheetDirections) return false

        other as ReceiveMoneyToDeclineReasonsBottomSheetDirections
        if (this.header != other.header) return false
        if (this.viewModelType != other.viewModelType) return false
        if (this.mode != other.mode) return false

        return true
    }

    /**
     * The hash folds the fields in order as 31 × (31 × header + viewModelType) + mode. For
     * example, with hashes 1, 2 and 3 it gives 31 × 33 + 3 = 1026.
     */
    override fun hashCode() = 31 * (31 * header.hashCode() + viewModelType.hashCode()) + mode.hashCode()

    override fun toString() = "ActionRallarenReceiveMoneyFragmentToRallarenDeclineReasonsBottomSheetFragment(header=$header, viewModelType=$viewModelType, mode=$mode)"
}
