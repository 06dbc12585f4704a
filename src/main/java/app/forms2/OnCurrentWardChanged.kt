/*
 * Event holding a ward id; data class equality compares wardId.
 */
package app.forms2

data class OnCurrentWardChanged(val wardId: String) : FormEvent
