/*
 * Fills a recycler view, which must be set from outside before setup runs, with a vertical list of
 * the options; the adapter it builds is also kept in adapter.
 */
package db

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bb.OptionSelectionListener
import hj.OptionItem
import ya.OptionsAdapter

/** Shows [options] in [recyclerView] ([setup]); a chosen option goes to [listener]. */
class OptionsPresenter(
    private val listener: OptionSelectionListener,
    private val options: List<OptionItem>,
) {
    var recyclerView: RecyclerView? = null
    var adapter: RecyclerView.Adapter<*>? = null

    fun setup() {
        // With no view set yet, setup returns and adapter keeps its old value.
        val list = recyclerView ?: return
        val optionsAdapter = OptionsAdapter(options, listener)
        adapter = optionsAdapter
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = optionsAdapter
    }
}
