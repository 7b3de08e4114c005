/*
 * Connects the contact detail adapter to a recycler presenter and moves the visible selection to a
 * given detail. The interaction listener is held weakly, and createAdapter passes whatever
 * listener is still reachable at that moment into the click listener. setSelected reads both the
 * adapter and the layout manager, so the fragment calls it after setRecyclerView and initialize.
 */
package com.norledex.rallaren.bottomsheet.recipients.add

import androidx.recyclerview.widget.RecyclerView
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderClickListener
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import java.lang.ref.WeakReference

class RallarenAddContactDetailsPresenter(
    listener: BottomSheetOptionsInteractionListener,
    private val contactsSet: LinkedHashSet<String>?,
    private var addContactPhoneNumber: Boolean = false
): RecyclerBasePresenter() {

    private val listenerRef = WeakReference(listener)

    override fun getAdapter(): RallarenAddContactDetailsAdapter {
        return super.getAdapter() as RallarenAddContactDetailsAdapter
    }

    override fun createAdapter(): RecyclerView.Adapter<*> {
        // Both branches match passing addContactPhoneNumber directly, because the adapter's flag
        // defaults to false.
        val adapter = if (addContactPhoneNumber) {
            RallarenAddContactDetailsAdapter(contactsSet, true)
        } else {
            RallarenAddContactDetailsAdapter(contactsSet)
        }
        // If the listener has already been collected, get returns null and the click listener
        // receives null.
        adapter.setClickListener(BottomSheetOptionsViewHolderClickListener(listenerRef.get()))
        adapter.prepare()
        return adapter
    }

    fun setSelected(item: String?) {
        item ?: return
        contactsSet ?: return
        // A null item, a null set or an item missing from the set leaves the selection unchanged.
        if (contactsSet.contains(item)) {
            // indexOf walks the set in insertion order, which is the row order from prepare. For
            // example, with {a, b, c} and item b, position is 1.
            val position = contactsSet.indexOf(item)
            adapter.selectedContactDetail = item
            adapter.reset()
            getLayoutManager().scrollToPosition(position)
        }
    }
}
