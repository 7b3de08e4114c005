/*
 * Pairs a string with an integer and uses the pair in two ways. As a cursor over the text, b is
 * the position that a(Char), c and d move forward, while f checks it and g reads the character
 * there. As a binder call, it sends a as the account name and b as the event index of an
 * account-change events request. The companion's e builds a digits-and-radix pair from a numeric
 * literal.
 */
package com.google.common.primitives

import android.os.IBinder
import android.os.RemoteException
import binder.BinderCall
import com.google.android.gms.auth.AccountChangeEventsRequest
import com.google.android.gms.auth.AccountChangeEventsResponse
import com.google.android.gms.auth.zzd
import com.google.android.gms.internal.auth.zzf
import com.google.common.base.CharMatcher
import com.google.common.base.Preconditions

class e : BinderCall {
    @JvmField
    var b: Int

    @JvmField
    val a: String

    constructor(input: String, index: Int) {
        this.a = input
        this.b = index
    }

    // Default-argument bridge: bit 2 of the mask resets the group index to 0.
    constructor(regexRaw: String, groupIndex: Int, mask: Int) :
        this(regexRaw, if ((mask and 2) != 0) 0 else groupIndex, false)

    /**
     * When wrapInGroup is true, a becomes the result of TextJoin.j on "(", the text and ')', and
     * the index is raised by one to count the added group, so 2 becomes 3.
     */
    constructor(regexRaw: String, groupIndex: Int, wrapInGroup: Boolean) {
        this.a = if (wrapInGroup) androidx.compose.runtime.collection.TextJoin.j("(", ')', regexRaw) else regexRaw
        this.b = if (wrapInGroup) groupIndex + 1 else groupIndex
    }

    constructor(str: String) {
        this.b = 0
        this.a = str
    }

    /**
     * Consumes exactly one expected character. It throws IllegalStateException when the cursor is
     * at or past the end or the current character differs from c, and otherwise steps one place.
     */
    fun a(c: Char) {
        Preconditions.checkState(f())
        Preconditions.checkState(g() == c)
        this.b++
    }

    /**
     * Sends the request built from a and b to the service, passes the response to zzd.d, and
     * returns its event list. A RemoteException from the call propagates.
     */
    @Throws(RemoteException::class)
    override fun fetchEvents(binder: IBinder): Any? {
        val response: AccountChangeEventsResponse = zzf.zza(binder)
            .zza(AccountChangeEventsRequest().setAccountName(this.a).setEventIndex(this.b))
        zzd.d(response)
        return response.events
    }

    /**
     * Works like d but requires at least one character to be consumed, so an empty run at the
     * cursor throws IllegalStateException.
     */
    fun c(matcher: CharMatcher): String {
        val start = this.b
        val result = d(matcher)
        Preconditions.checkState(this.b != start)
        return result
    }

    /**
     * Reads the run of characters matching matcher from the cursor. The negated matcher's indexIn
     * gives the first non-matching position, or -1 when there is none. In that case f() is false,
     * the rest of the string is returned and b stays -1. For example, text "abc1" with a letter
     * matcher from 0 returns "abc" and leaves b at 3.
     */
    fun d(matcher: CharMatcher): String {
        Preconditions.checkState(f())
        val start = this.b
        val stopMatcher = matcher.negate()
        val text = this.a
        this.b = stopMatcher.indexIn(text, start)
        if (f()) {
            return text.substring(start, this.b)
        }
        return text.substring(start)
    }

    /**
     * A cursor of -1 (set by d) and a cursor at the string's length both count as exhausted.
     */
    fun f(): Boolean {
        val position = this.b
        return position >= 0 && position < this.a.length
    }

    fun g(): Char {
        Preconditions.checkState(f())
        return this.a[this.b]
    }

    companion object {
        // Strips a 0x/0X, '#' or leading '0' prefix and pairs the rest with its radix.
        @JvmStatic
        fun e(value: String): e {
            var digits = value
            // An empty literal is rejected before index 0 is read.
            if (digits.length == 0) {
                throw NumberFormatException("empty string")
            }
            val first = digits[0]
            val hexPrefix = digits.startsWith("0x")
            var radix = 16
            if (!hexPrefix && !digits.startsWith("0X")) {
                // A '#' prefix keeps radix 16, so "#ff" gives digits "ff".
                if (first == '#') {
                    digits = digits.substring(1)
                } else if (first == '0' && digits.length > 1) {
                    digits = digits.substring(1)
                    radix = 8
                } else {
                    radix = 10
                }
            } else {
                // Drops both prefix characters, so "0x1F" gives digits "1F" with radix 16.
                digits = digits.substring(2)
            }
            return com.google.common.primitives.e(digits, radix)
        }
    }
}
