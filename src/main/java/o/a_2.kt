// kotlin-reflect's Visibility (a declaration's visibility before it is bound to descriptors) under its shrunk name (o.a_2).
package o

typealias a_2 = kotlin.reflect.jvm.internal.impl.descriptors.Visibility
