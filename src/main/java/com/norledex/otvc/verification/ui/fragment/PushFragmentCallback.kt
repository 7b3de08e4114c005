package com.norledex.otvc.verification.ui.fragment

import android.view.View

/**
 * The two answers of the "register this device again" question of [fragment]: [action] 1
 * registers the device again for push codes, 2 keeps the registration as it is and sends the code
 * without registering again.
 */
class PushFragmentCallback(
    private val fragment: OtvcIdentityVerificationPushFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            1 -> fragment.registerDevice(true)
            else -> fragment.registerDevice(false)
        }
    }
}
