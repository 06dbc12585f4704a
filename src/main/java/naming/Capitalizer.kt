package naming

import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt

object Capitalizer {
    @JvmStatic
    fun capitalize(text: String): String = CapitalizeDecapitalizeKt.capitalizeAsciiOnly(text)
}
