/*
 * Turns one-shot Firebase Realtime Database reads into suspending calls and wraps suspending work
 * in the package's own Result. await registers a value listener and removes it on the first
 * callback or when the coroutine is cancelled. It maps the snapshot and resumes only through the
 * guarded resume helpers. safeCall runs a block on the given dispatcher and turns anything it
 * throws into a logged failure.
 */
package com.vallaria.thearabic.model.data.repository._core

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

public suspend fun <T> DatabaseReference.await(
    map: (DataSnapshot) -> T
): T = suspendCancellableCoroutine { cont ->
    val listener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Detaching before mapping keeps the read one-shot, so later changes at this reference
            // never call map again.
            this@await.removeEventListener(this)
            try {
                val item: T = map(dataSnapshot)
                cont.resumeSafe(item)
            } catch (ex: Exception) {
                // An exception thrown by map surfaces as the exception of the suspended await
                // call.
                cont.resumeWithExceptionSafe(ex)
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            this@await.removeEventListener(this)
            cont.resumeWithExceptionSafe(databaseError.toException())
        }
    }
    addValueEventListener(listener)
    // If the caller is cancelled before any callback arrives, the listener is detached so it does
    // not stay registered.
    cont.invokeOnCancellation { removeEventListener(listener) }
}

@JvmName("awaitTask")
suspend fun <T> await(task: DatabaseReference, onResult: (DataSnapshot) -> T): T = task.await(onResult)

public fun <T> CancellableContinuation<T>.resumeSafe(value: T) {
    // The isActive check skips resuming a continuation that is already completed or cancelled.
    if (isActive) resume(value)
}

public fun <T> CancellableContinuation<T>.resumeWithExceptionSafe(exception: Exception) {
    if (isActive) resumeWithException(exception)
}

suspend fun <T> safeCall(
    context: CoroutineDispatcher,
    function: suspend () -> T
): Result<T> = withContext(context) {
    try {
        Result.success(function())
    } catch (ex: Throwable) {
        // Catching Throwable also catches a CancellationException thrown inside function, so it is
        // logged and returned as a failure.
        Timber.e(ex)
        Result.failure(ex)
    }
}
