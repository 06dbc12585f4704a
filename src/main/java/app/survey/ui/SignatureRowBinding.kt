package app.survey.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.core.databinding.ActionHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * View binding of the form details' e-signature row (layout 2131558505): the disclosure button and
 * its label, the signature field, the question's number, title, description and section indicator,
 * and the error block.
 */
class SignatureRowBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val button: MaterialButton,
    @JvmField val container: ConstraintLayout,
    @JvmField val signatureLabel: TextView,
    @JvmField val inputLayout: TextInputLayout,
    @JvmField val spacer: View,
    @JvmField val inputField: TextInputEditText,
    @JvmField val countText: AppCompatTextView,
    @JvmField val actionHolder: ActionHolder,
    @JvmField val sectionIndicatorView: View,
    @JvmField val subtitleText: TextView,
    @JvmField val titleText: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout
}
