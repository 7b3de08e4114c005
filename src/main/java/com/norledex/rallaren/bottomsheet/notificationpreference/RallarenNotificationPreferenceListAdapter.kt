/*
 * Turns each option row into a recycler cell of one fixed view type, with views built by
 * BottomSheetOptionsViewHolderFactory.
 */
package com.norledex.rallaren.bottomsheet.notificationpreference

import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderFactory
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class RallarenNotificationPreferenceListAdapter(private val rows: List<TitleSubtitleValueData>?) :
    BaseFactoryRecyclerAdapter() {
    init {
        // Set in init, so the factory exists before any cells are prepared.
        factory = BottomSheetOptionsViewHolderFactory()
    }

    override fun prepare(cells: MutableList<BaseFactoryRecyclerAdapter.ViewHolderModel>) {
        // A null or empty list adds no cells. Otherwise rows are added in list order, so cell
        // index equals row index.
        rows?.takeIf { it.isNotEmpty() }
            ?.forEach { row ->
                cells.add(
                    BaseFactoryRecyclerAdapter.ViewHolderModelImpl(
                        // view type of a bottom sheet option row
                        402,
                        row
                    )
                )
            }
    }
}
