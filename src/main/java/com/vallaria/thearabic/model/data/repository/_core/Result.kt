/*
 * Success-or-failure holder with one untyped value. A failure keeps its throwable wrapped in
 * Failure, and any other value, null included, counts as success. Instances come only from the
 * internal success and failure factories. onSuccess and onFailure run their callbacks and return
 * the same result unchanged.
 */
package com.vallaria.thearabic.model.data.repository._core

class Result<out T> private constructor(internal val value: Any?) {


    val isSuccess: Boolean get() = value !is Failure


    private val isFailure: Boolean get() = value is Failure


    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? =
        when {
            isFailure -> null
            else -> value as T
        }

    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    override fun toString(): String =
        when (value) {
            is Failure -> value.toString()
            else -> "Success($value)"
        }

    companion object {
        internal fun <T> success(value: T): Result<T> = Result(value)
        internal fun <T> failure(exception: Throwable): Result<T> = Result(createFailure(exception))
    }

    class Failure(@JvmField val exception: Throwable) {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}

public fun createFailure(exception: Throwable): Any = Result.Failure(exception)

@Suppress("UNCHECKED_CAST")
inline fun <T> Result<T>.onSuccess(action: (value: T) -> Unit): Result<T> {
    // Casting instead of using a non-null assertion lets a success whose T value is null reach
    // action.
    if (isSuccess) action(getOrNull() as T)
    return this
}

inline fun <T> Result<T>.onFailure(action: (exception: Throwable) -> Unit): Result<T> {
    exceptionOrNull()?.let(action)
    return this
}

inline fun <T, R> Result<T>.use(block: (Result<T>) -> R): R = block(this)
