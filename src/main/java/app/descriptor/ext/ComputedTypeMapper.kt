package app.descriptor.ext

import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.name.ClassId

interface ComputedTypeMapper {
    /**
     * Receives class identified by [classId] with its computed type [computedType] and returns the type to use.
     */
    fun mapComputedType(classId: ClassId, computedType: SimpleType): SimpleType

    /**
     * Returns the computed type unchanged, so the class id is ignored.
     */
    object IdentityTypeMapper : ComputedTypeMapper {
        override fun mapComputedType(classId: ClassId, computedType: SimpleType): SimpleType {
            return computedType
        }
    }
}
