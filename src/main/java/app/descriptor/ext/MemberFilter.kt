package app.descriptor.ext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

/**
 * Filter of synthetic functions as class members.
 */
interface MemberFilter {
    /**
     * Returns `true` when the function described by [functionDescriptor] is accepted for the class described by
     * [classDescriptor].
     */
    fun isCandidate(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean


    /**
     * Accepts every function for every class. Use it when no synthetic member should be dropped.
     */
    object AcceptAllFilter : MemberFilter {
        override fun isCandidate(
            classDescriptor: ClassDescriptor,
            functionDescriptor: SimpleFunctionDescriptor
        ): Boolean {
            return true
        }
    }

    /**
     * Filters out platform dependent members and accepts other members.
     */
    object PlatformDependentFilter : MemberFilter {
        override fun isCandidate(
            classDescriptor: ClassDescriptor,
            functionDescriptor: SimpleFunctionDescriptor
        ): Boolean {
            // Only the function's annotations decide; the class descriptor is not consulted. A
            // function is rejected when this check on the platform-dependent name is true.
            return !functionDescriptor.annotations.hasAnnotation(PlatformDependentAnnotation.platformDependentId)
        }
    }
}
