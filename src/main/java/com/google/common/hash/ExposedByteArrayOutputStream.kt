/*
 * Extends ByteArrayOutputStream so callers can read the backing array and byte count without the
 * copy that toByteArray makes, and can append a ByteBuffer's remaining bytes straight into that
 * array.
 */
package com.google.common.hash

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class ExposedByteArrayOutputStream : ByteArrayOutputStream {
    @JvmField
    val mode: Int

    constructor() : super() {
        this.mode = 1
    }

    constructor(size: Int, mode: Int) : super(size) {
        this.mode = mode
    }

    fun byteArray(): ByteArray {
        // Returns the live backing array. Only the first length() bytes are written.
        return this.buf
    }

    fun b(): ByteArray {
        return when (this.mode) {
            1 -> this.buf
            else -> this.buf
        }
    }

    fun length(): Int {
        return this.count
    }

    /**
     * Grows the array to exactly the needed size instead of doubling it: with count 10, 6 bytes
     * remaining and an array of 12, the array becomes 16 long. The source buffer's position then
     * ends at its limit.
     */
    fun write(buffer: ByteBuffer) {
        val remaining = buffer.remaining()
        val newCount = this.count + remaining
        val currentBuf = this.buf
        if (newCount > currentBuf.size) {
            this.buf = currentBuf.copyOf(newCount)
        }
        buffer.get(this.buf, this.count, remaining)
        this.count += remaining
    }

    fun getCount(): Int {
        return this.count
    }
}
