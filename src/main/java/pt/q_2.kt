// kotlin-reflect's DescriptorVisibilities under their shrunk holder name (pt.q_2): a private, b private-to-this, c protected, d internal, e public, f local; g maps a Visibility to its descriptor visibility.
package pt

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object q_2 {
    @JvmField val a: DescriptorVisibility = DescriptorVisibilities.PRIVATE
    @JvmField val b: DescriptorVisibility = DescriptorVisibilities.PRIVATE_TO_THIS
    @JvmField val c: DescriptorVisibility = DescriptorVisibilities.PROTECTED
    @JvmField val d: DescriptorVisibility = DescriptorVisibilities.INTERNAL
    @JvmField val e: DescriptorVisibility = DescriptorVisibilities.PUBLIC
    @JvmField val f: DescriptorVisibility = DescriptorVisibilities.LOCAL

    /** The descriptor visibility of a Kotlin [visibility]. */
    @JvmStatic
    fun g(visibility: Visibility): DescriptorVisibility = DescriptorVisibilities.toDescriptorVisibility(visibility)
}
