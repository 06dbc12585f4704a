// kotlin-reflect's BuiltInsBinaryVersion constants under their shrunk holder name (Jt.a_2): f is the version this runtime reads.
package Jt

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion

object a_2 {
    @JvmField
    val f: BuiltInsBinaryVersion = BuiltInsBinaryVersion.INSTANCE
}
