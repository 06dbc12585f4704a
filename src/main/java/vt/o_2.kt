// kotlin-reflect's view of a Java class loaded at run time, under its shrunk name (vt.o_2).
package vt

typealias o_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
