// The built-ins of a declaration's module.
package builtinlookup

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object BuiltInsLookup {
    @JvmStatic
    fun builtInsOf(descriptor: DeclarationDescriptor) = DescriptorUtilsKt.getBuiltIns(descriptor)
}
