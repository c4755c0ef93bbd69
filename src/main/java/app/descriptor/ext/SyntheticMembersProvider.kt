package app.descriptor.ext

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Synthetic members provider.
 */
interface SyntheticMembersProvider {

    /**
     * Returns functions named [name] of the class described by [classDescriptor].
     */
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor>

    /**
     * Returns constructors of the class described by [classDescriptor].
     */
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor>

    /**
     * Returns supertypes of the class described by [classDescriptor].
     */
    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>

    /**
     * Returns the names of nested classes of the class described by [classDescriptor].
     */
    fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name>


    /**
     * The default provider adds nothing. Every query returns an empty list, whatever the class or
     * name, so callers never get null.
     */
    object EmptySyntheticMembersProvider : SyntheticMembersProvider {
        // The name and class are ignored.
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<SimpleFunctionDescriptor> {
            return emptyList()
        }

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ClassConstructorDescriptor> {
            return emptyList()
        }

        // No extra supertypes are added, so the class keeps only its own declared ones.
        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> {
            return emptyList()
        }

        override fun getNestedClassNames(classDescriptor: ClassDescriptor): Collection<Name> {
            return emptyList()
        }
    }
}
