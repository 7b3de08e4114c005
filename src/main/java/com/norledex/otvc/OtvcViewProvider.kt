package com.norledex.otvc

import androidx.fragment.app.FragmentManager
import com.norledex.framework.fragments.alert.AlertFragmentFactory

/** Dialogs of the one-time verification code (OTVC) screens. */
class OtvcViewProvider {

    /** Tells the user a new code was sent; an earlier such alert is dismissed first. */
    fun showResentCodeAlert(fragmentManager: FragmentManager) {
        val alert = AlertFragmentFactory.Builder()
            .addMessage(R.string.otvc_code_resent_message)
            .addButton(R.id.positive, R.string.otvc_code_resent_ok, 0)
            .create()
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, TAG_RESENT_CODE)
        alert.show(fragmentManager, TAG_RESENT_CODE)
    }

    companion object {
        const val TAG_RESENT_CODE = "OTVC_RESENT_CODE"
    }
}
