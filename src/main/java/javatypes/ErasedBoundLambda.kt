/*
 * The erased upper bound of a raw type's parameter, computed on first use: the eraser is the one
 * the Java type resolver (TaggedHolder kind 6) keeps in its third slot.
 */
package javatypes

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser

class ErasedBoundLambda(
    @JvmField val resolver: Any,
    @JvmField val parameter: TypeParameterDescriptor,
    @JvmField val attr: JavaTypeAttributes,
    @JvmField val constructor: TypeConstructor,
    @JvmField val javaType: Any?,
) : () -> KotlinType {
    override fun invoke(): KotlinType {
        // Read through the getter, so this class does not depend on the resolver's class.
        val eraser = resolver.javaClass.getMethod("getThird").invoke(resolver) as TypeParameterUpperBoundEraser
        return eraser.getErasedUpperBound(parameter, attr.withDefaultType(constructor.declarationDescriptor?.defaultType))
    }
}
