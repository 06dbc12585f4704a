/*
 * Material's dropdown menu end icon delegate (package-private DropdownMenuEndIconDelegate) under
 * the name ListenerDispatcher's touch-exploration branch casts to; its dropdown field and end icon
 * are read by reflection.
 */
package ui.callbacks

import android.widget.AutoCompleteTextView
import com.google.android.material.internal.CheckableImageButton

/** DropdownMenuEndIconDelegate, package-private: held as Any, its members reached by reflection. */
typealias OptionClickListener = Any

private fun Any.member(name: String): Any? {
    var type: Class<*>? = javaClass
    while (type != null) {
        type.declaredFields.firstOrNull { it.name == name }?.let {
            it.isAccessible = true
            return it.get(this)
        }
        type = type.superclass
    }
    throw IllegalStateException("${javaClass.name} has no field $name")
}

/** The dropdown's text field; null until the delegate is attached to one. */
val Any.autoCompleteTextView: AutoCompleteTextView?
    get() = member("autoCompleteTextView") as AutoCompleteTextView?

/** The end icon button. */
val Any.iconView: CheckableImageButton
    get() = member("endIconView") as CheckableImageButton
