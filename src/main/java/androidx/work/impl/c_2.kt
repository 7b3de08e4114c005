/*
 * Runnable that carries four untyped arguments and, when run, casts them to the types that the
 * task chosen by a needs: rescheduling work, registering an event listener, finishing an extension
 * registration, or handing an event to a transport backend. What each argument means depends on a,
 * so a caller must pass them in the order that branch reads them. A wrong type throws
 * ClassCastException inside run.
 */
package androidx.work.impl

import androidx.work.Configuration
import androidx.work.impl.model.WorkGenerationalId
import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.internal.eventhub.EventHub
import com.adobe.marketing.mobile.internal.eventhub.EventHubError
import com.adobe.marketing.mobile.internal.eventhub.EventHubPlaceholderExtension
import com.adobe.marketing.mobile.internal.eventhub.g_2
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import java.util.logging.Logger
import app.listeners.ListenerAdapter
import tasks.SchedulingTask

/** Runs the task selected by [a] with the arguments [b] to [e]. */
class c_2(
  @JvmField val a: Int,
  @JvmField val b: Any?,
  @JvmField val c: Any?,
  @JvmField val d: Any?,
  @JvmField val e: Any?
) : Runnable {
  override fun run() {
    when (a) {
      0 -> {
        // Every scheduler cancels the work by its spec id before Schedulers.schedule runs again
        // with the same list of schedulers.
        val schedulers = b as List<Scheduler>
        for (scheduler in schedulers) {
          scheduler.cancel((c as WorkGenerationalId).workSpecId)
        }
        Schedulers.schedule(d as Configuration, e as WorkDatabase, schedulers)
      }

      1 -> {
        val eventHub = b as EventHub
        val eventType = c as String
        val eventSource = d as String
        val listener = e as AdobeCallback<*>
        // If no container exists for the placeholder extension, the listener is not registered and
        // nothing is reported.
        val container = eventHub.getExtensionContainer(EventHubPlaceholderExtension::class.java)
        container?.registerEventListener(
            eventType,
            eventSource,
            ListenerAdapter(listener, 25)
          )
      }

      2 -> {
        val extensionRegistrationInfo = c as EventHub
        val cls = d as Class<*>
        val eventHubError = e as EventHubError
        val eventHubFn = b as ((Any?) -> Unit)?
        if (eventHubFn != null) {
          extensionRegistrationInfo.executeCompletionHandler(
              g_2(eventHubFn, eventHubError, 1)
            )
        }
        extensionRegistrationInfo.extensionPostRegistration(cls, eventHubError)
      }

      else -> {
        val transportContext = c as TransportContext
        val transportScheduleCallback = d as TransportScheduleCallback
        val eventInternal = e as EventInternal
        val f: Logger = DefaultScheduler.f
        val scheduler: DefaultScheduler = b as DefaultScheduler
        try {
          // A backend missing from the lookup by name is reported to the callback as an
          // IllegalArgumentException instead of being thrown.
          val transportBackend: TransportBackend? =
            scheduler.c.get(transportContext.backendName)
          if (transportBackend == null) {
            val exc: String =
              "Transport backend '" + transportContext.backendName + "' is not registered"
            f.warning(exc)
            transportScheduleCallback.onSchedule(IllegalArgumentException(exc))
          } else {
            scheduler.e.runCriticalSection(
              SchedulingTask(
                scheduler,
                13,
                transportContext,
                transportBackend.decorate(eventInternal)
              )
            )
            // Success is reported only after the critical section returns. An exception from the
            // lookup, from decoration or from the task lands in the catch and reaches the callback
            // instead.
            transportScheduleCallback.onSchedule(null)
          }
        } catch (e: Exception) {
          f.warning("Error scheduling event " + e.message)
          transportScheduleCallback.onSchedule(e)
        }
      }
    }
    return
  }
}
