/*
 * A read-only Boolean property delegate over one remote feature flag: every read asks [reader]
 * (key, default) afresh. [defaults] marks the constructor arguments left at their defaults.
 */
package flags

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class BooleanFlag(
    private val reader: Function2<String, Boolean, Any?>,
    @JvmField val key: String,
    @JvmField val defaultValue: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) : ReadOnlyProperty<Any?, Boolean> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = reader.invoke(key, defaultValue) as Boolean
}
