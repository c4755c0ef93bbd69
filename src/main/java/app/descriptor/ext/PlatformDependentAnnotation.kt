package app.descriptor.ext

import qa.c_2

/**
 * Holds the fully qualified name checked by [MemberFilter.PlatformDependentFilter].
 */
object PlatformDependentAnnotation {

    // Name of the annotation that marks platform dependent members.
    val platformDependentId: c_2 = c_2("kotlin.internal.PlatformDependent")
}
