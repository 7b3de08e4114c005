package com.norledex.rallaren.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

/**
 * Navigation arguments for moving from the add contact screen to the notification preference
 * bottom sheet. Both header and mode are always set.
 */
class RallarenAddContactToNotificationPreferenceDirections(
  val header: Int,
  mode: BaseFragment.Mode
) : NavDirections {
  /**
   * Keys must match the argument names declared for the destination.
   */
  private val arguments: HashMap<String, Any?> = HashMap()

  val mode: BaseFragment.Mode
    public get() = arguments["mode"] as BaseFragment.Mode

  public override fun getActionId(): Int =
      R.id.action_rallarenAddContactFragment_to_rallarenNotificationPreferenceBottomSheetFragment

  public override fun getArguments(): Bundle {
    val result = Bundle()
    if (arguments.containsKey("header")) {
      val header = arguments["header"] as Int
      result.putInt("header", header)
    }
    // Mode goes in as Parcelable when possible, else as Serializable. A Mode that is neither is
    // omitted.
    if (arguments.containsKey("mode")) {
      val mode = arguments["mode"] as BaseFragment.Mode?
      if (Parcelable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
        result.putParcelable("mode", mode as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BaseFragment.Mode::class.java)) {
        result.putSerializable("mode", mode as Serializable?)
      }
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as RallarenAddContactToNotificationPreferenceDirections

    if (arguments["header"] != other.arguments["header"]) return false
    if (arguments["mode"] != other.arguments["mode"]) return false
    return true
  }

  public override fun hashCode(): Int {
    // Hash of header and mode, kept consistent with equals.
    var result = arguments["header"] as Int
    result = 31 * result + (arguments["mode"] as BaseFragment.Mode).hashCode()
    return result
  }

  public override fun toString(): String {
    var result = "ActionRallarenAddContactFragmentToRallarenNotificationPreferenceBottomSheetFragment("
    result += "header=" + arguments["header"]
    result += ", "
    result += "mode=" + mode
    result += ")"
    return result
  }

  /**
   * Keep this after the arguments property, since initializers run top to bottom.
   */
  init {
    arguments["header"] = header
    arguments["mode"] = mode
  }
}
