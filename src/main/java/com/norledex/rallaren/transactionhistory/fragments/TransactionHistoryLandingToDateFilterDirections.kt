/*
 * Holds the arguments for moving from the transaction history landing screen to the date filter
 * bottom sheet: an int header and a Mode, stored under the keys "header" and "mode".
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.accountstiers.ui.landing.MiraTorLandingUtils
import com.norledex.rallaren.AppResources
import com.norledex.framework.controllers.multiuse.BaseFragment.Mode
import java.io.Serializable

class TransactionHistoryLandingToDateFilterDirections(public val header: Int, public val
    mode: Mode) : NavDirections {
  public override val actionId: Int =
      AppResources.id.action_rallarenTransactionHistoryLandingFragment_to_rallarenTransactionHistoryStatusListDateFilterBottomSheetFragment

  /**
   * A new Bundle is built on each read, so changes to a returned bundle do not reach later reads.
   */
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putInt("header", this.header)
      if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is TransactionHistoryLandingToDateFilterDirections) return false
    if (this.header != other.header) return false
    if (this.mode != other.mode) return false
    return true
  }

  /**
   * The hash mixes both fields with the factor 31. A header of 5 gives 5, then 31 × 5 +
   * mode.hashCode(), which is 155 plus the mode hash, wrapping on Int overflow.
   */
  public override fun hashCode(): Int {
    var result = 0
    result = 31 * result + this.header
    result = 31 * result + this.mode.hashCode()
    return result
  }

  /**
   * MiraTorLandingUtils.appendMode receives the builder, the mode and the closing parenthesis, and
   * returns the finished text.
   */
  public override fun toString(): String =
      MiraTorLandingUtils.appendMode(StringBuilder("ActionRallarenTransactionHistoryLandingFragmentToRallarenTransactionHistoryStatusListDateFilterBottomSheetFragment(header=").append(this.header).append(", mode="),
      this.mode, ")")
}
