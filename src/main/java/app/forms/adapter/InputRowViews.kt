package app.forms.adapter

import android.view.View
import android.widget.TextView
import app.binding.InputRowBinding
import com.google.android.material.textfield.TextInputEditText

// The input row's views (InputRowBinding, as this adapter builds it for text, email, phone and
// date rows) under the names the adapter's bind code uses.

/** The answer field. */
internal val InputRowBinding.inputField: TextInputEditText get() = editText

/** The question text, with the due or expired label appended. */
internal val InputRowBinding.captionText: TextView get() = errorText

/** The question's description. */
internal val InputRowBinding.subtitleText: TextView get() = hintText

/** The section indicator. */
internal val InputRowBinding.footerView: View get() = footer
