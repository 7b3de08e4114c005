/*
 * Shows or hides the fragment's info banner from a nullable model. A null model hides the whole
 * banner. A non-null model fills in the icon, an optional tint, an optional title, the message and
 * the background, and sends clicks back to the fragment with that model.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

import androidx.core.content.ContextCompat

import com.norledex.accounts.mortgage.ui.models.InfoBannerUiModel
import com.norledex.tools.basic.resources.getString

import kotlinx.coroutines.flow.FlowCollector

class InfoBannerCollector(
    private val fragment: AccountDetailsMortgageFragment
) : FlowCollector<InfoBannerUiModel?> {
    override suspend fun emit(value: InfoBannerUiModel?) {
        fragment.binding.infoBanner.apply {
            // Visibility is set first, so a null value only hides the banner and leaves the
            // earlier content in place.
            root.visibility = if (value == null) View.GONE else View.VISIBLE
            value?.also { model ->
                descriptionIcon.setImageResource(model.iconDrawable)
                // A null tint sets the filter to null, which clears any tint left by an earlier
                // model, and SRC_IN paints the icon's shape in the given colour.
                descriptionIcon.colorFilter = model.iconTint?.let { color ->
                    PorterDuffColorFilter(
                        ContextCompat.getColor(fragment.requireContext(), color),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                title.text = model.title?.let { stringResource ->
                    getString(fragment, stringResource)
                }
                // The title is hidden when absent so that an empty view takes no space.
                title.visibility = if (model.title == null) View.GONE else View.VISIBLE
                message.text = getString(fragment, model.message)
                root.setBackgroundResource(model.background)
                // The listener is replaced on each emission, so a click always reports the latest
                // model.
                root.setOnClickListener {
                    fragment.onInfoBannerClicked(model)
                }
            }
        }
    }
}
