/*
 * Reacts to validation push fragment events, casting the untyped action according to kind. Kind 0
 * takes a link string from the validation text and compares it with the fragment's resend and
 * settings link values. Kinds 1 and 2 take a Boolean that is only cast, not read. Any other kind
 * navigates to other channels, and only when the Boolean is true. Kind 1 reveals the validation
 * section and rebuilds the request-code frame, wiring ValidationPushFrameCallback kinds 1 and 2
 * into it.
 */
package otvc.push.ui

import android.view.View
import com.norledex.android.mobi.banking.extensions.bankingActivity
import com.norledex.framework.ui.binding.BindingDialogHeaderModel
import com.norledex.otvc.OtvcFrameGenerator
import com.norledex.otvc.OtvcViewProvider
import com.norledex.otvc.R
import com.norledex.otvc.fragment.OtvcValidationPushFragment
import com.norledex.otvc.fragment.OtvcValidationPushFragmentCallback
import com.norledex.tools.extensions.launchSystemAppSettings

class ValidationPushHandler(
    private val fragment: OtvcValidationPushFragment,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(action: Any) {
        when (kind) {
            0 -> {
                // Clicked link inside the validation text
                when (action as String) {
                    // A string that matches neither link falls through and is ignored. The !!
                    // throws if the fragment has no banking activity.
                    fragment.resendCodeLink -> {
                        fragment.viewModel.sendOtvcCodeRequest(fragment.bankingActivity!!)
                    }
                    fragment.settingsLink -> {
                        fragment.activity?.launchSystemAppSettings()
                    }
                }
            }
            1 -> {
                action as Boolean
                fragment.contentBinding.otvcValidationSection.visibility = View.VISIBLE
                val model: BindingDialogHeaderModel = OtvcFrameGenerator().prepareOtvcRequestCodeFrame(
                    fragment.isDialog, ValidationPushFrameCallback(fragment, 1), ValidationPushFrameCallback(fragment, 2), R.string.otvc_validation_button_positive_next,
                )
                fragment.frameBinding.model = model
                // Posting on the scroll view delays the collapse by 500 ms, until after the new
                // frame model has been set.
                fragment.frameBinding.scrollview.postDelayed({ fragment.collapsibleTextField.collapseTextField(fragment.frameBinding.scrollview) }, 500)
            }
            2 -> {
                action as Boolean
                OtvcViewProvider().showResentCodeAlert(fragment.parentFragmentManager)
            }
            else -> {
                // If the activity does not implement OtvcValidationPushFragmentCallback, the as?
                // cast yields null and nothing happens.
                if (action as Boolean) {
                    (fragment.activity as? OtvcValidationPushFragmentCallback)?.navigateToOtherOtvcChannels()
                }
            }
        }
    }

}
