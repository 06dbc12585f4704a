// Kotlin's KProperty (the property a delegate is read for) under its shrunk name (app.chat.helpers.z_2).
package app.chat.helpers

typealias z_2 = kotlin.reflect.KProperty<*>
