// kotlin-reflect's JvmClassName helpers under their shrunk holder name (Vt.a_2): e is a class id's JVM internal name.
package Vt

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

object a_2 {
    @JvmStatic
    fun e(classId: ClassId): String = JvmClassName.internalNameByClassId(classId)
}
