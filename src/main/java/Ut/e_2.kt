// kotlin-reflect's DescriptorUtils under its shrunk holder name (Ut.e_2): g is the safe fully qualified name.
package Ut

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object e_2 {
    @JvmStatic
    fun g(descriptor: DeclarationDescriptor): FqName = DescriptorUtils.getFqNameSafe(descriptor)
}
