/*
 * kotlin-reflect's classifier kind filter, under the shrunk holder app.chat.util6.ChatUtils
 * reads it from.
 */
package kotlin.reflect.jvm.internal.impl.resolve.scopes

object g_2 {
    @JvmField
    val o: DescriptorKindFilter = DescriptorKindFilter.CLASSIFIERS
}
