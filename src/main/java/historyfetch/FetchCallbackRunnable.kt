package historyfetch

import chathistory.HistoryElement
import com.welrolix.convesationui.structure.history.HistoryCallback
import kotlin.jvm.internal.Ref

/** Hands a page of the chat's history (read from [index] in [direction]) to the chat window. */
class FetchCallbackRunnable(
    private val callback: HistoryCallback?,
    private val index: Int,
    private val direction: Int,
    private val elements: Ref.ObjectRef<List<HistoryElement?>?>,
) : Runnable {
    override fun run() {
        callback?.onReady(index, direction, elements.element?.filterNotNull() ?: emptyList())
    }
}
