// kotlin-reflect's type utilities.
package typeops

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

/**
 * Each method except intList only forwards to kotlin-reflect's TypeUtilsKt, so how a null argument
 * is handled is up to that library.
 */
object TypeOps {
    /**
     * Returns the type with its annotations replaced by the given ones.
     */
    @JvmStatic
    fun replaceAnnotations(type: KotlinType, annotations: Annotations): KotlinType = TypeUtilsKt.replaceAnnotations(type, annotations)

    /**
     * Builds a projection of type with variance; parameter may be null.
     */
    @JvmStatic
    fun createProjection(type: KotlinType, variance: Variance, parameter: TypeParameterDescriptor?): TypeProjection =
        TypeUtilsKt.createProjection(type, variance, parameter)

    /** Whether [parameter]'s bounds lead back to it (or to a parameter already visited). */
    @JvmStatic
    fun isVisited(parameter: TypeParameterDescriptor, constructor: TypeConstructor?, visited: Set<TypeParameterDescriptor>?): Boolean =
        TypeUtilsKt.hasTypeParameterRecursiveBounds(parameter, constructor, visited)

    /**
     * Copies the varargs into a List, so a call with no values gives an empty list.
     */
    @JvmStatic
    fun intList(vararg values: Int): List<Int> = values.toList()
}
