@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine.start

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts coroutines right away in the current thread, without dispatching.
 */
object UndispatchedStarter {

    /**
     * Runs [block] in the current thread until its first suspension, inside the thread context of [completion].
     * A failure while running resumes [completion] with it.
     */
    fun <T> startCoroutineUndispatched(block: suspend () -> T, completion: Continuation<T>) {
        // The probe may wrap [completion]. Every later resume goes through the returned
        // continuation, never the original.
        val coroutine = probeCoroutineCreated(completion)
        var result: Any? = null
        try {
            val currentCtxt = completion.context
            // Installs the completion's thread-context elements only for the synchronous part of
            // the block. The finally restores the previous values even when the block throws.
            val previousValue = updateThreadContext(currentCtxt, null)

            try {
                result = block.startCoroutineUninterceptedOrReturn(coroutine)
            } finally {
                restoreThreadContext(currentCtxt, previousValue)
            }
        } catch (e: Throwable) {
            // A throw before the first suspension becomes the coroutine's failure and is not
            // rethrown to the caller.
            coroutine.resumeWith(Result.failure(e))
            return
        }

        // When the block suspends, it resumes the coroutine itself later. Only an immediate result
        // is delivered here.
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            coroutine.resumeWith(Result.success(result as T))
        }
    }

    /**
     * Same as [startCoroutineUndispatched] for a block with a [receiver].
     */
    fun <R, T> startCoroutineUndispatchedWithReceiver(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // These are the same steps as [startCoroutineUndispatched], with [receiver] passed to the
        // block.
        val coroutine = probeCoroutineCreated(completion)
        var result: Any? = null
        try {
            val currentCtxt = completion.context
            val previousValue = updateThreadContext(currentCtxt, null)

            try {
                result = block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
            } finally {
                restoreThreadContext(currentCtxt, previousValue)
            }
        } catch (e: Throwable) {
            coroutine.resumeWith(Result.failure(e))
            return
        }

        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            coroutine.resumeWith(Result.success(result as T))
        }

    }

    /**
     * Runs [block] with [receiver] undispatched in [coroutine] and completes it with the result.
     * Returns [COROUTINE_SUSPENDED] when the block suspends or the coroutine still waits for children,
     * throws the failure if it completed exceptionally, and returns the unboxed state otherwise.
     */
    fun <T, R> undispatchedResult(
        coroutine: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        val result = try {
            // The block runs in the caller's frame. A synchronous throw is turned into a
            // completed-exceptionally state, so it takes the same completion path as a returned
            // value.
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }

        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }

        // A state of COMPLETING_WAITING_CHILDREN means children are still active, so the caller must
        // suspend until they finish.
        val state = coroutine.makeCompletingOnce(result)

        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }

        if (state is CompletedExceptionally) {
            val cause = state.cause
            val uCont = coroutine.uCont
            // The stack trace is recovered only when recovery is enabled and the continuation
            // exposes stack frames. Otherwise the original cause is thrown.
            throw if (!RECOVER_STACK_TRACES || uCont !is CoroutineStackFrame) {
                cause
            } else {
                recoverStackTrace(cause, uCont)
            }
        }

        return state.unboxState()
    }
}
