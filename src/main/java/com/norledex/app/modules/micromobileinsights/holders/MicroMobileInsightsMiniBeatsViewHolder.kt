/*
 * Places one shared WebView inside a collapsible card and restyles the card on every bind. onBind
 * receives either the marker "MICRO_MOBILE_INSIGHTS_UNREGISTERED" or a URL. The marker shows an
 * illustration and its own footer text. A URL is loaded into the WebView. The collapsed state is
 * stored in user preferences when the session user is remembered, and in session preferences
 * otherwise. isCollapsed, the collapse listener and onAttach all read or write it through that
 * same choice. setupView must run before onBind or onAttach, because both use the views it looks
 * up.
 */
package com.norledex.app.modules.micromobileinsights.holders

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.norledex.android.mobi.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences
import com.norledex.app.modules.accounts.tools.MicroMobileInsightsMiniBeatsListener
import com.norledex.component.collapsible.CollapsibleContainerComponent
import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.viewholders.BaseViewHolder

/**
 * The WebView comes from outside, so the same instance can move between holders. The item type is
 * a String that serves as either the marker or the URL.
 */
@StabilityInferred(parameters = 0)
internal open class MicroMobileInsightsMiniBeatsViewHolder(
    parent: ViewGroup,
    @param:LayoutRes private val layoutId: Int,
    val webView: WebView
) : BaseViewHolder<String>(parent, layoutId), OnViewHolderItemClickListener {

    /**
     * Both preference objects are captured once, when the holder is built. isUserRemembered,
     * however, is read again on every check, so which of the two is used can change later.
     */
    private val userPreferences: UserPreferences = BANKING.getSessionInfo().userPreferences
    private val sessionPreferences: UserPreferences = BANKING.getSessionInfo().sessionPreferences
    /**
     * Stays null until setListener is called. Until then, footer taps are ignored by the safe
     * call.
     */
    private var listener: MicroMobileInsightsMiniBeatsListener? = null

    /**
     * These lateinit views are assigned only in setupView. Reading one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var collapsibleContainerComponent: CollapsibleContainerComponent
    private lateinit var collapsibleContainerNoHeader: LinearLayout
    private lateinit var webViewContainer: LinearLayout
    private lateinit var actionCtaContainer: RelativeLayout
    private lateinit var notEnrolledImageView: ImageView
    private lateinit var headerLabel: TextView
    private lateinit var actionCtaText: TextView
    private lateinit var collapsibleContainerExpandCollapseIcon:FrameLayout

    @SuppressLint("SetJavaScriptEnabled")
    override fun onBind(item: String) {

        // clean and add the webview to the new container
        (webView.parent as? ViewGroup)?.removeView(webView)
        // A View can have only one parent. Without the removal above, addView would throw when the
        // WebView is still attached to a previous container.
        webViewContainer.addView(webView)

        // style definitions
        val extraPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(2131165466),
            context.resources.displayMetrics
        )

        // With COMPLEX_UNIT_PX, applyDimension returns its value unchanged. Both paddings are
        // therefore the pixel values that getDimension gives.
        val standardPadding =  TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(2131165467),
            context.resources.displayMetrics
        )

        headerLabel.setTextAppearance(2132083624)
        // This cast assumes the header's parent uses margin-capable layout params. Assigning the
        // params back afterwards triggers the new layout.
        val layoutParamsHeaderTitle= headerLabel.layoutParams as ViewGroup.MarginLayoutParams
        layoutParamsHeaderTitle.setMargins(
            extraPadding.toInt(),
            standardPadding.toInt(),
            standardPadding.toInt(),
            standardPadding.toInt()
        ) // left, top, right, bottom
        headerLabel.layoutParams = layoutParamsHeaderTitle

        // The icon mirrors the header. The wider extraPadding goes on its right instead of the
        // header's left, so both outer edges of the row get the same inset.
        val layoutParamsExpandCollapseIcon = collapsibleContainerExpandCollapseIcon.layoutParams as ViewGroup.MarginLayoutParams
        layoutParamsExpandCollapseIcon.setMargins(
            standardPadding.toInt(),
            standardPadding.toInt(),
            extraPadding.toInt(),
            standardPadding.toInt()
        ) // left, top, right, bottom
        collapsibleContainerExpandCollapseIcon.layoutParams = layoutParamsExpandCollapseIcon

        collapsibleContainerNoHeader.setBackgroundResource(2131230955)

        // Taps reach the listener as it is at the time of the tap, so calling setListener after
        // bind still takes effect.
        actionCtaContainer.setOnClickListener {
            listener?.onMiniBeatsBodyClick()
        }

        with (collapsibleContainerComponent){
            setSubHeaderContainerVisibility(View.GONE)
            setHeaderDividerVisibility(View.GONE)
            setSecondaryFooterDividerVisibility(View.GONE)
            this.setExpandCollapseIndicatorContentDescription(resources.getString(2132020395))
            setListener(object : CollapsibleContainerComponent.Listener {
                override fun onExpandCollapseIndicatorClicked(isNowCollapsing: Boolean) {
                    // The save goes to the same store that isCollapsed reads from. The next bind
                    // or attach therefore restores this state.
                    if (BANKING.getSessionInfo().isUserRemembered) {
                        userPreferences.setMicroMobileInsightsMiniBeatsCollapsed(isNowCollapsing)
                    } else {
                        sessionPreferences.setMicroMobileInsightsMiniBeatsCollapsed(isNowCollapsing)
                    }

                    // Update the footer for the correct collapsed/expanded state.
                    with (actionCtaContainer) {
                        // The footer background depends on the new state. Collapsing picks one
                        // drawable and expanding picks the other. onAttach applies the same
                        // pairing.
                        visibility = View.VISIBLE
                        background =
                            if (isNowCollapsing) ContextCompat.getDrawable(context, 2131230953)
                            else ContextCompat.getDrawable(context, 2131230954)
                    }
                }
            })
            // The indicator and the initial layout both come from the stored state. A card
            // collapsed before scrolling off screen comes back collapsed.
            setExpandCollapseIndicatorStatus(isCollapsed())
            setupInitialState(isCollapsed())
        }

        // If the widget url was not provided we will:
        // - show a different footer message
        // - show the handshake illustration instead of the webview
        if (item == "MICRO_MOBILE_INSIGHTS_UNREGISTERED") {
            // The unregistered case hides the WebView but leaves it attached to the container.
            with (actionCtaText) {
                text = getString(2132020406)
            }
            // The content description repeats the visible footer text so accessibility services
            // announce the same words.
            actionCtaContainer.contentDescription = getString(2132020406)

            actionCtaContainer.visibility = View.VISIBLE
            webView.visibility = View.GONE
            notEnrolledImageView.visibility = View.VISIBLE
        }
        else {
            with (actionCtaText) {
                text = getString(2132020405)
            }
            actionCtaContainer.contentDescription = getString(2132020405)

            // Both settings are applied on every URL bind because the WebView may have been
            // configured elsewhere.
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true

            // Handle scroll bar appear and disappear
            webView.isVerticalScrollBarEnabled = false
            webView.isHorizontalScrollBarEnabled = false

            // Avoid reloading the same URL on every bind
            if (webView.url != item) {
                // For example, rebinding with the URL already shown keeps the page and its scroll
                // state. A different URL starts a new load.
                webView.loadUrl(item)
            }

            webView.visibility = View.VISIBLE
            notEnrolledImageView.visibility = View.GONE
        }
    }

    /**
     * Returns the flag from user preferences for a remembered user, otherwise from session
     * preferences.
     */
    private fun isCollapsed(): Boolean {
        return if (BANKING.getSessionInfo().isUserRemembered)
            userPreferences.isMicroMobileInsightsMiniBeatsCollapsed
        else
            sessionPreferences.isMicroMobileInsightsMiniBeatsCollapsed
    }

    override fun onAttach() {
        // The container is changed only when its state differs from the stored one, so attaching
        // an already-matching card does nothing.
        val isShouldBeExpanded = !isCollapsed()
        if (collapsibleContainerComponent.isExpanded != isShouldBeExpanded) {
            if (isShouldBeExpanded) {
                collapsibleContainerComponent.expand(false)
            }
            else {
                collapsibleContainerComponent.collapse(false)
            }
        }

        // The footer is shown again and gets the background that matches whether the container
        // ended up expanded.
        with (actionCtaContainer) {
            visibility = View.VISIBLE
            background =
                if (collapsibleContainerComponent.isExpanded) ContextCompat.getDrawable(context, 2131230954)
                else ContextCompat.getDrawable(context, 2131230953)
        }
    }

    /**
     * Looks up all the views used by onBind and onAttach. It must run before either of them.
     */
    override fun setupView(view: View) {
        // Holder View IDs
        collapsibleContainerComponent = view.findViewById(R.id.collapsible_container_micro_mobile_insights_mini_beats)
        webViewContainer = view.findViewById(R.id.micro_mobile_insights_mini_beats_webview_container)
        notEnrolledImageView = view.findViewById(R.id.micro_mobile_insights_mini_beats_handshake_image)
        actionCtaContainer = view.findViewById(R.id.micro_mobile_insights_mini_beats_footer)
        actionCtaText = view.findViewById(R.id.micro_mobile_insights_mini_beats_footer_text)
        collapsibleContainerNoHeader = view.findViewById(R.id.collapsible_container_no_header)
        headerLabel = view.findViewById(R.id.collapsible_container_title_textview)
        collapsibleContainerExpandCollapseIcon= view.findViewById(R.id.collapsible_container_expand_collapse_frame)
    }

    override fun onViewHolderItemClick(viewHolder: BaseViewHolderV2?, view: View?) {
    }

    /**
     * Replaces any earlier listener. Only the latest one receives footer taps.
     */
    fun setListener(listener: MicroMobileInsightsMiniBeatsListener) {
        this.listener = listener
    }
}
