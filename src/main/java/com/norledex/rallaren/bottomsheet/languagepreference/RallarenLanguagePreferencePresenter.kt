/*
 * Supplies the language sheet's recycler adapter, built from the given rows with a click listener
 * that forwards row presses to the interaction listener.
 */
package com.norledex.rallaren.bottomsheet.languagepreference

import androidx.recyclerview.widget.RecyclerView
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsInteractionListener
import com.norledex.rallaren.bottomsheet.BottomSheetOptionsViewHolderClickListener
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter
import com.norledex.framework.viewholders.model.TitleSubtitleValueData
import java.lang.ref.WeakReference

class RallarenLanguagePreferencePresenter(
    listener: BottomSheetOptionsInteractionListener,
    private val languagePreferences: List<TitleSubtitleValueData>?
) :  RecyclerBasePresenter() {
    /**
     * Held weakly so the presenter does not keep the listener reachable. It is read once when the
     * adapter is built, and a collected listener yields null there.
     */
    private val listenerReference = WeakReference(listener)

    override fun getAdapter(): RallarenLanguagePreferenceAdapter {
        // This cast holds only because createAdapter always builds an
        // RallarenLanguagePreferenceAdapter.
        return super.getAdapter() as RallarenLanguagePreferenceAdapter
    }

    override fun createAdapter(): RecyclerView.Adapter<*> =
        RallarenLanguagePreferenceAdapter(languagePreferences).apply {
            // The click listener is attached before prepare() runs on the new adapter.
            setClickListener(
                BottomSheetOptionsViewHolderClickListener(
                    listenerReference.get()
                )
            )
            prepare()
        }
}
