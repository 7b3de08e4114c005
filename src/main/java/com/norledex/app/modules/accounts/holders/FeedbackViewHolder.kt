/*
 * Sets up a feedback card row once in setupView: the chat icon and title text, left and right
 * margins on the card, top and bottom margins on its inner content, and a tap that calls
 * launchFeedback on the listener. The listener is read only when the card is tapped, so it can be
 * set after setup. Each lookup is null-checked, so a layout without one of these views just skips
 * that step.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.modules.accounts.tools.FeedbackClickListener
import com.norledex.framework.viewholders.BlankViewHolder

class FeedbackViewHolder(parent: ViewGroup?, layoutToUse: Int) : BlankViewHolder(
    parent, layoutToUse
) {
    /**
     * While null, taps on the card do nothing.
     */
    internal var feedbackClickListener: FeedbackClickListener? = null

    fun setFeedbackClickListener(feedbackClickListener: FeedbackClickListener?) {
        this.feedbackClickListener = feedbackClickListener
    }

    override fun setupView(view: View) {
        val icon = view.findViewById<ImageView?>(R.id.icon)
        icon?.setImageResource(R.drawable.ic_feedback_chat)
        val title = view.findViewById<TextView?>(R.id.title)
        val cardView = view.findViewById<CardView?>(R.id.feedback_card)
        title?.text = context.getString(R.string.feedback_title)
        val cardViewPaddingInPixels =
            context.resources.getDimension(R.dimen.account_details_account_item_height_to_add_more_space)
        cardView?.apply {
            setOnClickListener {
                feedbackClickListener?.launchFeedback()
            }
            // The card must be the row's root view, or this cast throws.
            val layoutParams = this.layoutParams as RecyclerView.LayoutParams
            // Only left and right change; toInt drops the fraction, so 16.5 pixels become 16.
            layoutParams.setMargins(
                cardViewPaddingInPixels.toInt(),
                layoutParams.topMargin,
                cardViewPaddingInPixels.toInt(),
                layoutParams.bottomMargin
            )
        }
        val relativeLayout = view.findViewById<ConstraintLayout?>(R.id.feedback_content)
        relativeLayout?.let {
            val cardViewVerticalPaddingInPixels: Float =
                context.resources.getDimension(R.dimen.bill_create_transfer_account_title_margin_top)
            // The cast requires the content's parent to use FrameLayout parameters; CardView is a
            // FrameLayout.
            val viewLayoutParams = relativeLayout.layoutParams as FrameLayout.LayoutParams
            // Top and bottom get the same value, while left and right are kept.
            viewLayoutParams.setMargins(
                viewLayoutParams.leftMargin, cardViewVerticalPaddingInPixels.toInt(),
                viewLayoutParams.rightMargin, cardViewVerticalPaddingInPixels.toInt()
            )
        }
    }
}
