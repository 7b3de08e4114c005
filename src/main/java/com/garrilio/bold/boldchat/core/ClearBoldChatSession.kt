/*
 * Wraps a chat client in a session: it builds the chat request, passes chat events on to one
 * SessionListener, and runs a background pinger for the live chat. SessionBuilder.create sets up
 * the user agent, the listener and a ChatRequest. When the chat reports it was created,
 * ChatListener.onChatCreated stores the chat, registers chatListener on it, sets the state to
 * Created and starts ChatPinger on an IO coroutine. The pinger sends pingChat, checks the answer
 * timeout and the heartbeat, and ends the chat through endChat. The listener callbacks and the
 * pinger coroutine both read and write state, chat, accepted and lastOperatorId; endChat,
 * endOnError and reset do the shutdown.
 */
package com.garrilio.bold.boldchat.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import com.garrilio.bold.boldchat.visitor.api.EndedReason
import com.garrilio.bold.boldchat.visitor.api.PersonType
import com.garrilio.core.UnavailableReason
import es.SessionListener
import fs.BoldChat
import fs.ChatCreatedInfo
import fs.ChatEndListener
import fs.ChatErrorListener
import fs.ChatFormListener
import fs.ChatHeartbeat
import fs.ChatLinkListener
import fs.ChatMessageListener
import fs.ChatOperatorListener
import fs.ChatQueueListener
import fs.ChatRequest
import fs.ChatStateListener
import fs.ChatUnavailableListener
import fs.PingCallback
import fs.PostChatForm
import fs.PostChatResponse
import fs.UnavailabilityForm
import fu.SessionConfig
import gs.UserAgent
import `is`.FormResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import core.ChatError
import core.ChatMessage
import yr.Participant
import java.util.Date

class ClearBoldChatSession(val apiKey: String, var context: android.content.Context, config: SessionConfig?) {
	/**
	 * Set to the builder's options map in create; brandingValue reads the chat's brandings by
	 * default, not this map.
	 */
	var brandings: Map<String, String?>? = null
    var listener: SessionListener? = null
	/**
	 * The pinger loop, endChat and isActive branch on this; the ChatListener callbacks set it to
	 * Created, ChatActive, ChatEnding, ChatInactive or Finished.
	 */
	var state = BoldChatState.Idle      // current state of the chat session
	var request: ChatRequest? = null
    var chat: BoldChat? = null  // holds current chat
	/**
	 * Id of the operator that onParticipantUpdated last took as the current one; stays null until
	 * the first such operator update.
	 */
	var lastOperatorId: Long? = null
	/**
	 * One instance serves as the key in the chat's listener maps and as the callback given to
	 * markUnavailable and ChatHeartbeat.
	 */
	val chatListener = ChatListener()
	/**
	 * Makes chatAccepted fire only once per chat; reset clears it.
	 */
	var accepted = false
	/**
	 * The same instance is stopped by reset and endChat and started again by onChatCreated.
	 */
	var pinger = ChatPinger()


	/**
	 * Session builder builds session and returns session.
	 */
	class SessionBuilder(val apiKey: String) {
		// Because "Secured" maps to null, the map is typed Map<String, String?>, which matches the
		// session's brandings field it is copied into.
		var options = mapOf(
				"IncludeBrandingValues" to true.toString(),
				"IncludeChatWindowSettings" to true.toString(),
				"IncludeLayeredBrandingValues" to true.toString(),
				"Secured" to null
		)

		var enabled: Boolean = false
		// Zero means no visitor id; onChatCreated only checks for a changed reference when the
		// request holds a nonzero id.
		var visitorId: Long =0
		var listener: SessionListener? = null
		// Only a String under "language" and only a Long under "department" are used, since both
		// reads use as?; a department stored as the Int 5 gives null, so departmentId becomes 0L.
		var extraParams: Map<String, Any>? = null
		lateinit var boldSession: ClearBoldChatSession

		/**********************************************************************
		 * SessionBuilder Methods
		 **********************************************************************/
		@SuppressLint("SetJavaScriptEnabled")
		fun create(context: Context):ClearBoldChatSession {
			// The session is built before the key check, so an empty key still assigns boldSession
			// and then throws.
			boldSession = ClearBoldChatSession(apiKey,  context, null)
			if (apiKey.isEmpty()) {
				throw RuntimeException("No API Key configured")
			}

			// Failures while building the user agent are only logged, so session creation goes on
			// without the extra device info.
			try {
				val dm: DisplayMetrics = boldSession.context.resources.getDisplayMetrics()
				// Stays "0" if the package lookup throws NameNotFoundException.
				var versionName = "0"
				try {
					versionName = boldSession.context.packageManager.
							getPackageInfo(boldSession.context.packageName,
									PackageManager.GET_META_DATA).versionName
				} catch (e: PackageManager.NameNotFoundException) {
					Log.e("BOLD", "Name not found", e)
				}
				// Example result: "pkg/1.2 (1080x2340-440dpi)". UserAgent is a shared object, so
				// each create call overwrites the values of any earlier session.
				UserAgent.userAgent = boldSession.context.packageName + "/" + versionName +
						" (" + dm.widthPixels + "x" + dm.heightPixels + "-" + dm.densityDpi + "dpi)"
				UserAgent.fallback = null
			} catch (ex: Exception) {
				Log.i("BOLD", "Failed to add some extra info to user agent string (non critical)", ex)
			}

			// The chat is still null here, so this only stores the listener; onChatCreated does
			// the registration on the chat.
			boldSession.attachListener(listener)
			boldSession.brandings = options

			// Work on ChatRequest
			val request =  ChatRequest(boldSession.apiKey!!)
			request.params = extraParams
			val language = extraParams?.get("language") as? String
			if (language != null){
				request.language = language
			}
			request.enabled = enabled
			request.assignVisitorId(visitorId)
			val departId = extraParams?.get("department") as? Long
			// With no Long department in extraParams, the request gets department 0L.
			request.departmentId = departId ?: 0L
			boldSession.request = request
			return boldSession
		}
	}

	/**
	 * Stores the listener and, if it is non-null and a chat exists, adds chatListener to the
	 * chat's form, message, queue and end listener maps, locking each map while writing. The
	 * entries are keyed by chatListener, so repeat calls overwrite them. Passing null only clears
	 * the stored listener and removes nothing from the chat.
	 */
	fun attachListener(listener: SessionListener?) {
		this.listener = listener
		if (listener != null) {
			this.chat?.let { chat ->
				synchronized(chat.formListeners) {
					chat.formListeners.put(chatListener, null)
				}
				synchronized(chat.messageListeners) {
					chat.messageListeners.put(chatListener, null)
				}
				synchronized(chat.queueListeners) {
					chat.queueListeners.put(chatListener, null)
				}
				synchronized(chat.endListeners) {
					chat.endListeners.put(chatListener, null)
				}
			}
		}
	}



    /**
     * Keeps state and request; callers such as onPostChatSubmitted set state to Finished before
     * calling this.
     */
    fun reset() {
        pinger.stop()
        chat = null
        accepted = false
    }

    inner class ChatPinger {

        var job: Job? = null
        var lastPingTime: Long = 0

        /**
         * Starts true and is set to false by stop(); onChatCreated sets it to true again before
         * each launch.
         */
        var running = true

        fun stop() {
            running = false
            job?.cancel()
        }

        /**
         * Runs while running is true, this is still the session's pinger, and state compares at or
         * below ChatActive; any other state breaks the loop. Each pass pings when due, then checks
         * the answer timeout and the heartbeat, then sleeps.
         */
        suspend fun pingChat(chat: BoldChat) {
            while (running && this@ClearBoldChatSession.pinger == this) {
                if (this@ClearBoldChatSession.state <= BoldChatState.ChatActive) {
                    val now = System.currentTimeMillis()
                    // lastPingTime starts at 0, so a new pinger pings on its first pass. It is not
                    // reset on restart, so a restart within 30000 ms of the last ping skips that
                    // ping.
                    if (lastPingTime + 30000 < now) {
                        Log.d("BOLD", "Pinging Chat")
                        lastPingTime = now
                        val params = chat.createParams()
                        // Closed=false marks this as a keep-alive, unlike the closing sent by
                        // finishChat.
                        params["Closed"] = false.toString()
                        chat.send(
                            "pingChat",
                            params,
                            PingCallback(chat, null),
                            false
                        )
                    }
                    // an active chat that was not answered in time becomes unavailable
                    if (this@ClearBoldChatSession.state == BoldChatState.ChatActive) {
                        // answerTimeout is in seconds. With started.time 1000000 and answerTimeout
                        // 60, the chat becomes unavailable once the clock passes 1060000 ms while
                        // answered is still null.
                        if (chat.answerTimeout > 0 && chat.started != null && chat.answered == null) {
                            if (System.currentTimeMillis() > chat.started!!.time + chat.answerTimeout * 1000) {
                                // Stopping first makes the loop exit after this pass; markInactive
                                // leaves ChatActive, so a later endChat from a non-visitor,
                                // non-operator source will not report the end a second time.
                                stop()
                                markInactive("answer timeout")
                                chat.markUnavailable(
                                    UnavailableReason.answerTimeout,
                                    chatListener
                                )
                            }
                        }
                    }

                    // The heartbeat is only checked for a chat that has been answered and has not
                    // ended.
                    if (chat.started != null && chat.answered != null && chat.ended == null) {
                        if (chat.isHeartbeatTimedOut) {
                            val err = "chat had timedout, no heartbeat. Disconnecting..."
                            Log.e("heartbeat", err)
                            // Disconnected takes endChat's non-graceful branch: when the state is
                            // ChatActive it marks the session inactive and calls onChatEnded with
                            // a null response and a null chat.
                            this@ClearBoldChatSession.endChat(EndedReason.Disconnected)
                            stop()
                        }
                    }
                    // Before an answer, the loop wakes every 5000 ms, which also sets how often
                    // the answer timeout is checked; after an answer it wakes every 30000 ms, the
                    // same as the ping interval.
                    delay(if (chat.answered != null) 30000 else 5000)
                } else {
                    break
                }
            }
            Log.d("BOLD", "Chat pinger stopped")
        }

    }

    /**
     * Only Operator and Visitor reasons take the graceful path: if isActive, the state becomes
     * ChatEnding, and an unanswered chat is marked unavailable while an answered one is closed
     * with finishChat. Any other reason only stops the pinger, and also marks the session inactive
     * and notifies when the state is ChatActive.
     */
    fun endChat(reason: EndedReason) {
		Log.d("ClearBoldChatSession", "Got endChat request chatState = ${state}" )
		// the pinger is always stopped
		val end = reason == EndedReason.Operator || reason == EndedReason.Visitor
		pinger.stop()
		if (end) {
			// isActive is also true when the chat is null but the state is ChatActive or
			// ChatInactive, so the state still changes to ChatEnding in that case.
			if (this.isActive()) {
				this.state = BoldChatState.ChatEnding
				chat?.let {
					if (it.answered == null) {
						// Chat has not been answered yet
						it.markUnavailable(UnavailableReason.answerTimeout, chatListener)
					} else {
						Log.d("ClearBoldChatSession", "finishing chat session")
						chat?.let { it1 ->
                            val params = it1.createParams()
                            params["ClientID"] = it1.clientId
                            // Marks the heartbeat and chat state as closed before finishChat is
                            // sent, with ChatHeartbeat handling the reply.
                            it1.heartbeat?.closed =
                                true
                            it1.chatState?.finished =
                                true
                            it1.send(
                                "finishChat",
                                params,
                                ChatHeartbeat(it1, chatListener),
                                true
                            )
                        }
					}
				}
			}
		} else if (state == BoldChatState.ChatActive) {
			Log.d("ClearBoldChatSession", "chat was ended by system (error)")
			markInactive("chat was ended by system (error)")
            listener?.onChatEnded(reason, null, null)
		}
	}


    fun markInactive(reason: String) {
        Log.i("ClearBoldChatSession", "Chat got Inactive due to: $reason")
        this.state = BoldChatState.ChatInactive
    }

    /**
     * Returns true when the chat exists and reports itself active, or when the state is ChatActive
     * or ChatInactive. For example, a null chat with state Created gives false.
     */
    fun isActive(): Boolean {
        val chat = this.chat
        if (chat == null || !chat.isActive()) {
            if (state != BoldChatState.ChatActive && state != BoldChatState.ChatInactive) {
                return false
            }
        }
        return true
    }

    /**
     * Looks up the key and falls back when the entry is missing or empty: first to value, then to
     * the key itself. For example, with "api#chat#operator" absent and value "Operator" it returns
     * "Operator"; with value null it returns "api#chat#operator". The default brandings are read
     * from the current chat at call time.
     */
    fun brandingValue(
        brandingKey: String,
        value: String? = null,
        brandings: Map<String, String>? = chat?.brandings()
    ): String {
		return brandings?.let { branding ->

			val values = branding.filter { entry ->
				entry.key == brandingKey
			}

			val brandingValue: String? = when {
				values.isEmpty() -> null
				else -> values[brandingKey]
			}

			when (brandingValue) {
				null -> value ?: brandingKey
				else -> when (brandingValue.isEmpty()) {
					true -> value ?: brandingKey
					else -> brandingValue
				}
			}
		} ?: value ?: brandingKey
	}

    /**
     * The one adapter that turns the chat's callbacks into session state changes and
     * SessionListener calls.
     */
    inner class ChatListener : ChatUnavailableListener, ChatMessageListener, ChatLinkListener, ChatStateListener, ChatQueueListener,
			ChatEndListener, ChatOperatorListener, ChatErrorListener, ChatFormListener {

		override fun onTextReceived(text: String) {
		}

		override fun onLinkMessage(message: ChatMessage) {
		}

		override fun onError(errorId: Int, message: String) {
            endOnError(this@ClearBoldChatSession, errorId, message)
        }

        /**
         * Sets Finished and resets before reporting success with a null error.
         */
        override fun onPostChatSubmitted(sendPostChat: PostChatForm) {
            state = BoldChatState.Finished
            this@ClearBoldChatSession.reset()
            listener?.formSubmissionResult(FormResult("PostChatForm", null))
        }

        /**
         * Any non-null errorId is reported under the code "-104" with the given message; here the
         * listener is notified before reset.
         */
        override fun onUnavailabilityForm(errorId: Int?, message: String?) {
            state = BoldChatState.Finished
            var error: ChatError? = null
            if (errorId != null) {
                error = ChatError ((-104).toString(), message)
            }
            listener?.formSubmissionResult(FormResult("UnavailabilityForm", error))
            this@ClearBoldChatSession.reset()
        }


        override fun onUnavailable(
            reason: UnavailableReason,
            form: UnavailabilityForm?,
            chat: BoldChat
        ) {
            // A form is passed on only when it has a non-null, non-empty fields collection;
            // otherwise the listener gets a null form.
            form?.let { unAvailForm ->
                unAvailForm.fields?.let {
                    if(it.isNotEmpty()) {
                        listener?.onUnavailable(reason, unAvailForm, chat)
                        return
                    }
                }
            }
            listener?.onUnavailable(reason, null, chat)
        }

        override fun onUnavailableFailed(
            reason: UnavailableReason,
            errorId: Int,
            message: String
        ) {
            Log.e("ClearBoldChatSession", "onChatUnavailableFailed: failed to receive unavailability form due to \n${message}\nPassing unavailability event with message")
            // Passes the session's current chat, which can be null at this point.
            listener?.onUnavailable(reason, null, chat)
        }

        override fun onChatUnavailable(
            reason: UnavailableReason,
            form: UnavailabilityForm?,
            chat: BoldChat,
            brandings: Map<String, String>
        ) {
            // Stores the chat before forwarding, so brandingValue and later callbacks see it.
            this@ClearBoldChatSession.chat = chat
            onUnavailable(reason, form, chat)
        }

        override fun onChatUpdated(chat: BoldChat) {
            Log.v("ClearBoldChatSession", "chatState = ${state}")
            // An ended chat is passed to endChat only while the state is ChatActive; an Operator
            // or Visitor ended reason leads to finishChat there.
            if (chat.ended != null) {
                if (state == BoldChatState.ChatActive) {
                    endChat(chat.endedReason)
                }
            } else if (state == BoldChatState.ChatActive && chat.answered != null) {
                // Takes the first Operator in the participants map's iteration order.
                val operator = chat.participants.values.firstOrNull { it.type == PersonType.Operator }
                // The first answered update reports chatAccepted with the answer time and an
                // operator whose name has been filled, or a placeholder Operator, and then
                // returns. Later updates only report typing.
                if (!accepted) {
                    accepted = true
                    listener?.chatAccepted(
                        chat.answered!!.time,
                        fillOperatorName(operator ?: Participant(PersonType.Operator))
                    )
                    if (operator != null) {
                        listener?.operatorChanged(operator)
                    }
                    return
                }
                if (operator != null) {
                    listener?.operatorTyping(operator.typing)
                }
            }
        }

        override fun onMessageReceived(message: ChatMessage) {
            // Messages from any other sender type are not forwarded.
            if (listener != null && (message.senderType === PersonType.Operator)) {
                listener?.onOperatorMessage(message.id, message.text, message.name, message.created as Date)
            }
            if (listener != null && (message.senderType === PersonType.Visitor)) {
                listener?.onVisitorMessage(message.id, message.text, message.name, message.created as Date)
            }

        }

        override fun onParticipantUpdated(participant: Participant) {
            chat?.let {
                if(it.answered != null) {
                    //only forward updated status to fragment after accepted chat
                    var currentOp: Participant? = null
                    // An operator whose id differs from the last one becomes the current
                    // operator, except while ending. operatorChanged fires only on such a change.
                    if (participant.type === PersonType.Operator && (lastOperatorId == null || lastOperatorId!! != participant.id)) {
                        if (state !== BoldChatState.ChatEnding) {
                            lastOperatorId = participant.id
                            currentOp = participant
                        }
                    }
                    // Typing is reported for every operator update. For example, with
                    // lastOperatorId 7, an update from operator 7 reports only typing, while one
                    // from operator 9 sets the id to 9, reports typing and then calls
                    // operatorChanged.
                    if (participant.type === PersonType.Operator) {
                        val typing = participant.typing
                        listener?.operatorTyping(typing)
                        currentOp?.let { op ->
                            listener?.operatorChanged(fillOperatorName(op))
                        }
                    }

                }
            }
        }

        override fun onChatActive() {

            state = BoldChatState.ChatActive
            listener?.onChatActive()
		}


        /**
         * The ended reason comes from the session's current chat, not from the chat argument. It
         * is read before reset clears chat.
         */
        override fun onChatFinished(chat: BoldChat, response: PostChatResponse?) {

            val currentChat = this@ClearBoldChatSession.chat
            val reason = currentChat?.endedReason?: EndedReason.Unknown
            if (response == null) {
                // Reset happens only for a null response on the same chat instance, so a finish
                // for a replaced chat leaves the current session alone. The listener is still
                // notified in every case.
                if (chat === currentChat) {
                    // If the chat being finished is the chat of current context
                    // Reset the context.
                    state = BoldChatState.Finished
                    this@ClearBoldChatSession.reset()
                } else {
                    Log.d("BOLD", "Chat context changed, onChatFinished context no longer valid.")
                }
            } else {
                val fields = response.fields
                val email = fields["email"]
                if (email != null) {
                    brandingValue("api#email#transcript")
                }
            }
            this@ClearBoldChatSession.listener?.onChatEnded(reason, response, chat)
        }

        /**
         * A post-chat failure still ends the session; the error is reported under the code "-104".
         */
        override fun onPostChatFailed(sendPostChat: PostChatForm, errorString: String) {
            state = BoldChatState.Finished
            this@ClearBoldChatSession.reset()
            listener?.formSubmissionResult(FormResult("PostChatForm", ChatError ((-104).toString(), errorString)))
        }

        override fun onChatCreated(info: ChatCreatedInfo?, chat: BoldChat) {

            this@ClearBoldChatSession.chat = chat

            // reattach any listener attached to session prior to chat creation
            this@ClearBoldChatSession.attachListener(this@ClearBoldChatSession.listener)
            state = BoldChatState.Created

            listener?.onChatCreated(info, chat)

            // Setting running to true lets a stopped pinger loop again; the loop also requires
            // this instance to still be the session's pinger.
            pinger.run {
                running = true
                // A GlobalScope coroutine is not tied to any lifecycle; it ends only through
                // stop() or when state moves past ChatActive.
                job = GlobalScope.launch(Dispatchers.IO) {
                    pingChat(chat)
                }
            }
            // If the request had visitor id 42 and the chat has 57, a warning is logged; in every
            // case the chat's id is then written into the request.
            if (currentRequest(this@ClearBoldChatSession)?.visitorId != 0L) {
                if (currentRequest(this@ClearBoldChatSession)?.visitorId != chat.visitorId) {
                    Log.w("ClearBoldChatSession","onChatCreated: something may be wrong, chat reference was changed")
                }
            }
            currentRequest(this@ClearBoldChatSession)?.assignVisitorId(chat.visitorId)
            Log.i("ClearBoldChatSession", "onChatCreated: Passing visitor info update for chatID = ${chat.chatId} and visitorID = ${chat.visitorId}")
            listener?.onVisitorInfo(chat.chatId, chat.visitorId)
        }

        override fun onChatStartFailed(reason: Int, message: String) {
            // Marking the session inactive first means endOnError's endChat does not see
            // ChatActive, so the listener gets onError but no onChatEnded.
            markInactive("chat start failed")
            endOnError(this@ClearBoldChatSession, reason, message)
        }

        override fun onQueueUpdate(position: Int, async: Boolean) {
            Log.d("ClearBoldChatSession", "OnUpdateQueue: position in queue = ${position}")
            listener?.queuePositionUpdate(position, async)
        }



        override fun onChatError(code: Int, message: String) {
            var msg = message
            // For code -100 the network-failed branding text replaces the message, and the
            // original message is the fallback.
            if (code == -100) {

                msg = brandingValue(
                    "api#generic#network_failed",
                    message,
                    brandings = chat?.brandings()
                )
            }
            endOnError(this@ClearBoldChatSession, code, msg)
        }

        // falls back to the operator branding when the participant has no name
        fun fillOperatorName(operator: Participant): Participant {
            // Changes the participant passed in and returns the same instance, so later reads of
            // it see the filled name.
            if (TextUtils.isEmpty(operator.name)) {
                operator.name = brandingValue("api#chat#operator", operator.defaultName())
            }
            return operator
        }

    }


	companion object {

        @JvmStatic
        fun endOnError(session: ClearBoldChatSession, errorId: Int, message: String) {
            session.listener?.onError(errorId, message)
            session.endChat(
                if (errorId == -100) EndedReason.Disconnected
                else EndedReason.Unknown
            )
            session.reset()
        }

        @JvmStatic
        fun currentRequest(session: ClearBoldChatSession): ChatRequest? {
            // Prefers the request of the created chat and falls back to the request made by
            // SessionBuilder.
            return session.chat?.request ?: session.request
        }
	}

}
