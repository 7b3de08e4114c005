/*
 * Runs one of four unrelated jobs chosen by an integer variant, casting the five untyped
 * constructor arguments to the types that job expects. Variant 0 builds a biometric prompt,
 * fetches a decrypt cipher and starts authentication, and it turns key and cipher exceptions into
 * callbacks on the decrypt result. Variant 1 applies an update to uniquely named work in
 * WorkManager and reports the outcome through an OperationImpl. Variant 2 and every other value
 * pass the arguments to static helpers. If the arguments have the wrong types for the chosen
 * variant, a ClassCastException is thrown when the job runs.
 */
package app.background

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.model.WorkSpec
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.norledex.biometric.BiometricHelper
import com.norledex.biometric.BiometricPromptCallback
import com.norledex.biometric.BiometricResult
import com.lansano.otpublishers.headless.Internal.Network.e
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.UnrecoverableKeyException
import java.util.concurrent.Executors
import javax.crypto.NoSuchPaddingException
import retrofit2.Response

/** Runnable whose work is selected by [variant]; the five arguments are read per variant. */
class DispatchRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val variant: Int
) : Runnable {

    @Suppress("LongMethod", "ComplexMethod", "NestedBlockDepth")
    override fun run() {
        // Any variant other than 0, 1 or 2 falls to the last branch, so the variant must match how
        // the arguments are laid out.
        when (variant) {
            // A null activity skips the whole branch. The second, third and fourth arguments must
            // be non-null, while the fifth may be null, in which case handled exceptions notify no
            // one.
            0 -> {
                (first as FragmentActivity?)?.let { activity ->
                    val biometricHelper = second as BiometricHelper
                    val decryptObject = third as BiometricHelper.DecryptObject
                    val decryptResult = fifth as BiometricResult.BiometricDecryptResult?
                    val executor = promptExecutor

                    // Prompt callbacks run on the shared single-thread executor, not on the main
                    // thread.
                    val biometricPrompt = BiometricPrompt(
                        activity,
                        executor,
                        BiometricPromptCallback(
                            decryptResult,
                            biometricHelper,
                            decryptObject,
                            activity
                        )
                    )

                    // Fetching the cipher before authenticate means key and cipher errors from
                    // getDecryptCipher are caught here and authenticate is never called. A null
                    // keyStoreHelper yields a null cipher, which is still passed on.
                    try {
                        val decryptCipher = biometricHelper.keyStoreHelper?.getDecryptCipher(
                            decryptObject.alias,
                            decryptObject.iv
                        )

                        BiometricHelper.authenticate(
                            biometricPrompt,
                            fourth as BiometricHelper.BiometricPromptContent,
                            decryptCipher
                        )
                    } catch (e: Exception) {
                        // Only the six listed checked exceptions are handled. Any other exception,
                        // including a failed cast of the fourth argument, is rethrown on whatever
                        // thread runs this Runnable.
                        when (e) {
                            is InvalidKeyException, is UnrecoverableKeyException, is KeyStoreException -> {
                                // Key has been invalidated; delete its alias
                                biometricHelper.deleteEntry(decryptObject.alias)
                                // The deleteEntry call has already returned by the time
                                // onInvalidKey is invoked.
                                decryptResult?.onInvalidKey()
                            }

                            is NoSuchAlgorithmException, is InvalidAlgorithmParameterException, is NoSuchPaddingException -> {
                                // The required cipher is not available on this device
                                decryptResult?.onBiometricNotSupported()
                            }

                            else -> throw e
                        }
                    }
                }
            }

            1 -> {
                // The expected arguments are a WorkManagerImpl, the unique work name, the
                // operation to mark, a fallback that enqueues the request as new, and the request
                // carrying the replacement spec.
                val workManagerImpl = this.first as WorkManagerImpl
                val tag = this.second as String
                val op = this.third as OperationImpl
                @Suppress("UNCHECKED_CAST")
                val enqueueNew = this.fourth as () -> Unit
                val workRequest = this.fifth as WorkRequest

                val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
                // Each entry is one work spec stored under the name, and the count picks the
                // branch: more than one fails as a chain, none calls enqueueNew, and exactly one
                // goes on to an update.
                val idAndStates = workSpecDao.getWorkSpecIdAndStatesForName(tag)
                when {
                    idAndStates.size > 1 ->
                        op.markState(
                            Operation.State.FAILURE(
                                UnsupportedOperationException(
                                    "Can't apply UPDATE policy to the chains of work."
                                )
                            )
                        )

                    idAndStates.isEmpty() -> enqueueNew()

                    else -> {
                        // Exactly one entry exists here, so index 0 is the only match.
                        val idAndState: WorkSpec.IdAndState = idAndStates[0]
                        val id: String = idAndState.id
                        // The id comes from the same DAO, but the full spec is read again and may
                        // be missing, which is reported as a FAILURE state instead of being
                        // thrown.
                        val currentSpec: WorkSpec? = workSpecDao.getWorkSpec(id)
                        when {
                            currentSpec == null -> {
                                val exception = IllegalStateException(
                                    "WorkSpec with $id," +
                                        " that matches a name " +
                                        "\"$tag\", wasn't found"
                                )

                                op.markState(Operation.State.FAILURE(exception))
                            }

                            // If the existing spec is not periodic, the operation is marked
                            // failed, so this path goes on to update only periodic work.
                            !currentSpec.isPeriodic -> {
                                val exception = UnsupportedOperationException(
                                    "Can't update OneTimeWorker to Periodic Worker. " +
                                        "Update operation must preserve worker's type."
                                )

                                op.markState(Operation.State.FAILURE(exception))
                            }

                            // A cancelled entry is deleted before enqueueNew runs, so it is
                            // replaced rather than updated.
                            idAndState.state == WorkInfo.State.CANCELLED -> {
                                // The work spec is in the canceled state.
                                workSpecDao.delete(id)
                                enqueueNew()
                            }

                            else -> {
                                // The new request's WorkSpec takes over the existing id.
                                val newWorkSpec = workRequest.workSpec.copy(id = id)
                                // The copy keeps the existing id. Any Throwable from the update,
                                // Errors included, is caught and stored as FAILURE, so op is
                                // marked on this path either way.
                                try {
                                    val processor = workManagerImpl.processor
                                    val workDatabase = workManagerImpl.workDatabase
                                    val configuration = workManagerImpl.configuration
                                    val schedulers = workManagerImpl.schedulers
                                    val tags = workRequest.tags

                                    WorkerUpdater.updateWorkImpl(
                                        processor, workDatabase, configuration,
                                        schedulers, newWorkSpec, tags
                                    )
                                    // SUCCESS is marked only after updateWorkImpl returns without
                                    // throwing.
                                    op.markState(Operation.SUCCESS)
                                } catch (throwable: Throwable) {
                                    op.markState(Operation.State.FAILURE(throwable))
                                }
                            }
                        }
                    }
                }
            }

            // The arguments are passed on unchanged and in order; the casts fix the type each
            // position must have.
            2 -> {
                (first as e.a).a(
                    second as Response<*>,
                    third as OTCallback,
                    fourth as Handler,
                    fifth as OTResponse
                )
            }

            else -> {
                // The five arguments are cast and passed on unchanged, in the same way as variant
                // 2.
                DefaultInAppMessageFullViewFactory.a(
                    first as View,
                    second as InAppMessageFullView,
                    third as InAppMessageFull,
                    fourth as Context,
                    fifth as View
                )
            }
        }
    }

    private companion object {
        /**
         * The executor is created lazily on the first biometric prompt and shared by every
         * instance. Its single thread runs prompt callbacks one at a time, and nothing here shuts
         * it down.
         */
        val promptExecutor by lazy { Executors.newSingleThreadExecutor() }
    }
}
