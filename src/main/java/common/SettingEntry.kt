/*
 * A property delegate over one stored setting: reads go through [reader] (key, default), writes
 * through [writer] (key, value). The key alone decides which entry the property reads.
 */
package common

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SettingEntry(
    private val reader: Function2<String, Any?, Any?>,
    @JvmField val key: String,
    @JvmField val defaultValue: Any?,
    private val writer: Function2<String, Any?, Any?>,
) : ReadWriteProperty<Any?, Any?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = reader.invoke(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        writer.invoke(key, value)
    }
}
