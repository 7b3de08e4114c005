/*
 * A RecyclerView adapter that shows carousel items as CarouselItemView cards, all styled from one
 * shared, map-backed ItemProperties object. The style setters only write into that object and
 * trigger no refresh, so their values reach cards only when a holder is next created or bound.
 * setData and clear replace dataItems, whose setter recomputes maxOptions and rebinds every card.
 * Option taps come back through this adapter's onSelected, which passes them on to the external
 * listener if one is set.
 */
package com.welrolix.convesationui.views.carousel

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.welrolix.convesationui.views.OptionActionListener
import com.welrolix.convesationui.views.OptionsProperties
import com.welrolix.nanoengine.model.configuration.StyleConfig
import com.welrolix.sdkcore.utils.dpToPx
import carousel.CarouselItem
import model.ChatOption
import java.lang.ref.WeakReference

internal class CarouselItemsViewAdapter(val weakContext: WeakReference<Context>) : RecyclerView.Adapter<CarouselItemHolder>(),
        OptionActionListener, CarouselItemsAdapter {

    /**
     * A single instance is given to every holder at creation and at bind, so a change made through
     * any setter shows on all cards after their next bind.
     */
    private val itemProperties: ItemProperties
    internal var dataItems: List<CarouselItem> = ArrayList()
        set(value) {
            field = value

            // the widest item defines how many option rows every item reserves
            maxOptions = if (value.isNullOrEmpty()) 0
                else value.sortedByDescending { it.options?.count() }[0].options?.count() ?: 0

            // Rebinding every card is needed so that cards already on screen also pick up the new
            // maxOptions.
            this@CarouselItemsViewAdapter.notifyDataSetChanged()
        }
    /**
     * The adapter puts itself into the properties map as "optionsListener", so a selection reaches
     * this field only through onSelected; while it is null, selections are dropped.
     */
    private var optionsListener: OptionActionListener? = null
    /**
     * With option counts [2, null, 3], sortedByDescending puts the null last and yields 3. If
     * every item has null options, or the list is empty, the result is 0.
     */
    private var maxOptions: Int = 0
    /**
     * Set by setData and reset to 0 by clear.
     */
    private var articleId: Long = 0
    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the layout they were
     * created with.
     */
    private var optionLayoutRes: Int? = null

    init {
        // The delegated properties of ItemProperties read and write this same map.
        // "itemRoundedCorners" and "itemElevation" are given as Int 0, so the Float casts in its
        // init turn them into null until setCardStyle runs.
        itemProperties = ItemProperties(mutableMapOf(
            "itemWidth" to 0,
            "itemMargin" to 0,
            "startingItemMargin" to 0,
            "itemBackground" to ColorDrawable(Color.parseColor("#00000000")),
            "singleItemMargin" to 0,
            "itemRoundedCorners" to 0,
            "itemElevation" to 0,
            "infoTextAlignment" to 2,
            "infoTitleMinLines" to 1,
            "infoSubTitleMinLines" to 2,
            "optionsHorizontalAlignment" to Gravity.CENTER_HORIZONTAL,
            "optionsVerticalAlignment" to Gravity.TOP,
            "optionsLineCount" to 1,
            "optionsListener" to this@CarouselItemsViewAdapter
        ))

        // This must run after itemProperties is assigned because it writes into it.
        calculateItemSize()
    }

    override fun clear() {
        // Going through the setter also sets maxOptions to 0 and notifies the RecyclerView.
        dataItems = emptyList()
        optionsListener = null
        articleId = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemHolder {
        val context = parent.context
        return CarouselItemHolder(
            CarouselItemView(context, itemProperties)).apply {
            optionLayoutRes?.let { setOptionLayoutRes(it) }
        }
    }

    override fun setData(list: List<CarouselItem>?, articleId: Long) {
        this.articleId = articleId

        // A null list is stored as an empty list, so getItemCount returns 0.
        dataItems = list ?: emptyList()
    }

    /**
     * A color of -1 is treated as unset and stored as null, and a null size stays null.
     */
    override fun setInfoTextStyle(styleConfig: StyleConfig) = itemProperties.run {
        infoTextSize = styleConfig.sizeToPx?.toFloat()
        infoFont = styleConfig.font
        infoTextColor = styleConfig.color.takeIf { it != -1 }
    }

    override fun setInfoTitleTextStyle(styleConfig: StyleConfig) = itemProperties.run {
        infoTitleTextSize = styleConfig.sizeToPx?.toFloat()
        infoTitleFont = styleConfig.font
        infoTitleColor = styleConfig.color.takeIf { it != -1 }
    }

    override fun setOptionsTextStyle(styleConfig: StyleConfig) = itemProperties.run {
        optionsTextSize = styleConfig.sizeToPx?.toFloat()
        optionsTextColor = styleConfig.color.takeIf { it != -1 }
        optionsFont = styleConfig.font
    }

    /**
     * The context must still be reachable when this runs, because a cleared reference makes the
     * cast to WindowManager fail. The sizes below are fixed dp values converted to pixels.
     */
    private fun calculateItemSize() {

        val displayMetrics = DisplayMetrics()
        val windowManager = weakContext.get()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay?.getMetrics(displayMetrics)

        itemProperties.run {
            itemWidth = 220.dpToPx()
            singleItemMargin = 56.dpToPx()
            this.itemMargin = 10.dpToPx()
            startingItemMargin = 15.dpToPx()
        }
    }

    override fun getItemCount(): Int = dataItems.count()

    override fun getItemViewType(position: Int): Int = 0

    /**
     * The view tag is set to the bound position.
     */
    override fun onBindViewHolder(holder: CarouselItemHolder, position: Int) {

        holder.itemView.tag = position
        holder.bindData(dataItems[position], itemProperties, maxOptions)

        val itemCount = itemCount

        // A lone item gets singleItemMargin as the first margin and 0 as the second. With three
        // items, position 0 gets (15dp, 0), position 1 gets (10dp, 0) and position 2 gets (10dp,
        // 10dp).
        if (itemCount == 1) {
            holder.setItemMargins(itemProperties.singleItemMargin ?: 0, 0)
        } else {
            val margin = (if (position == 0) itemProperties.startingItemMargin else itemProperties.itemMargin) ?: 0
            holder.setItemMargins(margin, if (position == itemCount -1 && position > 0) margin else 0)
        }

        // A recycled view must lay out again for the new margins to take effect.
        holder.itemView.requestLayout()
    }

    override fun onSelected(option: ChatOption, position: Int) {
        optionsListener?.onSelected(option, position)
    }

    /**
     * Each holder is cleared before it is reused for another position.
     */
    override fun onViewRecycled(holder: CarouselItemHolder) = holder.clear()
    override fun overrideOptionsLayoutResource(optionLayoutRes: Int?) {
        this.optionLayoutRes = optionLayoutRes
    }

    /**
     * These Float values replace the nulls left by the ItemProperties init.
     */
    override fun setCardStyle(roundedCorners: Float, elevation: Float) {
        itemProperties.run {
            itemRoundedCorners = roundedCorners
            itemElevation = elevation
        }
    }

    override fun setInfoSubTitleMinLines(lines: Int) {
        itemProperties.infoSubTitleMinLines = lines
    }

    override fun setInfoTextAlignment(align: Int) {
        itemProperties.infoTextAlignment = align
    }

    override fun setInfoTextBackground(info: Drawable?) {
        itemProperties.infoTextBackground = info
    }

    override fun setInfoTitleMinLines(lines: Int) {
        itemProperties.infoTitleMinLines = lines
    }

    override fun setItemBackground(background: Drawable?) {
        itemProperties.itemBackground = background
    }

    override fun setOptionActionListener(listener: OptionActionListener?) {
        optionsListener = listener
    }

    override fun setOptionsBackground(background: Drawable?) {
        itemProperties.optionsBackground = background
    }

    override fun setOptionsHorizontalAlignment(align: Int) {
        itemProperties.optionsHorizontalAlignment = align
    }

    override fun setOptionsLineCount(lineCount: Int) {
        itemProperties.optionsLineCount = lineCount
    }

    override fun setOptionsPadding(start: Int, end: Int, top: Int, bottom: Int) {
        // The arguments arrive in dp in the order start, end, top, bottom, and each one is
        // converted to pixels in that same order.
        val padding = intArrayOf(start, end, top, bottom).map { it.dpToPx() }.toIntArray()
        itemProperties.optionsPadding = padding
    }

    override fun setOptionsVerticalAlignment(align: Int) {
        itemProperties.optionsVerticalAlignment = align
    }

    /**
     * Each property is a delegate over the shared map. Because the init assigns every property,
     * every key exists afterwards, so later reads do not fail on a missing key.
     */
    class ItemProperties(map: MutableMap<String, Any?>): OptionsProperties(map) {
        var itemWidth: Int? by map
        var itemMargin: Int? by map
        var startingItemMargin: Int? by map
        var itemBackground: Drawable? by map
        var singleItemMargin: Int? by map
        var itemRoundedCorners: Float? by map
        var itemElevation: Float? by map
        var infoTextAlignment: Int? by map
        var infoTitleTextSize: Float? by map
        var infoTextSize: Float? by map
        var infoTextBackground: Drawable? by map
        var infoFont: Typeface? by map
        var infoTitleFont: Typeface? by map
        var infoTextColor: Int? by map
        var infoTitleColor: Int? by map
        var infoTitleMinLines: Int by map
        var infoSubTitleMinLines: Int by map

        init {
            // values of an unexpected type are reset to null
            itemWidth = map["itemWidth"] as? Int
            itemMargin = map["itemMargin"] as? Int
            startingItemMargin = map["startingItemMargin"] as? Int
            itemBackground = map["itemBackground"] as? Drawable
            singleItemMargin = map["singleItemMargin"] as? Int
            itemRoundedCorners = map["itemRoundedCorners"] as? Float
            itemElevation = map["itemElevation"] as? Float
            infoTextAlignment = map["infoTextAlignment"] as? Int
            infoTitleTextSize = map["infoTitleTextSize"] as? Float
            infoTextSize = map["infoTextSize"] as? Float
            infoTextBackground = map["infoTextBackground"] as? Drawable
            infoFont = map["infoFont"] as? Typeface
            infoTitleFont = map["infoTitleFont"] as? Typeface
            infoTextColor = map["infoTextColor"] as? Int
            infoTitleColor = map["infoTitleColor"] as? Int
            // Unlike the nullable casts above, these two keys must hold Int values, or
            // construction throws.
            infoTitleMinLines = map["infoTitleMinLines"] as Int
            infoSubTitleMinLines = map["infoSubTitleMinLines"] as Int
        }
    }
}
