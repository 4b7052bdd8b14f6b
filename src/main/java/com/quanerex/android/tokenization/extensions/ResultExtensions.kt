/*
 * Wraps work in Kotlin Result so that failures become values, while CancellationException is
 * always rethrown so coroutine cancellation still propagates. resultOf runs a block, with or
 * without a receiver, and mapResult chains a transform onto an existing Result, passing an earlier
 * failure through untouched.
 */
package com.quanerex.android.tokenization.extensions

import java.util.concurrent.CancellationException

internal inline fun <R> resultOf(block: () -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        Result.failure(cause)
    }
}

internal inline fun <T, R> T.resultOf(block: T.() -> R): Result<R> {
    return try {
        Result.success(block())
    } catch (cause: CancellationException) {
        throw cause
    } catch (cause: Exception) {
        Result.failure(cause)
    }
}

internal inline infix fun <R, T> Result<T>.mapResult(transform: (T) -> R): Result<R> =
    when (val value = this.getOrNull()) {
        null -> {
            // A success holding null also lands here. With no exception to carry, it throws
            // IllegalStateException instead of returning.
            val cause = exceptionOrNull() ?: throw IllegalStateException("Unreachable state")
            Result.failure(cause)
        }

        else -> {
            try {
                Result.success(transform(value))
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Exception) {
                Result.failure(cause)
            }
        }
    }
