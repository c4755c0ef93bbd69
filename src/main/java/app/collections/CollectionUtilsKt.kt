/*
 * Merges two collections into an insertion-ordered set, reusing an input where it can, and
 * collects scopes other than null or the shared Empty instance into a SmartList.
 */
package app.collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

/**
 * An empty second returns first as is, even when null; otherwise, for example, [a,b] plus [b,c]
 * yields [a,b,c].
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

    val result = LinkedHashSet<T>(first)
    result.addAll(second)
    return result
}

fun filterNonEmptyScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (scope in scopes) {
        if (scope == null || scope === MemberScope.Empty.INSTANCE) continue
        result.add(scope)
    }
    return result
}
