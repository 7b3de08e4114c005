/*
 * Shows content cards as a horizontal carousel that snaps one card at a time, with a dot
 * indicator, and forwards dismiss, action and view events to the constructor callbacks. setupView
 * builds the list, snap helper, shared view pool, margin decoration and adapter. onBind relies on
 * those lateinit fields being set first. Each bind wraps the cards with their position, clamps the
 * indicator and shows it only for two or more cards. The snap helper moves the indicator on each
 * swipe and reports the card it lands on as viewed.
 */
package com.norledex.app.modules.accounts.holders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.norledex.app.modules.accounts.adapters.ContentCardsAdapter
import com.norledex.app.modules.accounts.fragments.UiActionHandler
import com.norledex.app.modules.carousel.ContentCardsCarouselPageIndicator
import com.norledex.ebanking.models.accounts.ContentCard
import com.norledex.ebanking.models.accounts.IndexedContentCards
import com.norledex.framework.viewholders.BaseViewHolder

internal class ContentCardsViewHolder(
    viewGroup: ViewGroup,
    private val recyclerPool: RecyclerView.RecycledViewPool,
    private val onContentCardDismissed: (ContentCard) -> Unit,
    private val onContentCardActioned: (ContentCard) -> Unit,
    private val onContentCardViewed: (ContentCard) -> Unit
) : BaseViewHolder<List<ContentCard>>(viewGroup, R.layout.item_content_cards) {

    /**
     * Set in setupView and read again by the snap helper to find which card a swipe landed on.
     */
    internal lateinit var contentCardsAdapter: ContentCardsAdapter
    private lateinit var pagerIndicator: ContentCardsCarouselPageIndicator

    /** A card's action was tapped. */
    val onContentCardClick: (ContentCard) -> Unit
        get() = onContentCardActioned

    /** A card was brought into view by its indicator dot. */
    fun onCardClicked(card: ContentCard) = onContentCardViewed(card)

    fun onCardDismissed(card: ContentCard) = onContentCardDismissed(card)

    override fun onBind(data: List<ContentCard>?) {
        // Each card is wrapped with its position and the list size; three cards give indices 0, 1
        // and 2, each with totalCount 3. A null list passes null on to submitList.
        contentCardsAdapter.submitList(
            data?.mapIndexed { idx, contentCard ->
                IndexedContentCards(
                    index = idx,
                    totalCount = data.size,
                    contentCard = contentCard
                )
            }
        )

        val contentCardNumber = data?.size ?: 0

        // Pulls the indicator back when the list shrinks: on item 3 with two cards left it becomes
        // 1, and with no cards it becomes -1.
        if (pagerIndicator.currentItem >= contentCardNumber)
            pagerIndicator.currentItem = contentCardNumber - 1

        pagerIndicator.setIndicators(contentCardNumber)

        // One card or none hides the indicator, so it takes no layout space.
        pagerIndicator.visibility = if (contentCardNumber > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setupView(view: View) {
        pagerIndicator = view.findViewById(R.id.indicator_content_cards)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_content_cards)
        recyclerView.apply {
            layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            val snapHelper = object : PagerSnapHelper() {
                // Runs on each fling and sends the target position both to the indicator and to
                // the viewed callback before it is returned.
                override fun findTargetSnapPosition(
                    layoutManager: RecyclerView.LayoutManager,
                    velocityX: Int,
                    velocityY: Int
                ): Int {
                    val superSnapPosition =
                        super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                    pagerIndicator.currentItem = superSnapPosition
                    val currentList = contentCardsAdapter.currentList
                    // getOrNull returns null for a position outside the current list, such as
                    // RecyclerView.NO_POSITION (-1), so no viewed event is raised then.
                    currentList.getOrNull(superSnapPosition)?.contentCard?.let {
                        onContentCardViewed(it)
                    }
                    return superSnapPosition
                }
            }
            snapHelper.attachToRecyclerView(this)

            // The pool is passed in from outside, so card views can be reused across other lists
            // given the same pool.
            setRecycledViewPool(recyclerPool)

            addItemDecoration(
                MarginDecoration(
                    view.context.resources.getDimension(R.dimen.content_card_decorator)
                        .toInt()
                )
            )
        }

        pagerIndicator.setOnIndicatorSelectedCallback(
            ContentCardCallback(recyclerView, this)
        )

        contentCardsAdapter = ContentCardsAdapter(
            ContentCardCallback(this, recyclerView),
            { card -> UiActionHandler(this, 1)(card) }
        ).apply {
            // Stable ids let the list keep card views matched to their items when a new list is
            // submitted.
            setHasStableIds(true)
            // Starts the adapter on an empty list so currentList is readable before the first
            // bind.
            submitList(listOf())
        }
        recyclerView.adapter = contentCardsAdapter
    }
}
