package com.norledex.rallaren

import android.app.Dialog
import android.os.Bundle
import com.norledex.framework.controllers.multiuse.BaseFragment

/**
 * Base of the verification steps (check the details, then confirm or go back). Shown as a dialog,
 * a verification is not dismissed by a tap outside it: the client confirms or cancels.
 */
open class RallarenBaseVerificationFragment : BaseFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setCanceledOnTouchOutside(false) }
}
