package visibility

import kotlin.reflect.jvm.internal.impl.descriptors.j1_2
import kotlin.reflect.jvm.internal.impl.descriptors.k1_2

object ProtectedStaticVisibility : k1_2("protected_static", true) {

    /**
     * Gives the same d result as the other two visibility objects in this package.
     */
    override fun d(): k1_2 = j1_2.g_2.c

    override fun b(): String = "protected/*protected static*/"
}
