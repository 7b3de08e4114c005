/*
 * Wraps an inflated autocomplete input in a FrameLayout and forwards most calls to the inner
 * CustomedAutocompleteTextView, which it looks up by id on every use. A back image behind the
 * field changes its drawable from uiConfig as the dropdown opens above or below or closes. The
 * DropdownListener installed in setAutocomplete drives these changes, and detaching from the
 * window resets the image. Setting uiConfig pushes it into the text field and reapplies padding,
 * margins and the closed background.
 */
package com.welrolix.convesationui.views.autocomplete

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.welrolix.convesationui.R
import com.welrolix.convesationui.structure.providers.AutocompleteProvider
import com.welrolix.sdkcore.utils.findOptionalViewIncSelf

open class AutocompleteView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null when the inflated layout has no back_image view; every use is a safe call, so
     * background switching is then skipped.
     */
    private var imageBack: ImageView? = null

    open var uiConfig: AutocompleteViewUIConfig = AutocompleteViewUIConfig(context)
        set(value) {
            field = value
            findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).uiConfig = uiConfig
            updateUI()
        }

    init {
        inflate(context, R.layout.chat_autocomplete_input, this)
        // Keeps params a parent already supplied; otherwise defaults to full width and wrapped
        // height, and these LinearLayout params are margin params that updateUI can set margins
        // on.
        if (layoutParams == null) {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Must run before the anchor is set because it replaces the image's id; when no image
        // exists the anchor falls back to the layout id.
        imageBack = imageBackCheckViewId(R.id.back_image)

        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete)
                .setDropDownAnchor(imageBack?.id ?: R.id.back_image)
    }

    private fun applyText(text: CharSequence) {

        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).let {
            // Dropping any pending cursor move first means rapid calls leave only one, scheduled
            // after the last setText.
            it.removeCallbacks(runnable)
            it.setText(text)
            // The cursor moves 10 ms later instead of straight after setText; the runnable reads
            // the text when it runs, so the cursor lands at the end of whatever the text is then.
            it.postDelayed(runnable, 10)
        }
    }

    // moves the cursor to the end of the current text
    val runnable = Runnable {
        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).setSelection(text.length)
    }

    // gives the back image a fresh id so the dropdown anchor is unique to this view
    private fun imageBackCheckViewId(baseId: Int): ImageView? {
        val view = findOptionalViewIncSelf(this, baseId) as ImageView?
        if (view != null) {
            view.id = View.generateViewId()
        }
        return view
    }

    private fun updateCloseBack() {
        imageBack?.setImageDrawable(uiConfig.noPopupBackground)
    }

    private fun updateOpenBack(uperDropdown: Boolean?) {
        imageBack?.let {
            // True selects belowPopupBackground; false and null both select abovePopupBackground.
            val drawable = if (uperDropdown == true) uiConfig.belowPopupBackground else uiConfig.abovePopupBackground
            it.setImageDrawable(drawable)
        }
    }

    open var listener: AutocompleteListener? = null
        set(listener) {
            field = listener
            // The text field sends its error callbacks to this listener, while dropdown selections
            // reach it through the object built in setAutocomplete.
            findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).setErrorListener(this.listener)
        }

    val text: CharSequence
        get() = findViewById<AutoCompleteTextView>(R.id.b_autocomplete).text

    fun setText(text: CharSequence) {
        applyText(text)
    }

    open fun updateUI() {
        updateCloseBack()
        // Padding and margins are applied only when the array holds exactly four values, in left,
        // top, right, bottom order; any other size leaves the current values unchanged.
        uiConfig.padding.takeIf { it.size == 4 }?.let {
            findViewById<LinearLayout>(R.id.input_views).setPadding(it[0], it[1], it[2], it[3])
        }
        uiConfig.margin.takeIf{ it.size == 4}?.let {
            val params = layoutParams as MarginLayoutParams
            params.setMargins(it[0], it[1], it[2], it[3])
        }

        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).uiConfig = uiConfig
    }

    override fun onDetachedFromWindow() {
        // Resets to the closed drawable so a dropdown still open at detach does not leave the open
        // background behind.
        updateCloseBack()
        super.onDetachedFromWindow()
    }

    open fun clear() {
        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).clear()
    }

    fun removeAutocomplete() {
        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).clear()
    }

    fun setAutocomplete(autocompleteProvider: AutocompleteProvider?) {

        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).let {

            it.aProvider = autocompleteProvider
            // A null provider also removes the dropdown listener, so the back image and selection
            // forwarding stop responding.
            it.setListener(autocompleteProvider?.let {
                object: CustomedAutocompleteTextView.DropdownListener{

                    override fun onOpen(dropdownSideUpper: Boolean?) {
                        Log.v("autocomplete", "got onOpen event upperDropdown = $dropdownSideUpper")
                        updateOpenBack(dropdownSideUpper)
                    }

                    override fun onDismiss() {
                        Log.v("autocomplete", "got dropdown dismiss event")
                        updateCloseBack()
                    }

                    override fun onSelection(selection: Spannable) {
                        Log.v("autocomplete", "got selection event $selection")
                        // Reads listener when the event fires, so replacing it later still takes
                        // effect.
                        listener?.onSelection(selection)
                    }
                }
        })
        }
    }

    fun setTextOnly(textOnly: CharSequence){
        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).setTextOnly(textOnly)
    }

    fun setAutocompleteEnabled(enabled: Boolean){
         findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).setAutocompleteEnabled(enabled)
    }

    fun getAutocompleteEnabled(): Boolean = findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).autocompleteEnabled

    val isPopupShowing: Boolean
        get() = findViewById<AutoCompleteTextView>(R.id.b_autocomplete).isPopupShowing

    internal fun getFocused(){
        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).requestFocus()
    }

    internal fun dismissDropdown(){
        findViewById<CustomedAutocompleteTextView>(R.id.b_autocomplete).dismissDropDown()
    }
}
