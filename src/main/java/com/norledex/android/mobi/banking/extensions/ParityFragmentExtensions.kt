package com.norledex.android.mobi.banking.extensions

import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.modules.base.ParityActivity

/**
 * The fragment's host as a parity screen; fails when the fragment is not attached to one.
 */
fun Fragment.requireParityActivity(): ParityActivity =
    requireActivity() as? ParityActivity
        ?: throw IllegalStateException("Fragment $this is not attached to a ParityActivity")
