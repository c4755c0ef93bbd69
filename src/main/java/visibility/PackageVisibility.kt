package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object PackageVisibility: Visibility("package", false) {

    /**
     * Returns 0 for this same object, 1 when Visibilities.isPrivate accepts the other value, otherwise -1.
     */
    override fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) return 0
        if (Visibilities.INSTANCE.isPrivate(visibility)) return 1
        return -1
    }

    /**
     * Code that asks for the normalized form treats this visibility as protected.
     */
    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE

    override fun getInternalDisplayName(): String = "public/*package*/"
}
