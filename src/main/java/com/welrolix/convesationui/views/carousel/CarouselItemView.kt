/*
 * Builds a card that serves as one carousel item, with an image, a title and description text
 * block and an options container inflated from a layout, all styled from an ItemProperties object.
 * The secondary constructor inflates through the primary one and then calls applyProperties. That
 * method sets the alignment first, then text styling, size, margin, corners, background and
 * elevation. When the parent leaves the height open, onMeasure computes the height itself and
 * gives the room reserved for options not yet added to getInfoHeight, which uses it to show more
 * description lines. clear returns a recycled item to its empty state, and the image setters fall
 * back to a placeholder.
 */
package com.welrolix.convesationui.views.carousel

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import com.makeramen.roundedimageview.RoundedImageView
import com.welrolix.convesationui.R
import com.welrolix.sdkcore.utils.dpToPx
import kotlinx.android.synthetic.main.carousel_item_view.view.*
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min

/**
 * Views are reached through synthetic accessors on the inflated layout, so every member that
 * touches them relies on the inflate in the primary constructor having run first.
 */
internal class CarouselItemView : CardView, CarouselItemViewContainer {

    /**
     * Holds the last alignment passed to setInfoAlignment. It stays 2 when properties give none,
     * and the corner rule in applyProperties still reads it.
     */
    private var infoAlignmentStatus: Int = 2

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.carousel_item_view, this)
        setContentPadding(0,0,0,0)
        setPadding(0,0,0,0)
        // Reserves 30 dp of shadow room until an itemElevation replaces it. With compat padding
        // on, the card pads its content based on this value.
        maxCardElevation = dpToPx(30).toFloat()
        useCompatPadding = true
        preventCornerOverlap = false
    }

    private lateinit var itemProperties: CarouselItemsViewAdapter.ItemProperties

    /**
     * Use this constructor for any item that will be measured or cleared. Those paths read the
     * lateinit itemProperties and throw if only the primary constructor ran.
     */
    constructor(context: Context, itemProperties: CarouselItemsViewAdapter.ItemProperties) : this(context) {
        this.itemProperties = itemProperties
        applyProperties(itemProperties)
    }

    private fun applyProperties(properties: CarouselItemsViewAdapter.ItemProperties) {
        // Runs before the corner branch below, because that branch reads infoAlignmentStatus,
        // which is set here.
        properties.infoTextAlignment?.let { setInfoAlignment(it.toInt()) }
        properties.infoTextBackground?.let {
            val containerContainer = findViewById<LinearLayout>(R.id.c_item_text_container)
            containerContainer.background = it
        }
        setInfoTextProperties(properties)
        setInfoTextMaxLines(properties.infoTitleMinLines, properties.infoSubTitleMinLines)
        properties.itemWidth?.let { setLayoutWidth(it.toInt()) }
        properties.itemMargin?.let { setMargins(it.toInt(), 0, 0, 0) }
        properties.itemRoundedCorners?.let { corners ->
            val cornerRadius = corners.toFloat()
            radius = cornerRadius
            // For statuses 1 to 3, the image gets the card radius on its first two corners and
            // zero on the last two. Any other status leaves the image corners as they are.
            if (infoAlignmentStatus == 1 || infoAlignmentStatus == 2 || infoAlignmentStatus == 3)
                c_item_thumb.setCornerRadius(cornerRadius, cornerRadius, 0f, 0f)
        }
        properties.itemBackground?.let { background ->
            if (background is ColorDrawable) {
                setCardBackgroundColor(background.color)
                c_item_constraint.setBackgroundColor(Color.TRANSPARENT)
            } else {
                c_item_constraint.background = background
            }
        }
        properties.itemElevation?.let { elevation ->
            val cardElevation = elevation.toFloat()
            // Both values are set so that the reserved shadow room matches the actual elevation
            // instead of the 30 dp default.
            this.cardElevation = cardElevation
            maxCardElevation = cardElevation
        }
    }

    /**
     * Returns the height of the text block. For alignments 3 to 5 it spends the spare height on
     * extra description lines and adds the text container's measured height; for a null or any
     * other alignment it returns the input unchanged. Example: 100 px spare with a 20 px line
     * height allows at most 5 lines. Text 350 px wide in a 100 px view gives 350/100+1, which
     * rounds down to 4 lines. That uses 80 px, leaves 20 px, and the container height is then
     * added.
     */
    private fun getInfoHeight(height: Int, widthSpec: Int): Int {
        var heightLeft = height

        val alignment = itemProperties.infoTextAlignment
        if ((alignment != null && alignment.toInt() == 3) ||
            (alignment != null && alignment.toInt() == 4) ||
            (alignment != null && alignment.toInt() == 5)) {
            if (heightLeft > 0) {
                val textHeight = c_item_description.lineHeight
                if (textHeight <= heightLeft) {
                    val maxLines = heightLeft / textHeight
                    val description = c_item_description
                    //TODO fix min lines by width and not by visible text
                    val descriptionWidth = description.paint.measureText(description.text.toString())
                    // Estimates the wrapped line count from the single-line text width plus one,
                    // rounded down, and caps it at the number of lines that fit.
                    val descriptionLines = min(( descriptionWidth / description.measuredWidth + 1).toInt(), maxLines)
                    val lineLimit = descriptionLines + itemProperties.infoSubTitleMinLines

                    // The line count set here includes the configured subtitle minimum, but only
                    // the estimated lines are subtracted from the remaining height.
                    description.setLines(lineLimit)
                    heightLeft -= descriptionLines * textHeight
                }
            }

            val textContainer = c_item_text_container

            with(textContainer) {
                // Mode 0 is UNSPECIFIED, so the container reports its natural height with the new
                // line count.
                measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0,0))
                heightLeft += measuredHeight
            }
        }

        return heightLeft
    }

    /**
     * Rebuilds the constraints of the image, text and options blocks for the chosen order. Values
     * outside 1 to 5 match no branch, so only the calls before and after the when run.
     */
    private fun setInfoAlignment(alignment: Int) {

        infoAlignmentStatus = alignment

        val itemRoot = c_item_constraint

        val thumb = c_item_thumb
        val textContainer = c_item_text_container
        val optionsContainer = c_item_options_container

        val set = ConstraintSet()
        set.f(itemRoot)

        when (alignment) {
            // info text laid over the image
            1, 2 -> {

                set.g(thumb.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                set.g(textContainer.id, ConstraintSet.BOTTOM, thumb.id, ConstraintSet.BOTTOM)
                set.g(textContainer.id, ConstraintSet.TOP, thumb.id, ConstraintSet.TOP) // work around - set height by it end and start
                set.h(textContainer.id, 0)

                set.g(optionsContainer.id, ConstraintSet.TOP, thumb.id, ConstraintSet.BOTTOM)
                set.g(optionsContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.h(optionsContainer.id, 0)

                // Alignment 1 places the text at the top of the image area; 2 places it at the
                // bottom.
                textContainer.gravity = when(alignment){
                    1 -> Gravity.TOP
                    else -> Gravity.BOTTOM
                }
            }
            // image, info text, options
            3 -> {

                set.g(thumb.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                set.e(textContainer.id, ConstraintSet.BOTTOM)
                set.g(textContainer.id, ConstraintSet.TOP, thumb.id, ConstraintSet.BOTTOM)
                set.h(textContainer.id, ConstraintSet.WRAP_CONTENT)

                set.g(optionsContainer.id, ConstraintSet.TOP, textContainer.id, ConstraintSet.BOTTOM)
                set.g(optionsContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.h(optionsContainer.id, 0)
            }
            // info text, image, options
            4 -> {
                set.g(textContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                set.e(textContainer.id, ConstraintSet.BOTTOM)
                set.h(textContainer.id, ConstraintSet.WRAP_CONTENT)

                set.g(thumb.id, ConstraintSet.TOP, textContainer.id, ConstraintSet.BOTTOM)

                set.g(optionsContainer.id, ConstraintSet.TOP, thumb.id, ConstraintSet.BOTTOM)
                set.g(optionsContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.h(optionsContainer.id, 0)
            }
            // image, options, info text
            5 -> {
                set.g(thumb.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)

                set.g(optionsContainer.id, ConstraintSet.TOP, thumb.id, ConstraintSet.BOTTOM)
                set.e(optionsContainer.id, ConstraintSet.BOTTOM)
                set.h(optionsContainer.id, ConstraintSet.WRAP_CONTENT)

                set.g(textContainer.id, ConstraintSet.TOP, optionsContainer.id, ConstraintSet.BOTTOM)
                set.g(textContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                set.h(textContainer.id, 0)
            }
        }

        set.b(itemRoot)
    }

    /**
     * Sets each text view to an exact line count. clear calls this again to undo the description
     * lines changed during measuring.
     */
    private fun setInfoTextMaxLines(titleLines: Int, descriptionLines: Int) {
        findViewById<AppCompatTextView>(R.id.c_item_title).setLines(titleLines)
        findViewById<AppCompatTextView>(R.id.c_item_description).setLines(descriptionLines)
    }

    private fun setInfoTextProperties(properties: CarouselItemsViewAdapter.ItemProperties) {
        properties.infoTitleTextSize?.let { textSize -> c_item_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat()) }
        properties.infoTextSize?.let { textSize -> c_item_description.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat()) }
        properties.infoTitleColor?.let { color -> c_item_title.setTextColor(color.toInt()) }
        properties.infoTextColor?.let { color -> c_item_description.setTextColor(color.toInt()) }
        properties.infoTitleFont?.let { font -> c_item_title.typeface = font }
        properties.infoFont?.let { font -> c_item_description.typeface = font }
    }


    private fun setLayoutWidth(width: Int) {
        layoutParams.width = width
        // The image height is 48% of the item width using integer division; for example, 300 px
        // gives 144 px.
        findViewById<RoundedImageView>(R.id.c_item_thumb).layoutParams.height = width * 48 / 100
    }

    override fun clear() {
        tag = null
        // With no argument, the interface default applies, so a cleared item shows the
        // placeholder.
        setDefaultImage()
        c_item_options_container.removeAllViews()
        c_item_title.text = ""
        c_item_description.text = ""
        setInfoTextMaxLines(itemProperties.infoTitleMinLines, itemProperties.infoSubTitleMinLines)
    }


    /**
     * Replaces an open height with an exact one built from the image, options and text heights.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var heightMeasureSpecCompat = heightMeasureSpec

        val heightMode = MeasureSpec.getMode(heightMeasureSpecCompat)
        val heightSize = MeasureSpec.getSize(heightMeasureSpecCompat)

        // EXACTLY heights pass through untouched. Otherwise, a first pass measures the children so
        // their heights can be summed.
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {

            super.onMeasure(widthMeasureSpec, heightMeasureSpecCompat)

            var height = 0
            val imageHeight = c_item_thumb.measuredHeight

            val optionsContainer = c_item_options_container
            optionsContainer.measure(widthMeasureSpec, heightMeasureSpec)
            val optionsHeight = optionsContainer.measuredHeight
            val optionHeight = optionsHeight / max(optionsContainer.childCount, 1)

            // The options container's tag holds the expected option count. A missing tag or a
            // non-Int tag counts as 0.
            val optionsContainerNumber = optionsContainer.tag as? Int ?: 0

            // Example: a tag of 3 with one child and a 40 px container gives an optionHeight of 40
            // and 2 missing options, so 80 px is passed to getInfoHeight for text.
            val optionsMissing = max(optionsContainerNumber - optionsContainer.childCount, 0)

            val textHeight = getInfoHeight(optionsMissing * optionHeight, widthMeasureSpec)

            height += imageHeight + optionsHeight + textHeight
            height += c_item_constraint.paddingBottom + c_item_constraint.paddingTop

            height += (this.paddingBottom + this.paddingTop) + (this.contentPaddingBottom + this.contentPaddingTop)

            // The sum, plus the inner layout, card and content paddings, becomes an exact size for
            // the final pass.
            heightMeasureSpecCompat = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpecCompat)

    }


    /**
     * Returns the elevation plus the corner offset twice: first in raw units, then with the
     * elevation scaled by the system display density. Example: a radius of 10 gives an offset of
     * 10*(1-cos 45°), about 2.93; an elevation of 20 at density 2 then gives about (22.93, 42.93).
     */
    fun getCardStylingMeasure(): Pair<Double, Double> {
        val elevation = maxCardElevation
        val radius = radius
        val radiusOffset = radius * (1 - cos(Math.toRadians(45.0)))
        return Pair((elevation + radiusOffset), (elevation * Resources.getSystem().displayMetrics.density + radiusOffset))
    }

    /**
     * A null value clears the image; any other value is used as a drawable resource id.
     */
    override fun setDefaultImage(integer: Int?) {
        if (integer == null)
            c_item_thumb.setImageDrawable(null)
        else
            c_item_thumb.setImageResource(integer)
    }

    override fun setImage(bitmap: Bitmap?) {
        // A null bitmap falls back to the placeholder drawable.
        if (bitmap == null)
            setDefaultImage(R.drawable.placeholder)
        else {
            c_item_thumb.setImageBitmap(bitmap)
        }
    }

    /**
     * Does nothing when the current layout params are not margin params.
     */
    override fun setMargins(start: Int, top: Int, end: Int, bottom: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(start, top, end, bottom)
    }
}
