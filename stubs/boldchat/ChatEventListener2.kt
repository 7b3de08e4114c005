// Stand-in for the live chat vendor SDK's chat listener (the vendor SDK is not served anywhere):
// what a live chat session tells the one who runs it, beyond the chat's life and messages that
// every chat session tells (asyncchat.ChatListener): the chat created (with its pre-chat form),
// accepted by an agent, ended or unavailable (with their forms), a form's submission, the queue
// position, the agent typing, and the visitor's details updated.
package boldchat

import asyncchat.ChatListener
import chatdata.ChatCreatedForm
import chatdata.ChatEndedData
import chatdata.ChatUnavailableData
import events.FormResult
import participants.ParticipantInfo

interface ChatEventListener2 : ChatListener {

    fun chatCreated(info: ChatCreatedForm?) {}

    fun chatAccepted(time: Long, operator: ParticipantInfo) {}

    fun chatEnded(info: ChatEndedData?) {}

    fun chatUnavailable(info: ChatUnavailableData?) {}

    fun formSubmissionResult(submissionData: FormResult) {}

    fun queuePositionUpdate(postion: Int, estimate: Boolean) {}

    fun operatorTyping(isTyping: Boolean) {}

    fun visitorInfoUpdated() {}
}
