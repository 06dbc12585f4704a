// kotlin-reflect's DescriptorVisibility under its shrunk name (pt.r_2).
package pt

typealias r_2 = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
