/*
 * DataManager runs HTTP requests on IO coroutines and serves cacheable ones from a shared
 * in-memory LRU cache. When several callers ask for the same key at once, they share one
 * connection. fetchData first asks getCachedItem for an answer that has not expired. A hit is
 * handed to the caller on the Main dispatcher. A miss adds the callback to pendingCallbacks, and
 * only the caller that found the list empty opens a connection, wrapped in CacheableDataResponse.
 * That wrapper stores the result in the cache and then sends it to every waiting callback for the
 * key. downloadImage and upload wrap lambdas as handlers for fetchData.
 */
package com.welrolix.sdkcore.utils.data

import android.graphics.Bitmap
import android.util.Log
import android.util.LruCache
import com.welrolix.sdkcore.utils.network.HttpRequest
import com.welrolix.sdkcore.utils.network.MultipartRequest
import com.welrolix.sdkcore.utils.network.NRConnection
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import core.ChatError
import core.CacheItem
import core.trim
import core.HttpResponse
import core.RequestHandler

object DataManager : CoroutineScope {

    /**
     * Every coroutine launched through this object is a child of this job.
     */
    private var scope: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + scope


    /**
     * The limit is 10,485,760 bytes: a cached bitmap counts its bytes, any other cached answer (a
     * parsed response or an error) counts as 1.
     */
    private val cache: LruCache<String, CacheItem> = object : LruCache<String, CacheItem>(10 * 1024 * 1024) {
        // A 1000x1000 ARGB_8888 bitmap counts 4,000,000, so only two such bitmaps fit under the
        // limit.
        override fun sizeOf(key: String, value: CacheItem): Int = (value.data as? Bitmap)?.byteCount ?: 1
    }

    /** The kinds of cached answers dropped together: the chat environment's (its configurations and details). */
    enum class ConfigurationScope { Environment }

    /** The store of the scope's cached answers (one cache holds them all). */
    fun getInstance(scope: ConfigurationScope): DataManager = this

    /** Drops the cached answers, so the next requests are asked of the service again. */
    fun clear() {
        // Callbacks still waiting in pendingCallbacks are left alone.
        cache.evictAll()
    }

    // callbacks waiting for the response of an in-flight request, keyed by request key
    private val pendingCallbacks = ConcurrentHashMap<String, CopyOnWriteArrayList<RequestHandler<*>>>()

    /**
     * Returns at once with the launched job; the answer only ever reaches responseCallback.
     */
    fun <T: Any> fetchData(request: HttpRequest, responseCallback: RequestHandler<T> ) = launch {

        // Uncacheable requests bypass both the cache and the de-duplication, so each call opens
        // its own connection.
        if (!request.cacheable) launch {
            Log.i("coroutines", ""+("["+Thread.currentThread().name+"] >>> " + "fetching response for uncacheable request " +
                    (request.key ?: request.description)))
            NRConnection.run { this@launch.connect(request, responseCallback) }
        }
        else {
            // A cacheable request must carry a key; a null key throws inside the coroutine.
            val key = request.key!!
            (getCachedItem(key)?.takeIf { !it.isExpired(System.currentTimeMillis()) }?.run {
                launch(Dispatchers.Main) {
                    try {
                        when (data) {
                            is ChatError -> {
                                Log.d("coroutines", "** cached item is error " + request.key)
                                responseCallback.onError(this@run.data as ChatError)
                            }
                            else ->  {
                                Log.d("coroutines", "** cached item is valid " + request.key)
                                // Because T is erased, this cast does not check anything; a
                                // mismatch surfaces as ClassCastException inside the callback, and
                                // the catch below turns it into onError.
                                responseCallback.onResponse(HttpResponse(request, data as? T))
                            }
                        }
                    } catch (ccEx: ClassCastException) {
                        ccEx.printStackTrace()
                        responseCallback.onError(ChatError.fromThrowable(ccEx))
                    }
                }

            } ?: run {

                // The lock makes the empty check and the add one step. The first caller for a key
                // sees an empty list and fetches; later callers only wait. Once the list has been
                // emptied by a delivery, the next caller starts a new fetch.
                val isFirstCallback = pendingCallbacks.getOrPut(key) { CopyOnWriteArrayList<RequestHandler<*>>() }.let { callbackList ->
                    synchronized(callbackList) {
                        callbackList.isEmpty().also {
                            callbackList.add(responseCallback)
                        }
                    }
                }
                if (isFirstCallback ) launch {
                    Log.i("coroutines", "[" + Thread.currentThread().name + "] >>> fetching response for request " + request.key)
                    // The wrapped callback itself is used only for getType and for errors without
                    // a key. Registered callbacks are reached through pendingCallbacks.
                    NRConnection.run { this@launch.connect(request, CacheableDataResponse(responseCallback)) }
                }
            })
        }
    }

    fun downloadImage(request: HttpRequest, onDownload: (HttpResponse<Bitmap>)->Unit) = launch {

        fetchData(request, object : RequestHandler<Bitmap>{
            override fun onError(error: ChatError) {
                onDownload(HttpResponse(request, null, error))
            }

            override fun getType(): Type {
                return Bitmap::class.java
            }

            override fun onResponse(response: HttpResponse<Bitmap>) {
                onDownload(response)
            }
        })
    }

    /**
     * A null onUpload still sends the request; the outcome is just dropped.
     */
    fun upload(request: MultipartRequest, onUpload: ((HttpResponse<Unit>) -> Unit)?) = launch {

        fetchData(request, object : RequestHandler<Unit> {

            override fun getType(): Type {
                return Unit::class.java
            }

            override fun onError(error: ChatError) {
                onUpload?.invoke(HttpResponse(request, error = error))
            }

            override fun onResponse(response: HttpResponse<Unit>) {
                onUpload?.invoke(response)
            }
        })
    }

    private var lastCleanupTime: Long = 0

    /**
     * Synchronized so that the cleanup check and the update of lastCleanupTime happen together.
     * The interval is 240,000 ms, and because lastCleanupTime starts at 0, the first call trims.
     */
    @Synchronized
    fun getCache(): LruCache<String, CacheItem> {
        val now = System.currentTimeMillis()
        if (now-lastCleanupTime > 4*60*1000) {
            lastCleanupTime = now
            cache.trim(now)
        }
        return cache
    }

    fun getCachedItem(key: String): CacheItem? {
        // An expired item is removed from the cache but still returned, so callers must test
        // isExpired themselves.
        return getCache().get(key)?.also { ">>> got cached data for: $key".run {
            if (it.isExpired(System.currentTimeMillis())) {
                Log.v("coroutines", "$this. **EXPIRED**; removing from cache")
                getCache().remove(key)
            } else
                Log.v("coroutines", this)
        } } ?: run { Log.v("coroutines", "$key not in cache");null }
    }

    /**
     * Unlike a plain handler, it sends results to all callbacks registered for the request key,
     * not only the one it wraps.
     */
    class CacheableDataResponse<T:Any>(private val callback: RequestHandler<T>) : RequestHandler.ResponseCallback<T>(){

        override fun getType(): Type {
            return callback.type
        }

        override fun onError(error: ChatError) {

            Log.d("coroutines", "onError: running on: ${Thread.currentThread()}")

            launch {

                Log.d("coroutines", "cacheError: running on: ${Thread.currentThread()}")

                // Errors without a key are never cached.
                error.key?.let { failedKey ->
                    getCachedItem(failedKey)?.takeIf { !it.isExpired(System.currentTimeMillis()) }?.run {
                        Log.d("coroutines", "error on $failedKey is already cached and still valid")
                    } ?: if (error.code in arrayOf( "server_error",
                                "empty_response_error",
                                "client_error",
                                "Connection_exception")) {

                        getCache().put(failedKey, CacheItem(failedKey, System.currentTimeMillis() + 2 * 60 * 1000L, error))

                        Log.e("coroutines", ">>> caching error ${error.code} for $failedKey")
                    } else {
                        Log.w("coroutines", ">>> NOT caching error ${error.code}, for $failedKey")
                    }
                }
            }

            // Caching and delivery run in separate coroutines, so a callback may run before the
            // error is cached.
            when(val errorKey = error.key) {
                null -> launch(Dispatchers.Main) { callback.onError(error) }
                else -> pendingCallbacks[errorKey]?.run {
                    // The predicate returns true, so every callback is both sent the error on Main
                    // and removed from the list.
                    removeAll { cb ->
                        Log.v("coroutines", "callback.onError  = ${errorKey}, " + cb)
                        launch(Dispatchers.Main) { cb.onError(error) }
                        true
                    } }
            }
        }

        override fun onResponse(response: HttpResponse<T>) {

            Log.d("coroutines", "onResponse: running on: ${Thread.currentThread()}")

            val data = response.data
            val failedKey = response.request.key
            data?.let {
                // Null data is not cached, but waiting callbacks are still notified.
                getCache().put(failedKey!!, CacheItem(failedKey, -1, data))
            }

            pendingCallbacks[failedKey]?.run {
                removeAll { cb ->
                    Log.v("coroutines", "callback.onResponse  = $failedKey, " + cb)
                    // The cast is unchecked; all callbacks under one key are assumed to expect the
                    // same type.
                    launch(Dispatchers.Main) { (cb as RequestHandler<T>).onResponse(response) }
                    true
                }
            }
        }
    }
}
