package app.descriptor.ext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import qa.b_2
import qa.c_2
import qa.f_2

/**
 * Class descriptor resolver and synthetic member checker.
 */
interface ClassResolver {
    /**
     * Checks whether the class identified by [fqName] has a synthetic member named [name].
     */
    fun hasSyntheticMember(fqName: c_2, name: f_2): Boolean

    /**
     * Returns the class descriptors for [fqName].
     */
    fun getClassDescriptors(fqName: c_2): Collection<ClassDescriptor>

    /**
     * Resolves [classId] to a class descriptor.
     */
    fun resolveClass(classId: b_2): ClassDescriptor?
}
