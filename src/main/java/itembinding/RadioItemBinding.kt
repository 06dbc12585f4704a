/*
 * A row binding shared by two layouts. Variant 7 is the survey's text answer row (layout
 * 2131558660): the answer field in its layout, the "number/total" title, the question text with its
 * optional marker and description, the error text and the divider. Variant 1 is the staff member
 * sheet (staff_details_layout): the contact buttons list, the avatar and six text lines. Only the
 * views of the binding's own variant are set; reading another variant's view throws.
 */
package itembinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class RadioItemBinding private constructor(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val variant: Int,
) : ViewBinding {

    lateinit var inputField: TextInputEditText
        private set
    lateinit var inputLayout: TextInputLayout
        private set
    lateinit var errorView: TextView
        private set
    lateinit var optionalIndicator: TextView
        private set
    lateinit var questionText: TextView
        private set
    lateinit var description: TextView
        private set
    lateinit var title: TextView
        private set
    lateinit var divider: View
        private set

    lateinit var recyclerView: RecyclerView
        private set
    lateinit var imageView: ImageView
        private set
    /** The staff sheet's text lines, top to bottom. */
    lateinit var textLines: List<TextView>
        private set

    constructor(
        rootView: ConstraintLayout,
        inputField: TextInputEditText,
        inputLayout: TextInputLayout,
        errorView: TextView,
        optionalIndicator: TextView,
        questionText: TextView,
        description: TextView,
        title: TextView,
        divider: View,
        variant: Int,
    ) : this(rootView, variant) {
        this.inputField = inputField
        this.inputLayout = inputLayout
        this.errorView = errorView
        this.optionalIndicator = optionalIndicator
        this.questionText = questionText
        this.description = description
        this.title = title
        this.divider = divider
    }

    constructor(
        rootView: ConstraintLayout,
        recyclerView: RecyclerView,
        imageView: ImageView,
        firstText: TextView,
        secondText: TextView,
        thirdText: TextView,
        fourthText: TextView,
        fifthText: TextView,
        sixthText: TextView,
    ) : this(rootView, 1) {
        this.recyclerView = recyclerView
        this.imageView = imageView
        textLines = listOf(firstText, secondText, thirdText, fourthText, fifthText, sixthText)
    }

    override fun getRoot(): ConstraintLayout = rootView
}
