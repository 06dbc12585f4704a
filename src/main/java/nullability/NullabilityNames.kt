// The Java annotations that say whether a type is nullable.
package nullability

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt

object NullabilityNames {
    @JvmField
    val ANNOTATIONS = JvmAnnotationNamesKt.getNULLABLE_ANNOTATIONS() + JvmAnnotationNamesKt.getNOT_NULL_ANNOTATIONS()
}
