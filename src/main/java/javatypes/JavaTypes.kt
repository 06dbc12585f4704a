// kotlin-reflect's Java type resolution pieces: flexibility, attributes and raw types.
package javatypes

import kotlin.reflect.jvm.internal.impl.name.FqName

/** Java names the type resolver compares against. */
object JavaNames {
    @JvmField
    val JAVA_LANG_CLASS = FqName("java.lang.Class")
}
