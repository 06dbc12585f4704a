/*
 * Lays out the fields of a forms section's form in the screen's ConstraintLayout, one view under
 * the other (app.messages.ui.DispatchLambda, kind 2, drives it field by field). Every new view
 * takes the layout's child count as its id, so ids follow the order the views are added. The views
 * that hold answers are kept in fieldRefs; results reads them back when the form is sent. Labels
 * take the form's font colour when it has one.
 */
package formbuilder

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.forms.model.FormField
import app.forms.widgets.AnswerTextWatcher
import com.branelor.media.forms.provider.repository.api.models.FormFieldTypes
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import formfields.FieldRef

class FormLayoutBuilder(
    context: Context,
    @JvmField val layout: ConstraintLayout,
    @JvmField val color: String,
) : AnswerTextWatcher(context) {

    private val density = context.resources.displayMetrics.density

    /** The gap between a label and its input, and inside a choice list. */
    @JvmField val spacing: Int = (8 * density).toInt()

    /** The gap under each box of a multiple choice list. */
    @JvmField val itemSpacing: Int = (4 * density).toInt()

    /** The gap above each field's label and above the submit button. */
    @JvmField val sectionSpacing: Int = (24 * density).toInt()

    /** The submit button's horizontal padding. */
    @JvmField val buttonPadding: Int = (32 * density).toInt()

    @JvmField val constraintSet = FormConstraints()

    /** The views that hold answers, in the order they were added. */
    @JvmField val fieldRefs = ArrayList<FieldRef>()

    /** The layout the fields are added to, for transitions. */
    val root: ViewGroup get() = layout

    /**
     * The answers as they stand: the text of an input or of a picked choice, by field name. An
     * unpicked choice list gives "".
     */
    val results: List<FieldResult>
        get() = fieldRefs.map { ref ->
            val value = when (val view = ref.view) {
                is RadioGroup -> (view.findViewById<View>(view.checkedRadioButtonId) as? RadioButton)?.text?.toString().orEmpty()
                is TextView -> view.text?.toString().orEmpty()
                else -> ""
            }
            FieldResult(ref.name, value)
        }

    /**
     * Adds the field's label. colored paints it in the form's font colour; constrain puts it under
     * the previous view with the section gap (the date and time pair places its labels itself).
     */
    fun addLabel(field: FormField, colored: Boolean, constrain: Boolean): TextView {
        val label = TextView(context)
        label.id = layout.childCount
        label.text = field.label
        if (colored && color.isNotEmpty()) {
            label.setTextColor(Color.parseColor(color))
        }
        label.layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(label)
        if (constrain) {
            constrainBelowLast(this, label.id, sectionSpacing)
        }
        return label
    }

    /**
     * Adds an input for the field, typed for e-mail, phone or long text fields, and keeps it as an
     * answer of the field. constrain puts it under the previous view.
     */
    fun addInput(field: FormField, constrain: Boolean): TextInputEditText {
        val input = TextInputEditText(context)
        input.id = layout.childCount
        input.inputType = when (field.fieldType) {
            FormFieldTypes.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            FormFieldTypes.PHONE -> InputType.TYPE_CLASS_PHONE
            FormFieldTypes.TEXT_AREA -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            else -> InputType.TYPE_CLASS_TEXT
        }
        input.layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(input)
        if (constrain) {
            constrainBelowLast(this, input.id, spacing)
        }
        fieldRefs.add(FieldRef(input, field.name))
        return input
    }

    /**
     * Adds the closed header of a choice list under the label labelId: the text that shows the
     * picks (the field's empty text at first) and the arrow that opens the list.
     */
    fun addDropdownHeader(field: FormField, labelId: Int): Array<View> {
        val arrow = ImageView(context)
        arrow.id = layout.childCount
        arrow.setImageResource(android.R.drawable.arrow_down_float)
        arrow.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(arrow)
        val selection = TextView(context)
        selection.id = layout.childCount
        selection.text = field.emptyText
        selection.layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.addView(selection)
        constraintSet.e(layout)
        constraintSet.g(arrow.id, ConstraintSet.TOP, labelId, ConstraintSet.BOTTOM, spacing)
        constraintSet.f(arrow.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.g(selection.id, ConstraintSet.TOP, labelId, ConstraintSet.BOTTOM, 0)
        constraintSet.f(selection.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.f(selection.id, ConstraintSet.END, arrow.id, ConstraintSet.START)
        constraintSet.b(layout)
        return arrayOf(selection, arrow)
    }

    /** A choice of a radio group, with its own view id. */
    fun createRadioButton(label: String): RadioButton {
        val button = MaterialRadioButton(context)
        button.id = View.generateViewId()
        button.text = label
        return button
    }

    /** Puts view id under belowId with margin, across the whole width. */
    fun constrainBelow(id: Int, margin: Int, belowId: Int) {
        constraintSet.e(layout)
        val side = if (belowId == ConstraintSet.PARENT_ID) ConstraintSet.TOP else ConstraintSet.BOTTOM
        constraintSet.g(id, ConstraintSet.TOP, belowId, side, margin)
        constraintSet.f(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.f(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.b(layout)
    }

    companion object {
        /** Puts view id under the view added just before it. */
        @JvmStatic
        fun constrainBelowLast(builder: FormLayoutBuilder, id: Int, margin: Int) {
            val layout = builder.layout
            val previous = if (layout.childCount >= 2) layout.getChildAt(layout.childCount - 2).id else ConstraintSet.PARENT_ID
            builder.constrainBelow(id, margin, previous)
        }
    }
}
