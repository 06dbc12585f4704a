@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * kotlin-reflect's type classes under their shrunk names (app.actions.AttachmentInvoker): du.A_2 a lazily wrapped type
 * (D its computation, which the library keeps private), du.c0_2 an unwrapped type (b0 refines it), du.K_2 the type
 * attributes (D the empty ones), du.c_2 the type factory (v a simple type with a member scope, nullability last), du.X
 * the type substitutor.
 */
package du

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

typealias A_2 = LazyWrappedType

typealias c0_2 = UnwrappedType

object K_2 {
    @JvmField
    val D: TypeAttributes = Class.forName("kotlin.reflect.jvm.internal.impl.types.TypeAttributes\$Companion")
        .getMethod("getEmpty").invoke(TypeAttributes.Companion) as TypeAttributes // by name: the backend won't reach the field
}


typealias X = kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

@Suppress("UNCHECKED_CAST")
val LazyWrappedType.D: () -> KotlinType
    get() = LazyWrappedType::class.java.getDeclaredField("computation").let {
        it.isAccessible = true
        it.get(this) as () -> KotlinType
    }

fun UnwrappedType.b0(refiner: KotlinTypeRefiner): UnwrappedType = refine(refiner)

object c_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun v(
        attributes: TypeAttributes,
        constructor: TypeConstructor,
        arguments: List<*>,
        memberScope: MemberScope,
        nullable: Boolean,
    ): SimpleType = KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(
        attributes, constructor, arguments as List<TypeProjection>, nullable, memberScope,
    )
}
