/*
 * Shows a title, up to four optional title and value cells and an optional image in the mortgage
 * summary list. bind handles each cell in turn: it sets visibility from null-ness, then sets text
 * and contentDescription only for entries that are present. The image step runs only when the
 * inflated layout has a leftImage view, and it then chooses between showing the image and showing
 * an alignment spacer.
 */
package com.norledex.accounts.mortgage.ui.adapters.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.norledex.accounts.mortgage.ui.adapters.models.AccountMortgageSummaryData
import com.norledex.app.databinding.LayoutAccountDetailsSummaryQuadBinding
import com.norledex.tools.basic.resources.getString

class AccountDetailsSummaryQuadViewHolder(val binding: LayoutAccountDetailsSummaryQuadBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup) =
            AccountDetailsSummaryQuadViewHolder(
                LayoutAccountDetailsSummaryQuadBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
    }

    fun bind(item: AccountMortgageSummaryData.Quad) {
        val context = binding.root.context

        binding.title.text = context.getString(item.title)

        val firstMissing = item.first == null
        // INVISIBLE keeps the cell's space, so the other cells hold their positions when an entry
        // is null. A hidden cell keeps whatever text a previous item set.
        binding.firstTitle.visibility = if (firstMissing) View.INVISIBLE else View.VISIBLE
        binding.firstValue.visibility = if (firstMissing) View.INVISIBLE else View.VISIBLE
        item.first?.let {
            binding.firstTitle.text = context.getString(it.title)
            binding.firstValue.text = context.getString(it.value)
            binding.firstValue.contentDescription = it.description?.let { d -> context.getString(d) }
        }

        val secondMissing = item.second == null
        binding.secondTitle.visibility = if (secondMissing) View.INVISIBLE else View.VISIBLE
        binding.secondValue.visibility = if (secondMissing) View.INVISIBLE else View.VISIBLE
        item.second?.let {
            binding.secondTitle.text = context.getString(it.title)
            binding.secondValue.text = context.getString(it.value)
            binding.secondValue.contentDescription = it.description?.let { d -> context.getString(d) }
        }

        val thirdMissing = item.third == null
        binding.thirdTitle.visibility = if (thirdMissing) View.INVISIBLE else View.VISIBLE
        binding.thirdValue.visibility = if (thirdMissing) View.INVISIBLE else View.VISIBLE
        item.third?.let {
            binding.thirdTitle.text = context.getString(it.title)
            binding.thirdValue.text = context.getString(it.value)
            binding.thirdValue.contentDescription = it.description?.let { d -> context.getString(d) }
        }

        // The four blocks work the same way. For example, with first and fourth present and second
        // and third null, cells one and four are shown and the other two stay blank but keep their
        // space.
        val fourthMissing = item.fourth == null
        binding.fourthTitle.visibility = if (fourthMissing) View.INVISIBLE else View.VISIBLE
        binding.fourthValue.visibility = if (fourthMissing) View.INVISIBLE else View.VISIBLE
        item.fourth?.let {
            binding.fourthTitle.text = context.getString(it.title)
            binding.fourthValue.text = context.getString(it.value)
            binding.fourthValue.contentDescription = it.description?.let { d -> context.getString(d) }
        }

        // Layout variants without the image have no leftImage view
        binding.leftImage?.let { imageView ->
            var imageMissing = true
            item.image?.let {
                imageView.setImageDrawable(ResourcesCompat.getDrawable(imageView.resources, it, null))
                imageMissing = false
            }
            imageView.visibility = if (imageMissing) View.INVISIBLE else View.VISIBLE
            // The spacer is the inverse of the image: it is shown when there is no image and GONE
            // when there is one. It is left untouched when the layout has no leftImage at all.
            binding.titleImageAlignmentView?.visibility = if (imageMissing) View.VISIBLE else View.GONE
        }
    }
}
