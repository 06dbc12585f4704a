package formitem

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView

/**
 * Binding of a row of the forms v2 list (item_form_v2): the clickable row and the form's name.
 * [variant] tells which layout built it.
 */
class FormItemBinding(
    private val rootView: ConstraintLayout,
    val container: ConstraintLayout,
    val title: MaterialTextView,
    val variant: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
