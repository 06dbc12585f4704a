// What kotlin-reflect uses when a module's built-ins are not the JVM ones.
package platform

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter

object PlatformDefaults {
    @JvmField
    val NO_CLASS_PARTS: AdditionalClassPartsProvider = AdditionalClassPartsProvider.None.INSTANCE

    @JvmField
    val DEFAULT_FILTER: PlatformDependentDeclarationFilter = PlatformDependentDeclarationFilter.All.INSTANCE
}
