/*
 * Carries the navigation action from the add-contact screen to the language preference bottom
 * sheet, with a header resource id and a BaseFragment.Mode as arguments. Both values go into
 * argumentValues at construction. Every getter reads them back from that map, so arguments,
 * equals, hashCode and toString all use the same two entries.
 */
package com.norledex.rallaren.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.BaseFragment
import java.io.Serializable

class RallarenAddContactToLanguagePreferenceDirections(
  val header: Int,
  mode: BaseFragment.Mode
) : NavDirections {
  private val argumentValues: HashMap<String, Any?> = HashMap()

  val mode: BaseFragment.Mode
    public get() = argumentValues["mode"] as BaseFragment.Mode

  public override val actionId: Int get() =
      R.id.action_rallarenAddContactFragment_to_rallarenLanguagePreferenceBottomSheetFragment

  /**
   * A new Bundle is built on each read. The mode is stored as a Parcelable if BaseFragment.Mode
   * implements Parcelable, else as a Serializable if it implements that, and is left out if it
   * implements neither.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    if (argumentValues.containsKey("header")) {
      val header = argumentValues["header"] as Int
      result.putInt("header", header)
    }
    if (argumentValues.containsKey("mode")) {
      val mode = argumentValues["mode"] as BaseFragment.Mode?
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

    other as RallarenAddContactToLanguagePreferenceDirections

    if (argumentValues["header"] != other.argumentValues["header"]) return false
    if (argumentValues["mode"] != other.argumentValues["mode"]) return false
    return true
  }

  /**
   * For header 5 this gives 31 * 5 = 155 plus the mode's hash code.
   */
  public override fun hashCode(): Int {
    var result = argumentValues["header"] as Int
    result = 31 * result + (argumentValues["mode"] as BaseFragment.Mode).hashCode()
    return result
  }

  public override fun toString(): String {
    var result = "ActionRallarenAddContactFragmentToRallarenLanguagePreferenceBottomSheetFragment("
    result += "header=" + argumentValues["header"]
    result += ", "
    result += "mode=" + mode
    result += ")"
    return result
  }

  /**
   * This block comes after the argumentValues initializer, so the map already exists when it is
   * filled.
   */
  init {
    argumentValues["header"] = header
    argumentValues["mode"] = mode
  }
}
