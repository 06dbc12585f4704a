/*
 * Holds the views of a question row: root and content ConstraintLayouts, a text input with its
 * layout, a title, an ActionHolder, a divider, a footer and two text views. The first constructor
 * takes the variant as an argument; the other three set it to 2, 0 and 4. All four differ only in
 * parameter order, and several parameters share the View or TextView type, so a swapped argument
 * still compiles. Callers must therefore match their argument order to the constructor they call.
 * The getters return fields unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.chat.ui5.ActionHolder;

public final class InputRowBinding implements ViewBinding {
    // Identifies which layout this binding was built for.
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final AppCompatTextView titleText;
    public final ActionHolder actionHolder;
    public final View footer;
    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;
    public final TextView hintText;
    public final TextView errorText;

    /**
     * General form: the caller chooses the variant, so values not set by the other constructors,
     * such as 1 or 3, can only come from here.
     */
    public InputRowBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextInputLayout inputLayout, View divider,
            TextInputEditText editText, AppCompatTextView titleText, ActionHolder actionHolder, View footer, TextView hintText,
            TextView errorText, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.divider = divider;
        this.editText = editText;
        this.titleText = titleText;
        this.actionHolder = actionHolder;
        this.footer = footer;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    /**
     * Sets variant 2; here divider comes third and editText comes before inputLayout, unlike the
     * general form.
     */
    public InputRowBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, View divider, TextInputEditText editText,
            TextInputLayout inputLayout, AppCompatTextView titleText, ActionHolder actionHolder, View footer, TextView hintText,
            TextView errorText) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.editText = editText;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.actionHolder = actionHolder;
        this.footer = footer;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    /**
     * Sets variant 0; inputLayout and editText come before divider in this order.
     */
    public InputRowBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextInputLayout inputLayout,
            TextInputEditText editText, View divider, AppCompatTextView titleText, ActionHolder actionHolder, View footer,
            TextView hintText, TextView errorText) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.divider = divider;
        this.titleText = titleText;
        this.actionHolder = actionHolder;
        this.footer = footer;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    /**
     * Sets variant 4; divider and the title group come first, and the input layout and edit text
     * sit just before the two trailing text views.
     */
    public InputRowBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, View divider, AppCompatTextView titleText,
            ActionHolder actionHolder, View footer, TextInputLayout inputLayout, TextInputEditText editText, TextView hintText,
            TextView errorText) {
        this.variant = 4;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.actionHolder = actionHolder;
        this.footer = footer;
        this.inputLayout = inputLayout;
        this.editText = editText;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    /** The section indicator under the question (the footer slot). */
    public final View getFooterView() {
        return footer;
    }

    /** The answer field. */
    public final TextInputEditText getInputField() {
        return editText;
    }

    /** The question's description under its title (the hint slot). */
    public final TextView getSubtitleText() {
        return hintText;
    }

    /** The question's title, with its required mark (the error slot). */
    public final TextView getCaptionText() {
        return errorText;
    }

    @Override
    public final View getRoot() {
        // Every case returns rootLayout, so the variant never changes which view is the root.
        switch (variant) {
            case 0:
                return rootLayout;
            case 1:
                return rootLayout;
            case 2:
                return rootLayout;
            case 3:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
