// kotlin-reflect's TypeMappingConfigurationImpl under its shrunk holder name (Gt.f_2): f is the default configuration.
package Gt

import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl

object f_2 {
    @JvmField
    val f = TypeMappingConfigurationImpl.INSTANCE
}
