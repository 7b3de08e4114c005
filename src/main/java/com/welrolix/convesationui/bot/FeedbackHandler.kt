/*
 * Decides, for each statement response, whether instant feedback applies or a delayed feedback
 * request should be scheduled. onResponse first runs the instant check, which also stamps the
 * statement with FeedbackMeta built from the posted-feedback map and the candidate test. Only when
 * that statement does not report feedback enabled is the timed path considered, and it schedules a
 * job that later calls requestFeedbackResponse with the internal response listener. That listener
 * forwards a non-empty reply as a "message" event to the weakly held listener. Owners must set
 * requestFeedbackResponse and listener before a timer fires, and destruct cancels the job and
 * drops that state.
 */
package com.welrolix.convesationui.bot

import android.util.Log

import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.nanoengine.TasksExecutor
import com.welrolix.nanoengine.model.configuration.FeedbackFtr
import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter

import content.RichContent

import engine.BodyWithKind
import model.FeedbackMeta
import statements.ServiceResponseListener
import model.StatementResponse

import events.MessageEvent

import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.HashMap

import core.ChatError
import core.ChatEventSource

import core.HttpResponse

import kotlinx.coroutines.Job

/**
 * Returns at most the first 30 characters of the text, and "" when text is null: a 50-character
 * text yields its first 30, a 10-character text yields all 10.
 */
internal fun getTextStart(statement: StatementResponse) = (statement.text ?: "").let { it.substring(0,
    kotlin.math.min(it.length, 30)) }

internal class FeedbackHandler {

    init {
        SoftReference(this)
    }

    /**
     * Maps statement id to the feedback type given to registerFeedback; registering the same id
     * again overwrites the earlier type.
     */
    private val postedFeedbacks = HashMap<Long, String>()

    private fun canCreateInstantFeedback(statement: StatementResponse): Boolean {

        val feedbackType = postedFeedbacks[statement.id]

        Log.v("feedback", "canCreateInstantFeedback: " + StringBuilder().apply {
            if (feedbackType != null)
                append("feedback already posted for ${statement.id} of type $feedbackType")
            else
                append("feedback was not posted for ${statement.id}")
        }.toString())

        // The meta is written onto the statement as a side effect on every call, even when
        // onResponse goes on to the timed branch.
        statement.feedbackMeta = FeedbackMeta(
            isFeedbackCandidate = isFeedbackCandidate(statement),
            isFeedbackPosted = feedbackType)

        Log.v("feedback", "canCreateInstantFeedback: feedback enabled is ${statement.isFeedbackEnabled()}")

        return statement.isFeedbackEnabled()
    }


    private fun canCreateTimedFeedback(statement: StatementResponse): Boolean {

        val body = statement.body
        val isEnvFeatureEnabled = UiConfigurations.FeaturesDefaults.isEnabled("TimedFeedback")
        // A present feedbackConfig decides through isPending; only without a config does the
        // "TimedFeedback" default apply.
        val isPending = feedbackConfig?.isPending() ?: isEnvFeatureEnabled

        // A body that is a BodyWithKind of type "feedback" never schedules a timed request, so a
        // feedback reply does not trigger another one.
        return isPending && (body !is BodyWithKind || body.type != "feedback")
    }

    /**
     * Held weakly so this handler does not keep the event source alive; the listener getter
     * returns null once it is collected.
     */
    private var wListener: WeakReference<ChatEventSource>? = null

    private var feedbackJob: Job? = null

    var listener: ChatEventSource?
        get() = wListener?.get()
        set(value) { wListener = value?.let { WeakReference(it) } }

    var feedbackConfig: FeedbackFtr? = null

    private fun createFeedbackJob() {

        // Only one timer is pending at a time: each new qualifying response restarts the
        // countdown.
        cancelFeedbackJob()

        // Timeout comes from the config's rating, else the "TimedFeedbackTimeout" default; that
        // default must exist and be a Number or this throws. A value of 5 gives 5000 passed as the
        // delay below.
        val timeout = feedbackConfig?.rating?.toLong() ?: (UiConfigurations.FeaturesDefaults.getDefault<Any>("TimedFeedbackTimeout")!! as Number).toLong()

        feedbackJob = TasksExecutor.Exec.executeRunnable(timeout * 1000, Runnable {
            // Reads requestFeedbackResponse when the timer fires, not when it is scheduled.
            requestFeedbackResponse(feedbackResponse)
        })
    }

    private fun isFeedbackCandidate(statement: StatementResponse): Boolean {

        val isEnvFeatureEnabled = UiConfigurations.FeaturesDefaults.isEnabled("InstantFeedback")

        // Needs the submitted flag (or the "InstantFeedback" default) and a non-zero id; a
        // RichContent body maps to 0L, so it is never a candidate.
        return (feedbackConfig?.submitted ?: isEnvFeatureEnabled)
                 && (statement.takeUnless { it.body is RichContent }?.id ?: 0L) != 0L
    }

    private var feedbackResponse: ServiceResponseListener = object: ServiceResponseListener {
        override fun getType(): Type = StatementResponse::class.java

        override fun onResponse(response: StatementResponse) {}
        override fun getTypeAdapter(): Any?  = StatementResponseAdapter()

        override fun onResponse(response: HttpResponse<StatementResponse>) {
            // Null or empty data falls through to the error path; otherwise the reply is tagged
            // "feedbackResponse" before dispatch.
            response.data?.takeUnless { it.isEmpty() }?.apply { kind = "feedbackResponse" }?.apply {
                listener?.run {
                    // The return stops the code from reaching the empty-response error after a
                    // successful dispatch.
                    handleEvent("message", MessageEvent(this@apply, null)); return
                }
                Log.w("FeedbackHandler", ">> listener was not provided. Timed Feedback response can't be displayed!!")
                // A missing listener only logs; it is not reported through onError.
                return
            }

            onError(ChatError("empty_response_error"))
        }

        override fun onError(error: ChatError) {
            Log.e("FeedbackHandler", "Failed to create timed feedback response: \nerrorCode = ${error.errorCode}, \nreason = ${error.reason},\ndescription = ${error.description}")
        }
    }

    /**
     * The default only logs, so the owner must replace it with the call that actually requests the
     * feedback response.
     */
    var requestFeedbackResponse: (ServiceResponseListener) -> Unit = {
        Log.i("FeedbackHandler", "Dummy method for feedback response creation")
    }

    private fun cancelFeedbackJob() {
        feedbackJob?.apply {
            if (isActive) {
                cancel()
            }
        }
    }

    fun registerFeedback(id: Long, feedbackType: String) {
        Log.d("feedback", "registerFeedback: registering feedback for $id of type $feedbackType")
        postedFeedbacks[id] = feedbackType
    }

    fun destruct() {
        cancel()
        postedFeedbacks.clear()
        wListener?.clear()
        // Replaced with a no-op so any later invocation does nothing.
        requestFeedbackResponse = {}
    }

    fun cancel() = cancelFeedbackJob()

    fun getRegisteredFeedback(feedbackId: Long) = postedFeedbacks[feedbackId]

    fun onResponse(statementResponse: StatementResponse) {
        when {
            // If the instant check passes, the timed check is never evaluated, and the instant
            // check's meta update has already happened.
            canCreateInstantFeedback(statementResponse) -> {
                // instant feedback takes precedence over the timed one
            }
            canCreateTimedFeedback(statementResponse) -> createFeedbackJob()
        }
    }
}
