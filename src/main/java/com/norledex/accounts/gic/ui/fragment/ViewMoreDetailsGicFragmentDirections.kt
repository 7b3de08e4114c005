/*
 * Builds navigation directions for the two actions that leave the details fragment, one to the GIC
 * bottom sheet and one to the info description dialog; each carries only its action id and no
 * arguments.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norledex.app.R

public class ViewMoreDetailsGicFragmentDirections {
  public companion object {
    public fun actionViewMoreDetailsGicFragmentToBottomSheetFragmentGic(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewMoreDetailsGicFragment_to_bottomSheetFragmentGic)

    public fun actionViewMoreDetailsGicFragmentToInfoDescriptionDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_viewMoreDetailsGicFragment_to_infoDescriptionDialog)
  }
}
