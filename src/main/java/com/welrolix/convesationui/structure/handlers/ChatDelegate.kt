/*
 * Contract through which chat handlers insert, update and remove elements, components and
 * fragments in the chat view. The message-injection, store, status and waiting hooks have empty
 * defaults, and injectOptions defaults to null. Implementers therefore have to supply element
 * injection and removal, notifications, component updates, fragment display, canDelegate and
 * viewModelProvider.
 */
package com.welrolix.convesationui.structure.handlers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.FeedbackElement

import model.ChatOption

import core.ChatMessage

import core.ChatNotification

interface ChatDelegate {

    fun injectElement(element: ChatElement)

    fun injectFeedback(element: FeedbackElement) {}

    fun injectIncoming(statement: ChatMessage) {}

    fun injectOptions(options: List<ChatOption>?, statement: ChatMessage): Long? = null

    fun injectOutgoing(statement: ChatMessage) {}

    fun injectSystem(statement: ChatMessage) {}

    fun notify(notification: ChatNotification)

    fun updateCmp(name: String, value: Any? = null)

    /**
     * Both updateCmp overloads default their second parameter, so a call with only a name matches
     * both; callers must pass a typed value or map.
     */
    fun updateCmp(name: String, values: Map<String, Any?>? = null)

    fun removeCmp(name: String, animate: Boolean = true)

    fun removeElement(id: Long)

    fun removeElement(id: String)

    fun removeElements(predicate: (ChatElement) -> Boolean)

    fun removeFragment(fragment: Fragment)

    fun storeElement(id: Long) {}

    fun updateElement(id: Long, element: ChatElement? = null) {}

    /**
     * The two Long updateElement overloads both default to null, so callers must pass a typed
     * element or message, or name the argument.
     */
    fun updateElement(id: Long, statement: ChatMessage? = null) {}

    fun updateElement(id: String, element: ChatElement? = null) {}

    fun updateStatus(id: Long, status: Int) {}

    val canDelegate: Boolean

    fun showFragment(fragment: Fragment, auto: Boolean = true, position: Array<Int?>? = null): Boolean

    fun setWaiting(waiting: Boolean) {}

    val viewModelProvider: Pair<ViewModelProvider, LifecycleOwner>?
}
