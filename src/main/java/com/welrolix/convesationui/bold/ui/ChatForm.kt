/*
 * Shows a form built from the bold_form layout and reports its outcome to a ChatFormViewModel that
 * is shared at activity scope. onViewCreated calls build, which creates a FormFieldsAdapter with
 * the view model's configuration and has initViews fill in the title, the submit button and the
 * field views. A click on the button validates the fields, and only if validation passes does
 * submit post an "accepted" StateEvent and pop the back stack. isSubmitted ties submit to onStop,
 * so a form that is left without submitting posts "canceled" instead.
 */
package com.welrolix.convesationui.bold.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.welrolix.convesationui.R
import com.welrolix.sdkcore.utils.TextTagHandler
import com.welrolix.sdkcore.utils.hideKeyboard
import events.StateEvent

class ChatForm : Fragment(), FormPresenter {

    private var isSubmitted = false

    /**
     * Scoped to the activity, so fragments of that activity that get it this way share one
     * instance; the activity must be attached when this is first read.
     */
    private val formViewModel: ChatFormViewModel by lazy {
        ViewModelProvider(activity!!).get(ChatFormViewModel::class.java)
    }

    private fun initViews(context: Context, adapter: FormFieldsAdapter, configuration: FormConfiguration) {

        // With no form data nothing is set up, and the inflated layout stays empty.
        formViewModel.data?.let { data ->
            data.title.takeIf { it.isNotEmpty() }?.let {
                val titleTextView = requireView().findViewById<TextView>(R.id.form_title)
                titleTextView.text = TextTagHandler.getSpannedHtml(it, null)
            }

            val button = requireView().findViewById<Button>(R.id.form_submit_button).apply {
                text = data.submitText
                setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        this@apply.context?.let { it.hideKeyboard(view) }
                    }
                }

                setOnClickListener {
                    if (adapter.validate()) {
                        submit()
                    }
                }
            }

            requireView().findViewById<ScrollView>(R.id.form_fields_scrollview).apply {
                isSmoothScrollingEnabled = true
                isFillViewport = true
            }

            // This is set before addFormFields because that call gives the message to each field
            // view as it is created.
            adapter.errorMessage = data.getString("api#prechat#required")
            val formFieldsContainer = requireView().findViewById<LinearLayout>(R.id.form_fields_container)

            adapter.addFormFields(context, data, formFieldsContainer, configuration)

            // This runs after the fields exist so that focus moves from the last field to the
            // submit button.
            adapter.setNextFocusForward(button.id)
        }


    }

    override fun submit() {
        // This is set before the back stack is popped, so the onStop that follows the removal does
        // not also post a cancel.
        isSubmitted = true
        formViewModel.data?.postChatForm?.let {
            formViewModel.onSubmitForm(StateEvent("accepted", postChatForm = it))
        } ?: run {
            Log.e("CustomForm", "Something went wron, form submission can't be done.")
        }

        fragmentManager?.apply {
            popBackStack()
        }
    }

    companion object{
        @JvmStatic
        fun create(): Fragment = ChatForm()
    }

    override fun build() {
        context?.let {context ->
            val fieldsAdapter = FormFieldsAdapter().apply {
                // If the view model has no configuration, one is built from the context.
                formConfiguration = formViewModel.configuration ?: FormConfiguration(context)
            }
            this@ChatForm.initViews(context, fieldsAdapter, fieldsAdapter.formConfiguration)

            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bold_form, container, false)
    }

    override fun onStop() {
        // Only removal or the activity finishing counts here; an ordinary stop posts nothing and
        // leaves the soft-input mode set to pan.
        if (isRemoving || activity?.isFinishing == true) {
            if (!isSubmitted) {
                formViewModel.onSubmitForm(StateEvent("canceled"))
            }

            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        build()
    }
}
