// kotlin-reflect's JavaToKotlinClassMap under its shrunk holder name (ot.d_2): f maps a Kotlin class name to its Java class.
package ot

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

object d_2 {
    @JvmStatic
    fun f(fqName: FqNameUnsafe): ClassId? = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqName)
}
