/*
 * kotlin-reflect's built-ins under their shrunk holders (mt): i_2.z whether a descriptor is a built-in, i_2.t a
 * class's primitive type (null for others); i a name's unsafe form.
 */
package mt

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

object i_2 {
    @JvmStatic
    fun z(descriptor: DeclarationDescriptor): Boolean = KotlinBuiltIns.isBuiltIn(descriptor)

    @JvmStatic
    fun t(descriptor: DeclarationDescriptor): PrimitiveType? = KotlinBuiltIns.getPrimitiveType(descriptor)
}

fun FqName.i(): FqNameUnsafe = toUnsafe()
