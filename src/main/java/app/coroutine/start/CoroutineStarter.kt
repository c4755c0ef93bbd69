@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Starts coroutines through their dispatcher in a cancellable way. If starting fails, the completion is resumed
 * with the failure and the failure is rethrown.
 */
object CoroutineStarter {

    /**
     * Reports the failure to the continuation first, then rethrows it so the caller also sees it.
     * It never returns normally.
     */
    private fun resumeWithException(continuation: Continuation<*>, e: Throwable): Nothing {
        continuation.resumeWith(Result.failure(e))
        throw e
    }

    /**
     * Resumes the already created coroutine [block] through its dispatcher; a failure while doing so is
     * passed to [completion].
     */
    fun startCoroutineCancellable(block: Continuation<Unit>, completion: Continuation<*>) =
        try {
            // The block already exists, so it is only intercepted and resumed with Unit to run its
            // first step through the dispatcher.
            block.intercepted().resumeCancellableWith<Unit>(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }

    /**
     * Creates a coroutine from this block with [receiver] and starts it through its dispatcher.
     * [onCancellation] is passed on to the cancellable resume.
     */
    fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithReceiver(
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null,
    ) =
        try {
            // The coroutine is created unintercepted and then wrapped by the context's
            // interceptor, so its first step goes through the dispatcher. A failure while creating
            // it also lands in the catch below.
            createCoroutineUnintercepted(receiver, completion)
                .intercepted()
                .resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }

    /**
     * Creates a coroutine from this block and starts it through its dispatcher.
     */
    fun <T> (suspend () -> T).startCoroutineCancellableFromBlock(completion: Continuation<T>) =
        try {
            createCoroutineUnintercepted(completion)
                .intercepted()
                .resumeCancellableWith<Unit>(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWithException(completion, e)
        }
}
