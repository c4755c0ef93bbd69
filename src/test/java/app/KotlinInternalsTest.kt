/*
 * Checks internal Kotlin helpers: the ordering of Java visibilities, collection merging, and the
 * two coroutine start paths. The suppressed diagnostics let the test reach members not visible
 * outside their module. Recorder takes the place of a completion, so each test can read the
 * outcome right after the start call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import app.collections.filterNonEmptyScopes
import app.collections.mergeCollections
import app.coroutine.start.CoroutineStarter
import app.coroutine.start.UndispatchedStarter
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import visibility.PackageVisibility
import visibility.ProtectedAndPackageVisibility
import visibility.ProtectedStaticVisibility

class KotlinInternalsTest {

    /**
     * result stays null until resumeWith runs, so the !! in the asserts fails if a starter never
     * resumes its completion.
     */
    private class Recorder<T>(override val context: CoroutineContext) : Continuation<T> {
        var result: Result<T>? = null
        override fun resumeWith(result: Result<T>) {
            this.result = result
        }
    }

    @Test
    fun javaVisibilitiesCompareAndNormalize() {
        // compareTo gives 0 for the same visibility, 1 when the receiver is more visible, -1 when
        // it is less visible, and null when the two cannot be ordered.
        assertEquals(0, PackageVisibility.compareTo(PackageVisibility))
        assertEquals(1, PackageVisibility.compareTo(Visibilities.Private.INSTANCE))
        assertEquals(-1, PackageVisibility.compareTo(Visibilities.Public.INSTANCE))
        assertNull(ProtectedAndPackageVisibility.compareTo(Visibilities.Internal.INSTANCE))
        assertSame(Visibilities.Protected.INSTANCE, ProtectedStaticVisibility.normalize())
        assertEquals("protected/*protected and package*/", ProtectedAndPackageVisibility.toString())
    }

    @Test
    fun mergeKeepsOrderAndExtendsLinkedSetsInPlace() {
        val second = listOf(2, 3)
        // A null first collection returns the second as it is. A LinkedHashSet passed first is
        // extended in place and returned, keeping the order 1, 2, 3 without the duplicate 2.
        assertSame(second, mergeCollections(null, second))
        assertEquals(listOf(1, 2, 3), mergeCollections(listOf(1, 2), second)!!.toList())
        val set = linkedSetOf(1, 2)
        assertSame(set, mergeCollections(set, second))
        assertEquals(listOf(1, 2, 3), set.toList())
        // Null entries and empty scopes are both dropped.
        assertTrue(filterNonEmptyScopes(listOf(null, MemberScope.Empty.INSTANCE)).isEmpty())
    }

    @Test
    fun cancellableStartRunsThroughTheDispatcherAndReportsFailure() {
        // Unconfined runs the block at once on this thread, so the result is there when the call
        // returns.
        val done = Recorder<Int>(Dispatchers.Unconfined)
        with(CoroutineStarter) { suspend { 6 * 7 }.startCoroutineCancellableFromBlock(done) }
        assertEquals(42, done.result!!.getOrThrow())

        val broken = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
                throw IllegalStateException("no dispatcher")
        }
        val failed = Recorder<Int>(broken)
        // An interceptor that throws makes the failure reach both the caller and the completion,
        // as the two asserts require.
        val thrown = runCatching { with(CoroutineStarter) { suspend { 1 }.startCoroutineCancellableFromBlock(failed) } }
        assertEquals("no dispatcher", thrown.exceptionOrNull()!!.message)
        assertEquals("no dispatcher", failed.result!!.exceptionOrNull()!!.message)
    }

    @Test
    fun undispatchedStartRunsInTheCallerWithoutDispatching() {
        var dispatched = 0
        // dispatch only counts calls and never runs the block, so any result must come from
        // running in the caller.
        val dispatcher = object : CoroutineDispatcher() {
            override fun dispatch(context: CoroutineContext, block: Runnable) {
                dispatched++
            }
        }
        val done = Recorder<String>(dispatcher)
        UndispatchedStarter.startCoroutineUndispatched(suspend { Thread.currentThread().name }, done)
        assertEquals(Thread.currentThread().name, done.result!!.getOrThrow())
        assertEquals(0, dispatched)

        val failed = Recorder<String>(dispatcher)
        UndispatchedStarter.startCoroutineUndispatched(suspend { error("boom") }, failed)
        assertEquals("boom", failed.result!!.exceptionOrNull()!!.message)

        val scope = ScopeCoroutine(EmptyCoroutineContext, Recorder<Int>(EmptyCoroutineContext))
        // The block runs with receiver 2 and returns 2 + 3 = 5 directly. A failure in the block is
        // rethrown to the caller instead.
        assertEquals(5, UndispatchedStarter.undispatchedResult(scope, 2) { this + 3 })
        val failing = ScopeCoroutine(EmptyCoroutineContext, Recorder<Int>(EmptyCoroutineContext))
        val thrown = runCatching { UndispatchedStarter.undispatchedResult(failing, 0) { error("bad") } }
        assertEquals("bad", thrown.exceptionOrNull()!!.message)
    }
}
