package com.norledex.tools.core

/**
 * The outcome of an operation that either failed with an error ([Left]) or succeeded with a
 * value ([Right]).
 */
sealed class Either<out L, out R> {

    data class Left<out L>(val error: L) : Either<L, Nothing>()

    data class Right<out R>(val value: R) : Either<Nothing, R>()

    val isLeft: Boolean
        get() = this is Left<L>

    val isRight: Boolean
        get() = this is Right<R>

    /** Applies [onLeft] to an error or [onRight] to a value. */
    /** The right value, or null for a left. */
    fun rightOrNull(): R? = (this as? Right<R>)?.value

    inline fun <T> fold(onLeft: (L) -> T, onRight: (R) -> T): T = when (this) {
        is Left -> onLeft(error)
        is Right -> onRight(value)
    }
}
