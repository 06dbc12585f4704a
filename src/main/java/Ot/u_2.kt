// kotlin-reflect's protobuf MessageLite under its shrunk name (Ot.u_2).
package Ot

typealias u_2 = kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
