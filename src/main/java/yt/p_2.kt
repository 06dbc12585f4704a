/*
 * kotlin-reflect's Java descriptor visibilities under their shrunk holder name (yt.p_2): d maps each Java-only
 * visibility (package, protected static, protected and package) to its descriptor visibility.
 */
package yt

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.descriptors.java.JavaVisibilities
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities

object p_2 {
    @JvmField
    val d: Map<Visibility, DescriptorVisibility> = HashMap<Visibility, DescriptorVisibility>().apply {
        put(JavaVisibilities.PackageVisibility.INSTANCE, JavaDescriptorVisibilities.PACKAGE_VISIBILITY)
        put(JavaVisibilities.ProtectedStaticVisibility.INSTANCE, JavaDescriptorVisibilities.PROTECTED_STATIC_VISIBILITY)
        put(JavaVisibilities.ProtectedAndPackage.INSTANCE, JavaDescriptorVisibilities.PROTECTED_AND_PACKAGE)
    }
}
