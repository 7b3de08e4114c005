/*
 * Builds chat elements from three sources: stored records, statement responses and chat messages.
 * A stored record is parsed as JSON from its storage key bytes by a lazily built Gson that uses a
 * custom chat element deserializer. The stored status and timestamp are then copied onto the
 * parsed element. When parsing fails, a content element marked broken is used instead. Chat
 * messages are dispatched by their runtime type, and statement responses are passed to the options
 * or carousel factory.
 */
package com.welrolix.convesationui.structure.factory

import android.util.Log

import com.google.gson.JsonSyntaxException
import com.welrolix.convesationui.structure.elements.CarouselChatElement
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ChatElementDeserializer
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.FeedbackElement
import com.welrolix.convesationui.structure.elements.LocalChatElement
import com.welrolix.convesationui.structure.elements.OptionsChatElement
import com.welrolix.convesationui.structure.elements.RemovableSystemElement
import com.welrolix.convesationui.structure.elements.StorableChatElement
import com.welrolix.convesationui.structure.elements.SystemChatElement
import com.welrolix.convesationui.views.chatelement.UploadChatElement
import com.welrolix.convesationui.views.chatelement.UploadChatStatement

import conversation.ContentStatement
import model.FeedbackMeta
import model.StatementResponse

import core.ChatMessage
import statement.RemovableStatement
import chat.SystemStatement

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object ChatElementFactory {

    /**
     * The Gson instance is built on first use and then shared by every later call.
     */
    private val desCEGson: Gson by lazy {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(ChatElement::class.java, ChatElementDeserializer<ChatElement>())
        gsonBuilder.create()
    }

    @JvmStatic
    fun create(storableElement: StorableChatElement): ChatElement {

        // The bytes are decoded with the platform default charset.
        val element = String(storableElement.storageKey)
        val classType = ChatElementFactoryKt.typeToChatElementClass(storableElement)

        // Local fallback that captures classType. It wraps a broken content element in that class
        // when the class has a constructor taking a ContentChatElement.
        fun defaultElement(storableElement: StorableChatElement) : ChatElement {
            var createdElement: ChatElement = ContentChatElement(storableElement).apply {
                // marks the element as broken
                status = -2
            }

            try {
                createdElement = classType.getConstructor(ContentChatElement::class.java).newInstance(createdElement) as ChatElement
            } catch (e: NoSuchMethodException) {
                Log.e("History", "ChatElement StorableFactory: failed to create broken chat element")
            }

            return createdElement
        }

        return try {
            // If the parse result is null or not a ChatElement, the broken fallback element is
            // returned.
            classType.cast(desCEGson.fromJson<Any>(element, classType as java.lang.reflect.Type)).let { chatElement ->
                if (chatElement is ChatElement){
                    when(chatElement) {
                        is ContentChatElement -> {
                            // -1 means no stored status
                            storableElement.status.takeIf { it != -1 }?.let {
                                chatElement.status = it
                            }
                            // The timestamp from storage replaces any timestamp that came from the
                            // JSON.
                            chatElement.timestamp = storableElement.timestamp
                        }
                        is FeedbackElement -> {
                            chatElement.timestamp = storableElement.timestamp
                            chatElement.statementResponse.apply {
                                // Only feedback responses without meta are changed; a response
                                // that already has meta keeps its text and id.
                                if (feedbackMeta == null) {
                                    // the statement response has no feedback information:
                                    // mark it as a transient feedback element.
                                    text = "@Transient"
                                    id = -1L
                                    feedbackMeta = FeedbackMeta(true, chatElement.selectedType)
                                }
                            }
                        }
                    }
                    chatElement
                }else {
                    defaultElement(storableElement)
                }
            }.also {
                Log.d("History", "Created ChatElement: id = ${it.eId}, type = ${it.elementType()}, class: ${it.javaClass.simpleName}\n____________________\n")
            }
        } catch (je: JsonSyntaxException){
            Log.e("History", "Storable element can't be parsed to chat element")
            defaultElement(storableElement)
        }
    }

    @JvmStatic
    fun create(statement: StatementResponse): OptionsChatElement {

        // For example, the type "carousel" maps to 3 and produces a CarouselChatElement, while a
        // null or any other type maps to 2.
        return when(statement.type.getRemoteChatElementType()){
            2 -> OptionsChatElement(2, statement)
            3 -> CarouselChatElement(statement)
            else -> OptionsChatElement(2, statement)
        }
    }

    @JvmStatic
    fun create(statement: ChatMessage): ContentChatElement {

        // The missing scope is only logged; it is not changed here.
        if (statement.scope == null) {
            Log.w(
                "ChatElement_Factory",
                "statement scope is not set and will be defaulted to NanoBotScope"
            )
        }

        // The first matching branch wins, so a message that is an instance of several listed types
        // gets the element of the earliest one. Messages matching none of these types become a
        // LocalChatElement.
        return when (statement) {
            is UploadChatStatement -> UploadChatElement(statement)
            is RemovableStatement -> RemovableSystemElement(statement)
            is SystemStatement -> SystemChatElement(statement)
            is StatementResponse -> create(statement)
            is ContentStatement -> ContentChatElement(2, statement)
            else -> LocalChatElement(1, statement, -1)
        }
    }

    // 3 for carousel responses, 2 for any other option response
    fun String?.getRemoteChatElementType() = when (this) {
        "carousel" -> 3
        else -> 2
    }

}
