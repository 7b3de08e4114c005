package com.norledex.rallaren.fulfillmoney.fragments

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager

/** The details page's message field: leaving it keeps the message on the request being fulfilled. */
class FocusChangeListener : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus || view !is EditText) return
        val page = FragmentManager.findFragment<RallarenFulfillMoneyRequestDetailsFragment>(view)
        page.contentBinding.model?.fulfillMoneyTransferDetails?.value?.message = view.text?.toString()
    }
}
