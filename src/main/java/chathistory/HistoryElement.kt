package chathistory

import com.welrolix.convesationui.structure.elements.StorableChatElement

/** One element of the native live chat's history, as the chat window pages through it. */
class HistoryElement(val element: StorableChatElement) : StorableChatElement by element
