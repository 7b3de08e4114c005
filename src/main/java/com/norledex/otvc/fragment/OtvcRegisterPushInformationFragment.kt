package com.norledex.otvc.fragment

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

/** Information page (a title and a body) opened from the push registration screens. */
class OtvcRegisterPushInformationFragment : Fragment() {

    @get:StringRes
    val titleRes: Int get() = requireArguments().getInt(ARG_TITLE)

    @get:StringRes
    val bodyRes: Int get() = requireArguments().getInt(ARG_BODY)

    companion object {
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_BODY = "ARG_BODY"

        /** Arguments of the page: the string resources of its title and body. */
        @JvmStatic
        fun arguments(@StringRes title: Int, @StringRes body: Int): Bundle = Bundle().apply {
            putInt(ARG_TITLE, title)
            putInt(ARG_BODY, body)
        }
    }
}
