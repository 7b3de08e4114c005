package com.welrolix.convesationui.views.autocomplete

import android.content.Context
import android.text.Spannable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.welrolix.nanoengine.model.configuration.StyleConfig

/**
 * The base of the chat's autocomplete configurations. A configuration can be copied from another
 * one, for a screen that starts from a shared look and changes a few parts.
 */
open class CustomedAutocompleteUIConfig(val context: Context) {

    constructor(source: CustomedAutocompleteUIConfig) : this(source.context)

    /**
     * How each suggestion row of the autocomplete list is built and styled: the factory makes a row
     * view and fills it with a suggestion in the row style.
     */
    class SuggestionUIConfig(context: Context) {

        var overrideFactory: SuggestionFactory = SuggestionFactory.Default()

        /** 14sp dark grey text unless changed. */
        var rowStyleConfig: StyleConfig = StyleConfig(14, 0xFF333333.toInt())
    }

    interface SuggestionFactory {

        fun create(context: Context, parent: ViewGroup): View

        /** Fills a row made by create with a suggestion; a null suggestion leaves the row empty. */
        fun update(view: View, suggestion: Spannable?, styleConfig: StyleConfig)

        /** A plain text row with some padding. */
        open class Default : SuggestionFactory {

            override fun create(context: Context, parent: ViewGroup): View =
                TextView(context).apply {
                    val padding = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics
                    ).toInt()
                    setPadding(padding, padding, padding, padding)
                }

            override fun update(view: View, suggestion: Spannable?, styleConfig: StyleConfig) {
                (view as? TextView)?.apply {
                    text = suggestion ?: ""
                    styleConfig.size?.let { setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
                    styleConfig.color?.let { setTextColor(it) }
                    styleConfig.font?.let { typeface = it }
                }
            }
        }
    }
}
