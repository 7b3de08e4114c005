/*
 * Turns the optional list of language rows into recycler cells, each wrapped in a
 * ViewHolderModelImpl tagged 402. BottomSheetOptionsViewHolderFactory builds their views.
 */
package com.norledex.rallaren.bottomsheet.languagepreference

import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderFactory
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class RallarenLanguagePreferenceAdapter(
    private val languagePreferences: List<TitleSubtitleValueData>?
) : BaseFactoryRecyclerAdapter() {

    init {
        factory = BottomSheetOptionsViewHolderFactory()
    }

    override fun prepare(cells: MutableList<BaseFactoryRecyclerAdapter.ViewHolderModel>) {
        languagePreferences?.forEach {
            // A null list adds no cells, and rows keep the order of the list.
            cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(402, it))
        }
    }
}
