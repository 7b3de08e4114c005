package com.norledex.otvc.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.listeners2.ViewClickDispatcher
import com.norledex.otvc.R

/** Information page (a title and a body) opened from the push registration screens. */
class OtvcRegisterPushInformationFragment : Fragment() {

    @get:StringRes
    val titleRes: Int get() = requireArguments().getInt(ARG_TITLE)

    @get:StringRes
    val bodyRes: Int get() = requireArguments().getInt(ARG_BODY)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_otvc_register_push_information, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.otvc_register_push_information_title).setText(titleRes)
        view.findViewById<TextView>(R.id.otvc_register_push_information_body).setText(bodyRes)
        // Back to the step it was opened from.
        view.findViewById<View>(R.id.otvc_register_push_information_back).setOnClickListener(ViewClickDispatcher(this, 4))
    }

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
