package app.shared.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.chat.ui5.ActionHolder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Binding of the date-and-time question card of the form details list: the question number, the
 * question text and description, a date field and a time field (each in its layout), the section
 * indicator and the "answer required" action row.
 */
class FormItemBinding(
    val rootLayout: ConstraintLayout,
    val contentLayout: ConstraintLayout,
    val dateLayout: TextInputLayout,
    val dateField: TextInputEditText,
    val spacer: View,
    val countText: AppCompatTextView,
    val actionHolder: ActionHolder,
    val footerView: View,
    val timeLayout: TextInputLayout,
    val timeField: TextInputEditText,
    val subtitleText: TextView,
    val titleText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout
}
