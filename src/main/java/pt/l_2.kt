// kotlin-reflect's DeclarationDescriptor under its shrunk name (pt.l_2).
package pt

typealias l_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
