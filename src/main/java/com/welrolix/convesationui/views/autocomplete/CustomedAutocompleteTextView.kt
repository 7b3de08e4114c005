package com.welrolix.convesationui.views.autocomplete

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.widget.AutoCompleteTextView
import com.welrolix.convesationui.structure.providers.AutocompleteProvider

/**
 * The chat input's text field: what the client types, with suggestions from [aProvider] in a
 * dropdown under or over it (the autocomplete of the bot). A picked suggestion goes to the dropdown
 * listener's onSelection; the provider's errors go to the error listener.
 */
class CustomedAutocompleteTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.autoCompleteTextViewStyle
) : AutoCompleteTextView(context, attrs, defStyleAttr) {

    /** What the dropdown tells its owner: opened (above the field when true), closed, a suggestion picked. */
    interface DropdownListener {
        fun onOpen(dropdownSideUpper: Boolean?)
        fun onDismiss()
        fun onSelection(selection: Spannable)
    }

    private val suggestions = AutocompleteAdapter(context, android.R.layout.simple_dropdown_item_1line)

    private var dropdownListener: DropdownListener? = null
    private var errorListener: AutocompleteListener? = null
    private var enabledAutocomplete = true
    private var textOnly = false

    var uiConfig: CustomedAutocompleteUIConfig? = null

    /** Where the suggestions come from; none: no dropdown. */
    var aProvider: AutocompleteProvider? = null
        set(value) {
            field = value
            if (value == null) clearSuggestions()
        }

    /** Whether suggestions are asked for as the client types. */
    val autocompleteEnabled: Boolean
        get() = enabledAutocomplete

    init {
        setAdapter(suggestions)
        threshold = 1
        setOnItemClickListener { _, _, position, _ ->
            suggestions.getItem(position)?.let { selection ->
                dropdownListener?.onSelection(selection)
            }
        }
        setOnDismissListener { dropdownListener?.onDismiss() }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!textOnly) requestSuggestions(s?.toString() ?: "")
            }
        })
    }

    private fun requestSuggestions(phrase: String) {
        val provider = aProvider
        if (!enabledAutocomplete || provider == null) return
        provider.produce(phrase) { results ->
            results.error?.let { error ->
                Log.w("autocomplete", "suggestions failed: $error")
                errorListener?.onError(error)
                return@produce
            }
            // Late answers for a phrase the client has typed past are dropped.
            if (results.query != text.toString()) return@produce
            val found = results.data ?: emptyList()
            suggestions.update(found)
            if (found.isEmpty()) {
                dismissDropDown()
            } else if (windowToken != null && hasFocus()) {
                showDropDown()
            }
        }
    }

    override fun showDropDown() {
        super.showDropDown()
        dropdownListener?.onOpen(internalPopup()?.isAboveAnchor)
    }

    fun setListener(listener: DropdownListener?) {
        dropdownListener = listener
    }

    fun setErrorListener(listener: AutocompleteListener?) {
        errorListener = listener
    }

    fun setAutocompleteEnabled(enabled: Boolean) {
        enabledAutocomplete = enabled
        if (!enabled) clearSuggestions()
    }

    /** Puts [text] in the field without asking for suggestions for it. */
    fun setTextOnly(text: CharSequence) {
        textOnly = true
        try {
            setText(text)
            setSelection(this.text.length)
        } finally {
            textOnly = false
        }
    }

    private fun clearSuggestions() {
        suggestions.clear()
        dismissDropDown()
    }

    /** Empties the field and the suggestions. */
    fun clear() {
        setTextOnly("")
        clearSuggestions()
    }

    /** No filtering of its own: the provider has chosen the suggestions. */
    override fun enoughToFilter(): Boolean = isPopupShowing

    override fun performFiltering(text: CharSequence?, keyCode: Int) {}
}
