package widgets

import android.widget.EditText
import android.view.inputmethod.EditorInfo

/** Checks on a text field's editing, as material's dropdown menus make them. */
object TextFields {
    /** True when the field takes typed input (its input type is not TYPE_NULL). */
    @JvmStatic
    fun hasInputType(field: EditText): Boolean = field.inputType != EditorInfo.TYPE_NULL
}
