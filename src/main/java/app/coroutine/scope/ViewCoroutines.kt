package app.coroutine.scope

import kotlinx.coroutines.CoroutineScope

/**
 * A view that runs coroutines in a scope bound to its lifecycle.
 */
interface ViewCoroutines {
    val lifecycleSupportedScope: CoroutineScope
}
