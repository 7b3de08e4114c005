/*
 * Element hooks for injecting, updating, storing and setting status, all of which do nothing by
 * default, plus helpers that build elements from chat messages through ChatElementFactory.
 */
package com.welrolix.convesationui.structure.handlers

import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.factory.ChatElementFactory

import model.ContentStatement

import core.ChatMessage

interface ChatElementHandler {

    fun injectElement(element: ChatElement) {}

    fun updateElement(id: Long, element: ChatElement? = null) {}

    fun updateElement(id: String, element: ChatElement? = null) {}

    /**
     * Builds an element from the message, hands it to the single-argument injectElement, and
     * returns that same element.
     */
    fun injectElement(statement: ChatMessage): ChatElement =
            ChatElementFactory.create(statement).also { injectElement(it) }

    fun updateStatus(chatElement: ContentChatElement, status: Int) {}

    /**
     * Only ContentStatement messages are converted; null or any other message does nothing. A
     * newly built element, not an existing one, receives the status.
     */
    fun updateStatus(statement: ChatMessage?, status: Int) {

        (statement as? ContentStatement)?.let { ChatElementFactory.create(it) }?.let {

            updateStatus(it, status)
        }
    }

    fun storeElement(element: ChatElement) {}
}
