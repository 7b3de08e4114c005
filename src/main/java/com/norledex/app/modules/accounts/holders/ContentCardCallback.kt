package com.norledex.app.modules.accounts.holders

import androidx.recyclerview.widget.RecyclerView
import com.norledex.ebanking.models.accounts.ContentCard

/**
 * Content card callback handling card clicks and dismissals for a [ContentCardsViewHolder]
 * @param mode 0 to handle a clicked card position, otherwise a dismissed [ContentCard]
 * @param recyclerView  [RecyclerView] scrolled by the callback
 * @param holder Holder providing the content cards adapter and card callbacks
 */
internal class  ContentCardCallback private constructor(
    val mode: Int,
    val recyclerView: RecyclerView,
    val holder: ContentCardsViewHolder
) : (Any) -> Unit {

    /**
     * The two constructors differ only in argument order, and that order picks the mode: recycler
     * view first gives 0 (click), holder first gives 1 (dismiss).
     */
    constructor(recyclerView: RecyclerView, holder: ContentCardsViewHolder) : this(0, recyclerView, holder)

    constructor(holder: ContentCardsViewHolder, recyclerView: RecyclerView) : this(1, recyclerView, holder)

    override fun invoke(p1: Any) {
        when(mode){
            0 ->{
                // In mode 0 the argument must be an Int position; anything else throws here.
                val position = p1 as Int
                recyclerView.smoothScrollToPosition(position)
                // An out-of-range position only skips the click callback; the scroll is still
                // requested.
                holder.contentCardsAdapter.currentList.getOrNull(position)?.let { contentCard ->
                    contentCard.contentCard?.let { holder.onCardClicked(it) }
                }
            }
            else -> {
                // In any mode other than 0 the argument must be a ContentCard.
                holder.onCardDismissed(p1 as ContentCard)
                /**
                 * Runs the scroll after a 500 ms delay.
                 * */
                recyclerView.postDelayed({
                    recyclerView.smoothScrollBy(1,1)
                },500L)
            }
        }
    }
}
