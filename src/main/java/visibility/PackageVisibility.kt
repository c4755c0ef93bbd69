package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.j1_2
import kotlin.reflect.jvm.internal.impl.descriptors.k1_2

object PackageVisibility: k1_2("package", false) {

    /**
     * Returns 0 for this same object, 1 when j1_2.a.b accepts the other value, otherwise -1.
     */
    override fun a(visibility: k1_2): Int? {
        if (this === visibility) return 0
        if (j1_2.a.b(visibility)) return 1
        return -1
    }

    override fun d(): k1_2  = j1_2.g_2.c

    override fun b(): String = "public/*package*/"
}
