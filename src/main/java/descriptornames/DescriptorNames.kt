// Qualified names of kotlin-reflect descriptors.
package descriptornames

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object DescriptorNames {
    @JvmStatic
    fun fqNameUnsafe(descriptor: DeclarationDescriptor): FqNameUnsafe = DescriptorUtils.getFqName(descriptor)
}
