package app.descriptor.ext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Class descriptor resolver and synthetic member checker.
 */
interface ClassResolver {
    /**
     * Checks whether the class identified by [fqName] has a synthetic member named [name].
     */
    fun hasSyntheticMember(fqName: FqName, name: Name): Boolean

    /**
     * Returns the class descriptors for [fqName].
     */
    fun getClassDescriptors(fqName: FqName): Collection<ClassDescriptor>

    /**
     * Resolves [classId] to a class descriptor.
     */
    fun resolveClass(classId: ClassId): ClassDescriptor?
}
