package app.descriptor.ext

import kotlin.reflect.jvm.internal.impl.name.FqName

/**
 * Holds the fully qualified name checked by [MemberFilter.PlatformDependentFilter].
 */
object PlatformDependentAnnotation {

    // Name of the annotation that marks platform dependent members.
    val platformDependentId: FqName = FqName("kotlin.internal.PlatformDependent")
}
