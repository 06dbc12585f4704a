// kotlin-reflect's types, their constructors, arguments and attributes.
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/**
 * An alias of kotlin-reflect's TypeUsage, so both names denote one type.
 */
typealias TypeUsage = kotlin.reflect.jvm.internal.impl.types.TypeUsage

object TypeFactory {
    /**
     * flexible builds a flexible type whose bounds run from lower to upper.
     */
    @JvmStatic
    fun flexible(lower: SimpleType, upper: SimpleType) = KotlinTypeFactory.flexibleType(lower, upper)

    /**
     * The arguments are cast to List<TypeProjection> unchecked, so a list of other elements is not
     * rejected here; the factory's last parameter is passed null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun simpleType(attributes: TypeAttributes, constructor: TypeConstructor, arguments: List<*>, nullable: Boolean) =
        KotlinTypeFactory.simpleType(attributes, constructor, arguments as List<TypeProjection>, nullable, null)

    /**
     * Annotations become the default TypeAttributes by TypeAttributesKt.toDefaultAttributes.
     */
    @JvmStatic
    fun attributesOf(annotations: Annotations): TypeAttributes = TypeAttributesKt.toDefaultAttributes(annotations)
}
