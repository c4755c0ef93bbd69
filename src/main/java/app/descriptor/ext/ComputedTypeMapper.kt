package app.descriptor.ext

import kotlin.reflect.jvm.internal.impl.types.l0_2
import qa.b_2

interface ComputedTypeMapper {
    /**
     * Receives class identified by [classId] with its computed type [computedType] and returns the type to use.
     */
    fun mapComputedType(classId: b_2, computedType: l0_2): l0_2

    /**
     * Returns the computed type unchanged, so the class id is ignored.
     */
    object IdentityTypeMapper : ComputedTypeMapper {
        override fun mapComputedType(classId: b_2, computedType: l0_2): l0_2 {
            return computedType
        }
    }
}
