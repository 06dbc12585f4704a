// kotlin-reflect's BuiltInsBinaryVersion under its shrunk name (Jt.a_2).
package Jt

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion

typealias a_2 = BuiltInsBinaryVersion

