// kotlin-reflect's makeNullable (a type that also admits null), on the shrunk holder si.o_2 as G0.
package si

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

fun o_2.G0(type: KotlinType): KotlinType = TypeUtilsKt.makeNullable(type)
