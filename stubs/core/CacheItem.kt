// Stand-in for the chat vendor SDK's response cache entry (the SDK's obfuscated core package is
// not served anywhere).
package core

import android.util.LruCache

/**
 * One cached result (a response's data or an error) under its request key. expiresAt is a time in
 * milliseconds; a negative value means the item never expires.
 */
class CacheItem(val key: String, val expiresAt: Long, val data: Any?) {

    fun isExpired(now: Long): Boolean = expiresAt >= 0 && now >= expiresAt

    override fun toString(): String = "CacheItem(key=$key, expiresAt=$expiresAt)"
}

/** Removes the items that have expired by now. */
fun LruCache<String, CacheItem>.trim(now: Long) {
    snapshot().forEach { (key, item) -> if (item.isExpired(now)) remove(key) }
}
