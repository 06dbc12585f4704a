package app.ui.databinding

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/**
 * Binding of the footer row of the form details list: the submit button and the text link beside
 * it.
 */
class ButtonBinding(
    private val rootView: ConstraintLayout,
    val label: AppCompatTextView,
    val button: MaterialButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
