// kotlin-reflect's Java type resolution pieces: flexibility, attributes and raw types.
package javatypes

import kotlin.reflect.jvm.internal.impl.name.FqName

typealias Flexibility = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility

typealias JavaTypeAttrs = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes

typealias RawResolvedType = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl

/** Java names the type resolver compares against. */
object JavaNames {
    @JvmField
    val JAVA_LANG_CLASS = FqName("java.lang.Class")
}
