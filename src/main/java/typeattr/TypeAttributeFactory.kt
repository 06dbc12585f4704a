// The attributes a Java type is resolved with: how it is used, and whether for an annotation parameter.
package typeattr

import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributesKt
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

object TypeAttributeFactory {
    @JvmStatic
    fun toAttributes(usage: TypeUsage, isForAnnotationParameter: Boolean = false): JavaTypeAttributes =
        JavaTypeAttributesKt.toAttributes(usage, isForAnnotationParameter, false, null)
}
