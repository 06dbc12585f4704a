package app.survey.ui

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Hands the selection confirmed in a form's date picker (its time in milliseconds, UTC) to
 * [action], which writes it into the answer and the field. [kind] tells which row set it.
 */
class PickerDismissListener(
    val kind: Int,
    val action: (Any?) -> Any?,
) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(selection: Any?) {
        action(selection)
    }
}
