/*
 * A property delegate over one keyed entry of a store: reads give [readFlag] (key, default), writes
 * go to [writeFlag] (key, value).
 */
package app.preferences

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class KeyedDelegate<T>(
    private val readFlag: (String, T) -> T,
    private val key: String,
    private val defaultValue: T,
    private val writeFlag: (String, T) -> Unit,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = readFlag(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        writeFlag(key, value)
    }
}
