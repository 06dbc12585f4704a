@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * kotlin-reflect's JVM built-ins under their shrunk names (app.actions.AttachmentInvoker): ot.g_2 Cloneable's class id
 * (g) and name (f), the class descriptor factory's module (a, which the library keeps private), ot.a_2 Cloneable's
 * scope, ot.k_2 the JVM built-ins (k their module), q_2 a customizer, and the customizer's settings (g, private in the
 * library) with their owner module (a).
 */
package ot

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

object g_2 {
    @JvmField
    val g: ClassId = Class.forName("kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory\$Companion")
        .getMethod("getCLONEABLE_CLASS_ID").invoke(JvmBuiltInClassDescriptorFactory.Companion) as ClassId // by name: the backend won't reach the field

    @JvmField
    val f: Name = g.shortClassName
}

typealias a_2 = kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope

typealias k_2 = JvmBuiltIns

val JvmBuiltInClassDescriptorFactory.a: ModuleDescriptor
    get() = JvmBuiltInClassDescriptorFactory::class.java.getDeclaredField("moduleDescriptor").let {
        it.isAccessible = true
        it.get(this) as ModuleDescriptor
    }

fun KotlinBuiltIns.k(): ModuleDescriptor = builtInsModule

/** A customizer of the built-ins of [module], its settings computed by [settings] on first use. */
@Suppress("UNCHECKED_CAST")
fun q_2(module: ModuleDescriptor, storageManager: StorageManager, settings: () -> Any?) =
    JvmBuiltInsCustomizer(module, storageManager, settings as () -> JvmBuiltIns.Settings)

fun JvmBuiltInsCustomizer.g(): JvmBuiltIns.Settings =
    JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getSettings").let {
        it.isAccessible = true
        it.invoke(this) as JvmBuiltIns.Settings
    }

val JvmBuiltIns.Settings.a: ModuleDescriptor get() = ownerModuleDescriptor
