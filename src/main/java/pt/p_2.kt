// kotlin-reflect's DescriptorVisibility under the shrunk name the visibility mapping returns (pt.p_2).
package pt

typealias p_2 = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
