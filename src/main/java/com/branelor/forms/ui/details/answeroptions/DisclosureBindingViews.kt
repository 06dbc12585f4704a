/*
 * The views of the Rooms forms' e-signature disclosure binding (ButtonRowBinding.bind) under the
 * names ESignatureDisclosureAgreementFragment reads them by.
 */
package com.branelor.forms.ui.details.answeroptions

import androidx.appcompat.widget.AppCompatImageButton
import app.binding.ButtonRowBinding
import com.google.android.material.button.MaterialButton

/** The close button: leaves without an approval. */
internal val ButtonRowBinding.closeButton: AppCompatImageButton get() = imageButton

/** The accept button. */
internal val ButtonRowBinding.actionButton: MaterialButton get() = button
