@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Library members that FilterSelectionListener reads under their shrunk names (the
 * LibraryMembers.kt pattern): the element names and descriptors of kotlinx.serialization
 * descriptors, for their "name: serialName" listing. Private fields are reached by reflection.
 */
package app.actions.select

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

private fun <T> Any.field(type: Class<*>, name: String): T {
    @Suppress("UNCHECKED_CAST")
    return type.getDeclaredField(name).also { it.isAccessible = true }.get(this) as T
}

/** The element names and element descriptors of a built descriptor. */
internal val SerialDescriptorImpl.e: Array<String> get() = field(SerialDescriptorImpl::class.java, "elementNames")
internal val SerialDescriptorImpl.f: Array<SerialDescriptor> get() = field(SerialDescriptorImpl::class.java, "elementDescriptors")

/** The element names of a generated descriptor and the descriptor of element [index]. */
internal val PluginGeneratedSerialDescriptor.e: Array<String> get() = field(PluginGeneratedSerialDescriptor::class.java, "names")
internal fun PluginGeneratedSerialDescriptor.h(index: Int): SerialDescriptor = getElementDescriptor(index)

/** A descriptor's serial name. */
fun SerialDescriptor.a(): String = serialName

/** A lifecycle owner's lifecycle, and an observer added to a lifecycle. */
val androidx.lifecycle.LifecycleOwner.B: androidx.lifecycle.Lifecycle get() = lifecycle
fun androidx.lifecycle.Lifecycle.a(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)

/** A live data's current value. */
fun androidx.lifecycle.LiveData<*>.d(): Any? = value
