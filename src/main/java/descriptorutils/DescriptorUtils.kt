/* The descriptor test app.chat.util6.ChatUtils calls: whether a type's class is the given declaration. */
package descriptorutils

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object DescriptorUtils {
    @JvmStatic
    fun isSameClass(type: KotlinType, other: DeclarationDescriptor): Boolean {
        val descriptor = type.constructor.declarationDescriptor ?: return false
        return other.original == descriptor.original
    }
}
