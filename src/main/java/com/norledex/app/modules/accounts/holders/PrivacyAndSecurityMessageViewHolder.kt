/*
 * Builds a privacy and security message row once in setupView. It sets equal margins on the card,
 * a lock icon, a styled title and subtitle, and a tap anywhere on the row that calls
 * launchPrivacyAndSecurityWebsite on the listener. The listener is read only when the row is
 * tapped, so it may be set after setup.
 */
package com.norledex.app.modules.accounts.holders

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.modules.accounts.tools.PrivacyAndSecurityMessageClickListener
import com.norledex.framework.viewholders.BlankViewHolder

class PrivacyAndSecurityMessageViewHolder(parent: ViewGroup?, layoutToUse: Int) :
    BlankViewHolder(parent, layoutToUse) {

    /**
     * While null, taps on the row do nothing.
     */
    internal var privacyAndSecurityMessageClickListener: PrivacyAndSecurityMessageClickListener? =
        null

    fun setPrivacyAndSecurityMessageClickListener(
        privacyAndSecurityMessageClickListener: PrivacyAndSecurityMessageClickListener?
    ) {
        this.privacyAndSecurityMessageClickListener = privacyAndSecurityMessageClickListener
    }

    override fun setupView(view: View) {
        val cardViewPaddingInPixels =
            context.resources.getDimension(R.dimen.account_details_account_item_height_to_add_more_space)

        // All four margins get the same value, unlike the feedback row, which keeps top and
        // bottom. The card must be the row's root for the cast to work.
        view.findViewById<CardView?>(R.id.feedback_card)?.apply {
            (layoutParams as RecyclerView.LayoutParams)
                .setMargins(
                    cardViewPaddingInPixels.toInt(),
                    cardViewPaddingInPixels.toInt(),
                    cardViewPaddingInPixels.toInt(),
                    cardViewPaddingInPixels.toInt()
                )
        }

        // Unlike the card, the icon, title and subtitle lookups are not null-checked, so the
        // layout must contain them.
        view.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_lock)

        view.findViewById<TextView>(R.id.title).apply {
            text = getString(R.string.account_details_provide_security_and_privacy_title)
            // The style is applied after the text is set.
            setTextAppearance(R.style.Body)
        }

        view.findViewById<TextView>(R.id.sub_title).apply {
            // Set visible here whatever state the layout gives it.
            visibility = View.VISIBLE
            text = getString(
                R.string.account_details_provide_security_and_privacy_message
            )
            setTextAppearance(R.style.SubHead)
        }

        // The click is set on the whole row view, not only the card.
        view.setOnClickListener {
            privacyAndSecurityMessageClickListener?.launchPrivacyAndSecurityWebsite()
        }
    }
}
