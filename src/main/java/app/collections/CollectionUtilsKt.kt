package app.collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.h_2
import kotlin.reflect.jvm.internal.impl.utils.e_2

/**
 * This may return either argument itself, and it mutates first when first is a LinkedHashSet.
 */
fun <T> mergeCollections(first: Collection<T>?, second: Collection<T>): Collection<T>? {
    if (second.isEmpty()) {
        return first
    }
    if (first == null) {
        return second
    }

    // An existing LinkedHashSet is extended in place
    if (first is LinkedHashSet<*>) {
        (first as LinkedHashSet<T>).addAll(second)
        return first
    }

    // The copy keeps first's order and drops duplicates, and new items from second follow.
    val result = LinkedHashSet<T>(first)
    result.addAll(second)
    return result
}

fun filterNonEmptyScopes(scopes: Iterable<h_2?>): e_2<h_2> {
    val result = e_2<h_2>()
    for (scope in scopes) {
        // The check is by identity, not equals.
        if (scope == null || scope === h_2.b_2.b) continue
        result.add(scope)
    }
    return result
}
