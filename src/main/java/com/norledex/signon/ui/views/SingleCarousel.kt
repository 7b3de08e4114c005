/*
 * Wraps a ViewPager2 with a page indicator and next and back controls. Their clicks go to
 * CarouselClickListener, given this carousel and a kind of 0 or 1. The init block wires the
 * buttons and reads the item padding once. setAdapter then installs the adapter, spaces pages by
 * that padding and keeps the indicator in step with the selected page.
 */
package com.norledex.signon.ui.views

import carousel.CarouselClickListener

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.norledex.framework.ui.R
import com.norledex.signon.databinding.LayoutComponentSingleCarouselBinding
import com.norledex.tools.basic.DrawingUtils

/**
 * Carousel that shows a single page at a time in a ViewPager2, with a page indicator
 * and next/back actions. Pages are separated by a [MarginPageTransformer] using the item padding.
 */
@SuppressLint("CustomViewStyleable")
class SingleCarousel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    val binding = LayoutComponentSingleCarouselBinding.inflate(LayoutInflater.from(context), this, true)
    val itemPadding: Int

    init {
        // Next uses kind 0 and back uses kind 1; both receive this carousel.
        binding.indicatorNextAction.setOnClickListener(CarouselClickListener(this, 0))
        binding.indicatorBackAction.setOnClickListener(CarouselClickListener(this, 1))

        val styledAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.CarouselComponent, defStyle, 0
        )

        // Falls back to 10dp converted to pixels when the attribute is absent.
        itemPadding = styledAttrs.getDimensionPixelSize(
            R.styleable.CarouselComponent_itemPadding,
            DrawingUtils.getPxFromDp(context, 10f)
        )

        // The typed array is released only after itemPadding, a val, has been assigned.
        styledAttrs.recycle()
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.viewPager.apply {
            setAdapter(adapter)
            setPageTransformer(MarginPageTransformer(itemPadding))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the indicator on the page reached by a swipe or by the buttons.
                    binding.pageIndicator.setCurrentItem(position)
                }
            })
        }

        with(binding) {
            // The item count is read once here, so the indicator and navigation reflect the
            // adapter only as it was when set.
            pageIndicator.setIndicators(adapter.itemCount)
            // With zero or one item the next and back controls are hidden.
            pageNavigationGroup.isVisible = adapter.itemCount > 1
        }
    }
}
