/*
 * Builds one selectable option row per contact detail string, in the set's insertion order, so a
 * row's position equals the string's index in the set. The row whose text equals
 * selectedContactDetail is marked selected. When addContactPhoneNumber is true, each title also
 * gets an accessibility text from AccessibilityUtils.toNumbersReadIndividually.
 */
package com.norledex.rallaren.bottomsheet.recipients.add

import android.view.View
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderFactory
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import com.norledex.tools.system.AccessibilityUtils

class RallarenAddContactDetailsAdapter(
    private val contactsSet: LinkedHashSet<String>?,
    private var addContactPhoneNumber: Boolean = false
): BaseFactoryRecyclerAdapter() {

    /**
     * This is compared against each string only while cells are prepared, so changing it takes
     * effect after the cells are rebuilt; the presenter calls reset for that.
     */
    var selectedContactDetail: String? = null

    init {
        factory = BottomSheetOptionsViewHolderFactory()
    }

    override fun prepare(cells: MutableList<BaseFactoryRecyclerAdapter.ViewHolderModel>) {
        // A null or empty set adds no cells, leaving the list empty.
        contactsSet?.let { list ->
            if (list.isEmpty()) return
            list.forEach {
                val viewModelData =  TitleSubtitleValueData.Builder()
                    .setSelected(selectedContactDetail.equals(it))
                    .setTitle(it)
                    .setInfoButtonVisibility(View.GONE)
                    .setDividerVisibility(View.GONE)
                if (addContactPhoneNumber) {
                    // Keeps the same visible title and adds the spoken form, so only the
                    // read-aloud text differs.
                    viewModelData.setTitle(it, AccessibilityUtils.toNumbersReadIndividually(it))
                }

                // 400 is the title/subtitle/value view type of the options view holder factory
                cells.add(BaseFactoryRecyclerAdapter.ViewHolderModelImpl(400, viewModelData.build()))
            }
        }
    }
}
