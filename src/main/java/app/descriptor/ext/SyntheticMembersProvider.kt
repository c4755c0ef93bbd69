package app.descriptor.ext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.x0_2
import kotlin.reflect.jvm.internal.impl.types.e0_2
import qa.f_2

/**
 * Synthetic members provider.
 */
interface SyntheticMembersProvider {

    /**
     * Returns functions named [name] of the class described by [classDescriptor].
     */
    fun getFunctions(name: f_2, classDescriptor: ClassDescriptor): Collection<x0_2>

    /**
     * Returns constructors of the class described by [classDescriptor].
     */
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2>

    /**
     * Returns supertypes of the class described by [classDescriptor].
     */
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<e0_2>

    /**
     * Returns the names of nested classes of the class described by [classDescriptor].
     */
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<f_2>


    /**
     * The default provider adds nothing. Every query returns an empty list, whatever the class or
     * name, so callers never get null.
     */
    object EmptySyntheticMembersProvider : SyntheticMembersProvider {
        // The name and class are ignored.
        override fun getFunctions(name: f_2, classDescriptor: ClassDescriptor): Collection<x0_2> {
            return emptyList()
        }

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<d_2> {
            return emptyList()
        }

        // No extra supertypes are added, so the class keeps only its own declared ones.
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<e0_2> {
            return emptyList()
        }

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<f_2> {
            return emptyList()
        }
    }
}
