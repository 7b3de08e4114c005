package com.norledex.password.fragments

import android.content.Context
import passwordlisteners.PasswordListener
import viewmodels.PasswordChangeViewModel

/**
 * Base of the steps that edit the passwords: the flow's view model and the host they report to
 * (listener); callback hears when the step is ready, which the host tracks as the step shown.
 */
abstract class PasswordBaseFragment : BaseFragment() {

    /** Told when the step has set itself up. */
    fun interface ReadyCallback {
        fun onReady()
    }

    var listener: PasswordListener? = null

    var callback: ReadyCallback? = null

    val passwordViewModel: PasswordChangeViewModel
        get() = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = ReadyCallback { listener?.trackDetailsView() }
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }
}
