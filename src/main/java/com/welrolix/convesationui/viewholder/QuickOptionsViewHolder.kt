/*
 * Binds a quick-options element into a ChatElementOptionsAdapter. bind takes the options and the
 * incoming provider's quick-option factory and gives both to the container, together with a
 * listener that sends each pick through the controller's handleEvent. clear empties the container
 * so that a reused row does not show the previous options.
 */
package com.welrolix.convesationui.viewholder

import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.QuickOptionsElement
import com.welrolix.convesationui.viewholder.base.ChatElementViewHolder
import com.welrolix.convesationui.viewholder.controllers.UIElementController
import com.welrolix.convesationui.views.OptionActionListener
import com.welrolix.convesationui.views.chatelement.ChatElementOptionsAdapter
import events.UserActionEvent
import model.ChatOption

/**
 * The quick options that follow an answer: one row per option; a pick is handed to the chat as
 * an "option_selection" user action carrying the option.
 */
class QuickOptionsViewHolder(private val container: ChatElementOptionsAdapter, controller: UIElementController) :
    ChatElementViewHolder(container.view, controller) {

    override fun bind(element: ChatElement, layoutPosition: Int, itemsCount: Int) {
        // An element that is not a QuickOptionsElement, or that has null options, leaves the
        // container as it was.
        val options = (element as? QuickOptionsElement)?.options ?: return
        val provider = controller.elementUIProvider.incomingUIProvider.quickOptionsUIProvider
        container.setOptions(options, provider.overrideFactory, object : OptionActionListener {
            override fun onSelected(option: ChatOption, position: Int) {
                // The event carries only the option; the row position the listener receives is not
                // passed on.
                controller.handleEvent(UserActionEvent.USER_ACTION, UserActionEvent("option_selection", option))
            }
        })
    }

    override fun clear() {
        container.clear()
    }
}
