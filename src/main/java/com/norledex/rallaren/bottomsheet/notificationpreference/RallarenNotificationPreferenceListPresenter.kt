/*
 * Owns the recycler adapter for the notification options. It builds the adapter from the given
 * rows and wires row clicks to the listener, which it holds only weakly so the presenter does not
 * keep the listener alive.
 */
package com.norledex.rallaren.bottomsheet.notificationpreference

import androidx.recyclerview.widget.RecyclerView
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderClickListener
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import java.lang.ref.WeakReference

class RallarenNotificationPreferenceListPresenter(
    contextualHelpListener: BottomSheetOptionsInteractionListener,
    slideUpOptionRows: List<TitleSubtitleValueData>
) : RecyclerBasePresenter() {
    /**
     * If the listener has been garbage-collected when the adapter is created, the adapter gets no
     * click listener and taps do nothing.
     */
    private val listenerReference = WeakReference(contextualHelpListener)
    private val optionRows = slideUpOptionRows
    override fun getAdapter(): RallarenNotificationPreferenceListAdapter {
        // This cast holds because createAdapter always builds this adapter type.
        return super.getAdapter() as RallarenNotificationPreferenceListAdapter
    }

    /**
     * Builds the adapter from the rows captured at construction, attaches the click listener if
     * one is still reachable, and prepares the adapter before returning it.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        val adapter = RallarenNotificationPreferenceListAdapter(optionRows)
        val listener = listenerReference.get()
        if (null != listener) {
            adapter.setClickListener(BottomSheetOptionsViewHolderClickListener(listener))
        }
        adapter.prepare()
        return adapter
    }
}
