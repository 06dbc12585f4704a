// kotlin-reflect's CallableDescriptor under its shrunk name (pt.b_2).
package pt

typealias b_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
