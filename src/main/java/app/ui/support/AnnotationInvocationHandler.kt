/*
 * Answers every call on a proxy that stands in for an annotation instance. annotationType,
 * toString and hashCode come from constructor values, the last two computed lazily. equals checks
 * the other object's annotation type, then compares each listed member's value. Any other method
 * name is looked up in the value map, and an unknown name throws.
 */
package app.ui.support

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Backs runtime-created annotation instances: answers the annotation's own members from [values]
 * and implements `annotationType`, `toString`, `hashCode` and `equals`.
 */
internal class AnnotationInvocationHandler(
    private val annotationClass: Class<*>,
    private val values: Map<String, Any>,
    private val toStringValue: Lazy<String>,
    private val hashCodeValue: Lazy<Int>,
    private val methods: List<Method>,
) : InvocationHandler {

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        when (method.name) {
            "annotationType" -> return annotationClass
            "toString" -> return toStringValue.value
            "hashCode" -> return hashCodeValue.value
            "equals" -> if (args != null && args.size == 1) {
                val other = args.single()
                // A non-annotation or null argument yields a null class, so the type check returns
                // false.
                val otherClass = (other as? Annotation)?.annotationClass?.java
                if (annotationClass != otherClass) return false
                // Each member is read from the other object by invoking the method on it; an empty
                // list makes any same-type annotation equal.
                return methods.all {
                    valuesEqual(values[it.name], it(other))
                }
            }
        }

        if (values.contains(method.name)) {
            return values[method.name]
        }

        throw KotlinReflectionInternalError("Method is not supported: $method (args: ${args.orEmpty().toList()})")
    }

    /**
     * Arrays compare by content; b is cast to a's array type.
     */
    private fun valuesEqual(a: Any?, b: Any?): Boolean = when (a) {
        is BooleanArray -> a.contentEquals(b as BooleanArray)
        is CharArray -> a.contentEquals(b as CharArray)
        is ByteArray -> a.contentEquals(b as ByteArray)
        is ShortArray -> a.contentEquals(b as ShortArray)
        is IntArray -> a.contentEquals(b as IntArray)
        is FloatArray -> a.contentEquals(b as FloatArray)
        is LongArray -> a.contentEquals(b as LongArray)
        is DoubleArray -> a.contentEquals(b as DoubleArray)
        is Array<*> -> a.contentEquals(b as Array<*>)
        else -> a == b
    }
}
