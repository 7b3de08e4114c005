/*
 * Turns the option list into rows of type bottomSheetDataDisplayRow. Each String item becomes a
 * row with its text as the title, the divider shown and the info button hidden. Items that are not
 * Strings produce no row. selectedItem, set by the presenter, marks the matching row as selected.
 */
package com.norledex.rallaren.bottomsheet

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.rallaren.AppResources
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

/**
 * This Adapter contains the logic to add the items in a RecyclerView list into respective ViewHolders
 */
@StabilityInferred(parameters = 0)
class RallarenBottomSheetAdapter (
    private val bottomSheetOptions: List<Any>?
        ) : BaseFactoryRecyclerAdapter() {

    var selectedItem: Any? = null
    /**
     * Kept between items and between prepare calls. It changes only while selectedItem is a
     * String.
     */
    private var selected = false

    init {
        factory = BottomSheetOptionsViewHolderFactory()
    }

    override fun prepare(cells: MutableList<BaseFactoryRecyclerAdapter.ViewHolderModel>) {

        bottomSheetOptions?.forEach { item ->
            if (item is String) {
                (selectedItem as? String)?.let {
                    // With selectedItem "B" and options ["A","B","C"], the rows get false, true,
                    // false.
                    selected = (item == selectedItem)
                }
                val data = TitleSubtitleValueData.Builder()
                    .setSelected(selected)
                    .setTitle(item)
                    .setPrimaryTextStyle(AppResources.style.TextComponent_H2)
                    .setInfoButtonVisibility(View.GONE)
                    .setDividerVisibility(View.VISIBLE)
                    .build()
                // The row type makes the factory build a
                // RallarenDataDisplayBottomSheetRowViewHolder for each row.
                cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(BottomSheetOptionsViewHolderFactory.bottomSheetDataDisplayRow, data))
            }
        }
    }
}
