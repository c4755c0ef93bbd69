/*
 * A singleton visibility that combines protected and package access: it ranks above private
 * visibilities, cannot be compared with internal, and normalizes to protected.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedAndPackageVisibility: Visibility("protected_and_package", true) {

    override fun compareTo(visibility: Visibility): Int? {
        if (this == visibility) return 0
        // Checked before Visibilities.isPrivate, so Visibilities.Internal.INSTANCE yields null and never 1.
        if (visibility === Visibilities.Internal.INSTANCE) return null
        if (Visibilities.INSTANCE.isPrivate(visibility)) return 1
        // Every other visibility, public and protected included, ranks above this one.
        return -1
    }

    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE

    override fun getInternalDisplayName(): String = "protected/*protected and package*/"
}
