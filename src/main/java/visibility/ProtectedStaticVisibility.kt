/*
 * A protected-static visibility singleton that keeps the inherited comparison but normalizes to
 * protected and is shown as protected.
 */
package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object ProtectedStaticVisibility : Visibility("protected_static", true) {

    override fun normalize(): Visibility = Visibilities.Protected.INSTANCE

    override fun getInternalDisplayName(): String = "protected/*protected static*/"
}
