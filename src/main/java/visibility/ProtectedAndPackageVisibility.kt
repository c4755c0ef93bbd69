package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.j1_2
import kotlin.reflect.jvm.internal.impl.descriptors.k1_2

object ProtectedAndPackageVisibility: k1_2("protected_and_package", true) {

    override fun a(visibility: k1_2): Int? {
        if (this == visibility) return 0
        // Checked before j1_2.a.b, so j1_2.b_2.c yields null and never 1.
        if (visibility === j1_2.b_2.c) return null
        if (j1_2.a.b(visibility)) return 1
        return -1
    }

    override fun d(): k1_2 = j1_2.g_2.c

    override fun b(): String = "protected/*protected and package*/"
}
